package com.norsalia.users.activitys;

/**
 * Group-buy cash-coupon order detail, opened from a push with "orderId"; a plain page here.
 */
public class CouponOrderDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "优惠券订单详情";
    }

    @Override
    protected String content() {
        // A missing "orderId" shows as "null" after the label.
        return "订单号：" + parms.getString("orderId");
    }
}
