/*
 * Response model for review counts only: resultcode and resultdesc plus a nested Result with
 * allCount, goodCount, medCount, negCount and picCount. It has the same shape as
 * JzAppriseReturnBean but no review list. Both classes are Serializable.
 */
package com.norsalia.users.beans.jiazheng;

import java.io.Serializable;

public class JzGoodsPingjiaCountBean implements Serializable {

    /**
     * result : {"allCount":3,"goodCount":3,"medCount":0,"negCount":0,"picCount":3}
     * resultcode : 0000
     * resultdesc : 查询成功
     */

    private Result result;
    /**
     * Nothing here interprets resultcode or resultdesc; callers compare them themselves.
     */
    private String resultcode;
    private String resultdesc;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultdesc() {
        return resultdesc;
    }

    public void setResultdesc(String resultdesc) {
        this.resultdesc = resultdesc;
    }

    /**
     * Unlike JzAppriseReturnBean.Result, these count fields have no default. Each getter therefore
     * returns null until set, and callers must guard before parsing or displaying.
     */
    public static class Result implements Serializable {
        /**
         * allCount : 3
         * goodCount : 3
         * medCount : 0
         * negCount : 0
         * picCount : 3
         */

        private String allCount;
        private String goodCount;
        private String medCount;
        private String negCount;
        private String picCount;

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getMedCount() {
            return medCount;
        }

        public void setMedCount(String medCount) {
            this.medCount = medCount;
        }

        public String getNegCount() {
            return negCount;
        }

        public void setNegCount(String negCount) {
            this.negCount = negCount;
        }

        public String getPicCount() {
            return picCount;
        }

        public void setPicCount(String picCount) {
            this.picCount = picCount;
        }
    }
}
