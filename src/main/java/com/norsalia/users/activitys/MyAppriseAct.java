package com.norsalia.users.activitys;

/**
 * My reviews, opened from a push with "flag" 3 (take-away reviews) or 4 (group-buy reviews); a plain page here.
 */
public class MyAppriseAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "我的评价";
    }

    @Override
    protected String content() {
        // A missing flag reads as 0, so any value but 3 shows group-buy reviews.
        return parms.getInt("flag") == 3 ? "外卖评价" : "团购评价";
    }
}
