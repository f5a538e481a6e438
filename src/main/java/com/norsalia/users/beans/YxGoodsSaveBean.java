/*
 * One row of the local youxuan cart table, with the count and prices kept as strings, so
 * arithmetic on them needs parsing first.
 */
package com.norsalia.users.beans;

/**
 * Row of the local youxuan cart table t_youxuan_cart.
 */
public class YxGoodsSaveBean {
    private String goodsId;
    private String num;
    /**
     * The getter and setter keep the misspelt Pirce, so any name-based mapping must use goodsPirce
     * as written.
     */
    private String goodsPirce;
    private String goodsOriginalPrice;
    /**
     * goodsType is an int, reading 0 when never set.
     */
    private int goodsType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoodsPirce() {
        return goodsPirce;
    }

    public void setGoodsPirce(String goodsPirce) {
        this.goodsPirce = goodsPirce;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public void setGoodsOriginalPrice(String goodsOriginalPrice) {
        this.goodsOriginalPrice = goodsOriginalPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
