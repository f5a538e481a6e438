package com.norsalia.users.activitys;

/**
 * Group-buy (团购) order detail, opened from a push with "orderId"; a plain page here.
 */
public class TOrderDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "团购订单详情";
    }

    @Override
    protected String content() {
        // A missing "orderId" shows as "null" after the label.
        return "订单号：" + parms.getString("orderId");
    }
}
