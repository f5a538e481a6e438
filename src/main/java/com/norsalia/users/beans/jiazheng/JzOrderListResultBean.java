/*
 * Models one page of the housekeeping order list: the base envelope, a Result holding list, and
 * one ResultList per order. Each order carries its ids, status, goods and SKU details, amounts and
 * the chosen service time, all as strings. Unlike the other beans, the order fields are public, so
 * code can read or write them directly as well as through the getters and setters, and both routes
 * touch the same field.
 */
package com.norsalia.users.beans.jiazheng;

import com.norsalia.users.beans.ResultBean;
import java.util.List;

/**
 * Response of the housekeeping order list.
 */
public class JzOrderListResultBean extends ResultBean {
    /**
     * Called Result so it does not collide with the imported ResultBean base class.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The result: one page of orders. */
    public static class Result {
        /**
         * list is null until set, so callers must check for null as well as an empty list before
         * showing orders.
         */
        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        /** One order; orderStatus is "1" to "8". */
        public static class ResultList {
            /**
             * Public fields, so direct access skips the setters; nothing here checks what values
             * they take.
             */
            public String orderId;
            public String orderCode;
            /**
             * orderStatus is a string, so comparisons must be textual, e.g. "8" and not 8; an
             * unknown code is stored without complaint.
             */
            public String orderStatus;
            public String goodsId;
            public String skuId;
            public String goodsName;
            public String picture;
            public String spec;
            /**
             * totalAmount, unit and quantity are kept as given, with no link between them checked
             * here.
             */
            public String totalAmount;
            public String unit;
            public String quantity;
            /**
             * selectTime is the service time chosen for the order, stored in whatever text form
             * the reply gives.
             */
            public String selectTime;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getSelectTime() {
                return selectTime;
            }

            public void setSelectTime(String selectTime) {
                this.selectTime = selectTime;
            }
        }
    }
}
