/*
 * Models the reply to a housekeeping goods list request. It extends ResultBean, so the shared
 * reply fields sit beside one result. That result holds a list of goods rows, and each row is a
 * flat set of text fields. The beans only hold data. A parser fills them through the setters, and
 * list screens read them through the getters.
 */
package com.norsalia.users.beans.jiazheng;

import com.norsalia.users.beans.ResultBean;
import java.util.List;

/**
 * Response of the housekeeping goods list.
 */
public class JzUserGoodsListBean extends ResultBean {
    /**
     * Stays null when the reply has no result part, so callers must null-check it before calling
     * getList().
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The result: one page of goods. */
    public static class Result {
        /**
         * One page of goods rows in reply order. It is null when the reply carries no list, and
         * empty when the page has no goods.
         */
        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        /** One goods row. */
        public static class ResultList {
            /**
             * Each field is a String as received, including the numeric-looking price, saleNum and
             * rebateRate. A reader that needs numbers must parse them itself and handle null or
             * malformed text.
             */
            private String goodsId;
            private String name;
            private String picture;
            /**
             * Kept as raw text. Nothing here maps it to a boolean, so comparisons against its
             * values belong to the reader.
             */
            private String isRecommend;
            private String recentTime;
            private String serverDesc;
            private String price;
            private String unit;
            private String saleNum;
            private String rebateRate;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getRecentTime() {
                return recentTime;
            }

            public void setRecentTime(String recentTime) {
                this.recentTime = recentTime;
            }

            public String getServerDesc() {
                return serverDesc;
            }

            public void setServerDesc(String serverDesc) {
                this.serverDesc = serverDesc;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getRebateRate() {
                return rebateRate;
            }

            public void setRebateRate(String rebateRate) {
                this.rebateRate = rebateRate;
            }
        }
    }
}
