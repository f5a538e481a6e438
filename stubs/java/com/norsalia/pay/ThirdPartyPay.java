/*
 * Stand-in for the third-party payment services (Alipay, Huabei, WeChat), which cannot be had:
 * every payment answers unpaid. Only a test's own call to setPaid may change that.
 */
package com.norsalia.pay;

public class ThirdPartyPay {

    private static boolean paid;

    public static void setPaid(boolean paid) {
        ThirdPartyPay.paid = paid;
    }

    /** Asks the payment service to pay the amount of the order; true when it was paid. */
    public static boolean pay(String method, String orderId, String amount) {
        return paid;
    }
}
