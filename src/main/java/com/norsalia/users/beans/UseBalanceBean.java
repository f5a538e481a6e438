/*
 * Response wrapper that adds one BalanceDto to the fields inherited from ResultBean. The DTO holds
 * purseAmount and toUpBalance as strings.
 */
package com.norsalia.users.beans;

public class UseBalanceBean extends ResultBean {

    /**
     * Has no initializer, so getResult returns null until setResult is called.
     */
    private BalanceDto result;

    public static class BalanceDto{

        private String purseAmount;

        private String toUpBalance;

        public String getToUpBalance() {
            return toUpBalance;
        }

        public void setToUpBalance(String toUpBalance) {
            this.toUpBalance = toUpBalance;
        }

        public String getPurseAmount() {
            return purseAmount;
        }

        public void setPurseAmount(String purseAmount) {
            this.purseAmount = purseAmount;
        }
    }

    public BalanceDto getResult() {
        return result;
    }

    public void setResult(BalanceDto result) {
        this.result = result;
    }

}
