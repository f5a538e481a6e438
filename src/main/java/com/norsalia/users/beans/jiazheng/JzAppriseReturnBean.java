/*
 * Response model for a review query: resultcode and resultdesc, plus a nested Result with
 * per-category counts and the review list. The nested Result holds allCount, goodCount, medCount,
 * negCount and picCount as Strings, and keeps the reviews in an ArrayList of JzUserAppriseBean.
 * Both classes are Serializable, so the whole response can be passed between screens in a Bundle.
 */
package com.norsalia.users.beans.jiazheng;

import java.io.Serializable;
import java.util.ArrayList;

public class JzAppriseReturnBean implements Serializable {


    /**
     * resultcode : 0000
     * resultdesc : 查询成功
     */

    private Result result;
    /**
     * Both status fields are plain Strings; nothing in this class reads or checks them.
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
     * Counts are text rather than numbers, so totals or comparisons need parsing first.
     */
    public static class Result implements Serializable {
        /**
         * allCount : 2
         * goodCount : 1
         * medCount : 1
         * negCount : 0
         * picCount : 0
         */

        private String allCount = "0";
        /**
         * Each count, allCount included, starts as "0", so its getter returns "0" rather than null
         * until a setter replaces it.
         */
        private String goodCount = "0";
        private String medCount = "0";
        private String negCount = "0";
        private String picCount = "0";
        /**
         * The list has no initializer, so getList returns null until setList is called; an empty
         * result is not the same as an empty list.
         */
        private ArrayList<JzUserAppriseBean> list;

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

        public ArrayList<JzUserAppriseBean> getList() {
            return list;
        }

        public void setList(ArrayList<JzUserAppriseBean> list) {
            this.list = list;
        }

    }
}
