/*
 * Describes one youxuan goods row as received, with every server value kept as a String, plus
 * three local fields for the cart. Prices come in several forms (sale, original, seckill,
 * new-user) alongside the flags that decide which applies, but no logic here picks among them;
 * callers must read isSeckill, priceStrategy and enableNewUser themselves. The YxAddClickBean and
 * YxMinusClickBean events carry a reference to this object, so cartNum and checked changed on it
 * are seen by whoever holds the same instance.
 */
package com.norsalia.users.beans;

/**
 * Youxuan goods row; cartNum and checked are local cart state.
 */
public class YxGoodsListBean {
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private String goodsSpec;
    private String saleCount;
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    /**
     * isSeckill is a string flag, not a boolean, so callers compare its text.
     */
    private String isSeckill;
    /**
     * priceStrategy, discountAmount and discountRate are raw strings; any discount math must parse
     * them first, and an absent value is null, not zero.
     */
    private String priceStrategy;
    private String discountAmount;
    private String discountRate;
    /**
     * limitedNumber and qty are strings, so limit and stock checks against the int cartNum need a
     * parse first.
     */
    private String limitedNumber;
    private String qty;
    private String priceNewUser;
    private String seckillPrice;
    /**
     * price is independent of seckillPrice and priceNewUser; nothing here keeps them consistent.
     */
    private String price;
    private String originalPrice;
    private String isForSale;
    /**
     * cartNum starts at 0 for a fresh object and is never bounded here, so callers must keep it
     * between zero and any limit.
     */
    private int cartNum;
    /**
     * checked defaults to false, so a new row starts unchosen.
     */
    private boolean checked;
    /**
     * enableNewUser is a primitive boolean, defaulting to false, unlike the string flags above.
     */
    private boolean enableNewUser;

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

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
    }

    public String getThirdLabel() {
        return thirdLabel;
    }

    public void setThirdLabel(String thirdLabel) {
        this.thirdLabel = thirdLabel;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getPriceStrategy() {
        return priceStrategy;
    }

    public void setPriceStrategy(String priceStrategy) {
        this.priceStrategy = priceStrategy;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getLimitedNumber() {
        return limitedNumber;
    }

    public void setLimitedNumber(String limitedNumber) {
        this.limitedNumber = limitedNumber;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPriceNewUser() {
        return priceNewUser;
    }

    public void setPriceNewUser(String priceNewUser) {
        this.priceNewUser = priceNewUser;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getIsForSale() {
        return isForSale;
    }

    public void setIsForSale(String isForSale) {
        this.isForSale = isForSale;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnableNewUser() {
        return enableNewUser;
    }

    public void setEnableNewUser(boolean enableNewUser) {
        this.enableNewUser = enableNewUser;
    }
}
