/*
 * Carries the refund or cancel reason list under the base envelope. The nested ResultBean shadows
 * the top-level one within this class, which is why the superclass is named in full.
 */
package com.norsalia.users.beans;

import java.util.List;

/**
 * Response of the refund/cancel reason list.
 */
public class RefundReasonResult extends com.norsalia.users.beans.ResultBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** The result: the reason list. */
    public static class ResultBean {
        private List<ReasonBean> list;

        public List<ReasonBean> getList() {
            return list;
        }

        public void setList(List<ReasonBean> list) {
            this.list = list;
        }

        /** One reason; state 1 is selected, 0 not (local). */
        public static class ReasonBean {
            private String content;
            /**
             * An int, so a new ReasonBean starts at 0, unselected; callers set it to 1 for the
             * picked reason and back to 0 to clear it.
             */
            private int state;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
