package com.norsalia.users.activitys;

/**
 * Pintuan (拼团) order detail, opened from a push with "orderId"; a plain page here.
 */
public class PinTuanOrderDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "拼团订单详情";
    }

    @Override
    protected String content() {
        // A missing "orderId" shows as "null" after the label.
        return "订单号：" + parms.getString("orderId");
    }
}
