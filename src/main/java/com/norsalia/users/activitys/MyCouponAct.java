package com.norsalia.users.activitys;

/**
 * My coupons, opened from a coupon push; a plain page here.
 */
public class MyCouponAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        // There is no content() override, so the content line stays empty.
        return "我的优惠券";
    }
}
