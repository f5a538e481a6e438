/*
 * Holds a result code, a result description and a nested Result payload, all as plain values with
 * no validation or parsing. Result groups its data into seven parallel triples that share the
 * suffixes _dis, _content and _end_time, each under a one-letter prefix, plus a giftConfig string.
 * Both classes are Serializable, so a whole bean, payload included, can go through Java
 * serialization.
 */
package com.norsalia.users.beans.purses;

import java.io.Serializable;

public class PursesConfigBean implements Serializable {
    /**
     * Null until set; getResult hands back this same object, so changes made to it are seen
     * through the bean.
     */
    private Result result;
    /**
     * resultcode and resultdesc are kept as raw strings; nothing here checks or interprets them.
     */
    private String resultcode;
    private String resultdesc;

    public Result getResult() {
        return result;
    }

    /**
     * Replaces any earlier payload outright; passing null clears it.
     */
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
     * Static, so instances exist without an outer PursesConfigBean and carry no hidden reference
     * to one. It must be Serializable itself because the outer bean holds a Result field, and
     * serializing that bean with a non-null result would otherwise throw NotSerializableException.
     */
    public static  class Result  implements Serializable {
        /**
         * Stored as an opaque string; any structure inside it is left to whoever reads it.
         */
        private String giftConfig;
        /**
         * Each line declares one triple for one letter prefix, giving 21 string fields in all;
         * values ending in _dis or _end_time stay unparsed text, and a missing value is simply
         * null.
         */
        private String w_dis,w_content,w_end_time;
        private String h_dis,h_content,h_end_time;
        private String c_dis,c_content,c_end_time;
        private String t_dis,t_content,t_end_time;
        private String p_dis,p_content,p_end_time;
        private String y_dis,y_content,y_end_time;
        private String r_dis,r_content,r_end_time;

        public String getGiftConfig() {
            return giftConfig;
        }

        public void setGiftConfig(String giftConfig) {
            this.giftConfig = giftConfig;
        }

        /**
         * Every getter and setter below reads or writes its field directly, in the same prefix
         * order as the declarations, with no copying, trimming or null default.
         */
        public String getW_dis() {
            return w_dis;
        }

        public void setW_dis(String w_dis) {
            this.w_dis = w_dis;
        }

        public String getW_content() {
            return w_content;
        }

        public void setW_content(String w_content) {
            this.w_content = w_content;
        }

        public String getW_end_time() {
            return w_end_time;
        }

        public void setW_end_time(String w_end_time) {
            this.w_end_time = w_end_time;
        }

        public String getH_dis() {
            return h_dis;
        }

        public void setH_dis(String h_dis) {
            this.h_dis = h_dis;
        }

        public String getH_content() {
            return h_content;
        }

        public void setH_content(String h_content) {
            this.h_content = h_content;
        }

        public String getH_end_time() {
            return h_end_time;
        }

        public void setH_end_time(String h_end_time) {
            this.h_end_time = h_end_time;
        }

        public String getC_dis() {
            return c_dis;
        }

        public void setC_dis(String c_dis) {
            this.c_dis = c_dis;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getC_end_time() {
            return c_end_time;
        }

        public void setC_end_time(String c_end_time) {
            this.c_end_time = c_end_time;
        }

        public String getT_dis() {
            return t_dis;
        }

        public void setT_dis(String t_dis) {
            this.t_dis = t_dis;
        }

        public String getT_content() {
            return t_content;
        }

        public void setT_content(String t_content) {
            this.t_content = t_content;
        }

        public String getT_end_time() {
            return t_end_time;
        }

        public void setT_end_time(String t_end_time) {
            this.t_end_time = t_end_time;
        }

        public String getP_dis() {
            return p_dis;
        }

        public void setP_dis(String p_dis) {
            this.p_dis = p_dis;
        }

        public String getP_content() {
            return p_content;
        }

        public void setP_content(String p_content) {
            this.p_content = p_content;
        }

        public String getP_end_time() {
            return p_end_time;
        }

        public void setP_end_time(String p_end_time) {
            this.p_end_time = p_end_time;
        }

        public String getY_dis() {
            return y_dis;
        }

        public void setY_dis(String y_dis) {
            this.y_dis = y_dis;
        }

        public String getY_content() {
            return y_content;
        }

        public void setY_content(String y_content) {
            this.y_content = y_content;
        }

        public String getY_end_time() {
            return y_end_time;
        }

        public void setY_end_time(String y_end_time) {
            this.y_end_time = y_end_time;
        }

        public String getR_dis() {
            return r_dis;
        }

        public void setR_dis(String r_dis) {
            this.r_dis = r_dis;
        }

        public String getR_content() {
            return r_content;
        }

        public void setR_content(String r_content) {
            this.r_content = r_content;
        }

        public String getR_end_time() {
            return r_end_time;
        }

        public void setR_end_time(String r_end_time) {
            this.r_end_time = r_end_time;
        }


    }
}
