/*
 * One row of the local housekeeping cart table, linking a goods, its chosen SKU and type with a
 * price, quantity, total and service time, all held as strings.
 */
package com.norsalia.users.beans.jiazheng;

/**
 * Row of the local housekeeping cart table t_jiazheng_cart.
 */
public class JzGoodsSaveBean {
    private String goodsId;
    private String skuId;
    private String typeId;
    private String price;
    private String quantity;
    /**
     * totalAmount is stored apart from price and quantity and nothing here recomputes it, so
     * changing quantity from "2" to "3" leaves totalAmount as it was until it is set too.
     */
    private String totalAmount;
    private String selectTime;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }
}
