package com.norsalia.users.activitys;

/**
 * A community user's home page, opened from a review with "userId"; a plain page here.
 */
public class BbsUserDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "用户主页";
    }

    @Override
    protected String content() {
        // A missing "userId" shows as "null" after the label.
        return "用户编号：" + parms.getString("userId");
    }
}
