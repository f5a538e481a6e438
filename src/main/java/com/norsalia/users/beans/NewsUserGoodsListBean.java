/*
 * Holds one goods entry: name, image, spec, several price and discount figures, stock and sales
 * counts, plus a cartNum. Every field except cartNum is a String with a plain getter and setter.
 * No field has an initializer, so each String reads null until set. Being Serializable, an
 * instance can travel inside an Intent or Bundle through putSerializable.
 */
package com.norsalia.users.beans;

import java.io.Serializable;

public class NewsUserGoodsListBean implements Serializable {
    /**
     * Prices and discount figures are kept as text, so any sum, comparison or formatting needs
     * parsing first, and a null value must be handled before that.
     */
    private String actualPrice;
    private String discountAmountNewUser;
    private String discountRateNewUser;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private String goodsSpec;
    private String goodsYNewUserId;
    /**
     * limitedNumber, qty and saleCount are also Strings, so comparing them with the int cartNum
     * requires parsing them.
     */
    private String limitedNumber;
    private String originalPrice;
    private String price;
    private String priceNewUser;
    private String qty;
    private String rn;
    private String saleCount;
    private String totalRecord;

    /**
     * The only numeric field. As an int it starts at 0 rather than null, so an item never set
     * reads as an empty cart count.
     */
    private int cartNum;

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getDiscountAmountNewUser() {
        return discountAmountNewUser;
    }

    public void setDiscountAmountNewUser(String discountAmountNewUser) {
        this.discountAmountNewUser = discountAmountNewUser;
    }

    public String getDiscountRateNewUser() {
        return discountRateNewUser;
    }

    public void setDiscountRateNewUser(String discountRateNewUser) {
        this.discountRateNewUser = discountRateNewUser;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsYNewUserId() {
        return goodsYNewUserId;
    }

    public void setGoodsYNewUserId(String goodsYNewUserId) {
        this.goodsYNewUserId = goodsYNewUserId;
    }

    public String getLimitedNumber() {
        return limitedNumber;
    }

    public void setLimitedNumber(String limitedNumber) {
        this.limitedNumber = limitedNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceNewUser() {
        return priceNewUser;
    }

    public void setPriceNewUser(String priceNewUser) {
        this.priceNewUser = priceNewUser;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
