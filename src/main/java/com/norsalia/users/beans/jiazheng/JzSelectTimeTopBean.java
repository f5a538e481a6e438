/*
 * Holds a list of selectable days, each with a date text, a weekday text and a checkStatus string.
 * Both classes are Serializable.
 */
package com.norsalia.users.beans.jiazheng;

import java.io.Serializable;
import java.util.List;

public class JzSelectTimeTopBean implements Serializable {

    /**
     * public and also exposed through getter and setter, so it can be read or replaced either way.
     * It has no initializer and reads null until assigned.
     */
    public List<TimeMao> list;

    public List<TimeMao> getList() {
        return list;
    }

    public void setList(List<TimeMao> list) {
        this.list = list;
    }

    public static class TimeMao implements Serializable{
        public String dateTime;//	时间:2017年04月21日
        public String weak;//	星期: 周三

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getWeak() {
            return weak;
        }

        public void setWeak(String weak) {
            this.weak = weak;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String checkStatus;//	        是否选中: 1 选中状态 0 默认状态
    }
}
