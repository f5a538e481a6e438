package com.norsalia.users.activitys;

/**
 * Take-away (外卖) order detail, opened from a push with "orderId"; a plain page here.
 */
public class WOrderDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "外卖订单详情";
    }

    @Override
    protected String content() {
        // A missing "orderId" shows as "null" after the label.
        return "订单号：" + parms.getString("orderId");
    }
}
