package com.norsalia.users.activitys;

/**
 * Errand (跑腿) order detail, opened from a push with the lowercase key "orderid"; a plain page here.
 */
public class RunOrderInfoAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "跑腿订单详情";
    }

    @Override
    protected String content() {
        // The key is read in lowercase; an extra put as "orderId" shows "null".
        return "订单号：" + parms.getString("orderid");
    }
}
