/*
 * Serializable holder for a price, a discount and a check status, all kept as strings.
 */
package com.norsalia.users.beans.purses;

import java.io.Serializable;

public class PursesSelectBean implements Serializable {
    private String priceNum;
    private String discountNum;
    private String checkStatus;

    public String getPriceNum() {
        return priceNum;
    }

    public void setPriceNum(String priceNum) {
        this.priceNum = priceNum;
    }

    public String getDiscountNum() {
        return discountNum;
    }

    public void setDiscountNum(String discountNum) {
        this.discountNum = discountNum;
    }

    public String getCheckStatus() {
        // Reports "0" while checkStatus is null, so readers never get null here; setting null
        // again brings that default back.
        return checkStatus==null?"0":checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
