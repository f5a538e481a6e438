package com.norsalia.users.beans;

/**
 * EventBus event carrying the cart totals: price, saved amount and item count.
 */
public class SendPriceToShopCar {
    /**
     * All three totals are strings. A subscriber that needs numbers must parse them.
     */
    private final String price;
    private final String lessPrice;
    private final String num;

    public SendPriceToShopCar(String price, String lessPrice, String num) {
        this.price = price;
        this.lessPrice = lessPrice;
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public String getLessPrice() {
        return lessPrice;
    }

    public String getNum() {
        return num;
    }
}
