/*
 * Models the youxuan goods detail reply as three levels: the base envelope, a result holding
 * goodsInfo, and the goods fields. Every level implements Serializable, so the whole tree can go
 * through Java serialization as long as the picture list it holds is serializable too.
 */
package com.norsalia.users.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of a youxuan goods detail.
 */
public class YGoodsDetailResult extends com.norsalia.users.beans.ResultBean implements Serializable {
    /**
     * The nested ResultBean shadows the top-level envelope here; the superclass is named in full
     * for that reason.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** The result: the goods info. */
    public static class ResultBean implements Serializable {
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /** The goods: price, purchase limit ("-1" is none) and pictures. */
        public static class GoodsInfoBean implements Serializable {
            private String goodsId;
            private String price;
            /**
             * A string, so it must be parsed before comparing it with a count.
             */
            private String limitedNumber;
            private List<String> pictureList;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getLimitedNumber() {
                return limitedNumber;
            }

            public void setLimitedNumber(String limitedNumber) {
                this.limitedNumber = limitedNumber;
            }

            public List<String> getPictureList() {
                return pictureList;
            }

            public void setPictureList(List<String> pictureList) {
                this.pictureList = pictureList;
            }
        }
    }
}
