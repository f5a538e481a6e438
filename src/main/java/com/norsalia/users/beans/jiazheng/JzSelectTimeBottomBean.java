/*
 * Models the service times for one day: the base envelope, a Result holding list, and a TimeList
 * per slot, every level Serializable.
 */
package com.norsalia.users.beans.jiazheng;

import com.norsalia.users.beans.ResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Response of the service time slots of a day.
 */
public class JzSelectTimeBottomBean extends ResultBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The result: the time slots of a day. */
    public static class Result implements Serializable {
        private List<TimeList> list;

        public List<TimeList> getList() {
            return list;
        }

        public void setList(List<TimeList> list) {
            this.list = list;
        }

        /** One time slot; status "0" free, "1" full; checkStatus "1" selected, unset reads "0". */
        public static class TimeList implements Serializable {
            private String time;
            /**
             * status comes from the reply and marks whether the slot can be booked, while
             * checkStatus is the local pick; the two are separate, so nothing here stops a full
             * slot being marked selected.
             */
            private String status;
            private String checkStatus;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCheckStatus() {
                // A null checkStatus reads as "0", so a slot never picked compares equal to one
                // cleared with setCheckStatus("0").
                return checkStatus == null ? "0" : checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }
        }
    }
}
