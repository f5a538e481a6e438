package com.norsalia.users.activitys;

/**
 * Account balance, opened from a push when signed in; a plain page here.
 */
public class ZhyeAct extends PlainPageAct {

    /**
     * This page sets only its title; everything else comes from the plain page.
     */
    @Override
    protected String pageTitle() {
        return "账户余额";
    }
}
