package com.norsalia.users.activitys;

/**
 * Bargain (砍价) order detail, opened from a push with "orderId"; a plain page here.
 */
public class BargainGroupOrderDetailAct extends PlainPageAct {

    /**
     * A missing "orderId" shows as "null", since Bundle.getString returns null.
     */
    @Override
    protected String pageTitle() {
        return "砍价团订单详情";
    }

    @Override
    protected String content() {
        return "订单号：" + parms.getString("orderId");
    }
}
