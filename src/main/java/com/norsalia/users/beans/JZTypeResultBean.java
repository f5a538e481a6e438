/*
 * Holds the housekeeping service type list reply: the inherited envelope carries the status code
 * and message, and result wraps the list of types. Inside this class the simple name ResultBean
 * means the nested class, which shadows the top-level envelope, so the superclass is written by
 * its full name.
 */
package com.norsalia.users.beans;

import java.util.List;

/**
 * Response of the housekeeping service type list.
 */
public class JZTypeResultBean extends com.norsalia.users.beans.ResultBean {
    /**
     * Stays null until set, so reading getResult().getList() needs both levels to be present.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** The result: the type list. */
    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** One service type. */
        public static class ListBean {
            private String typeId;
            private String typeName;
            private String typeImg;
            /**
             * Defaults to false for a new object; a setter flips it to mark the chosen type in the
             * list.
             */
            private boolean selected;

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypeImg() {
                return typeImg;
            }

            public void setTypeImg(String typeImg) {
                this.typeImg = typeImg;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
