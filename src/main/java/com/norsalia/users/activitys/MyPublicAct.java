package com.norsalia.users.activitys;

/**
 * My same-city posts, opened from a push; a plain page here.
 */
public class MyPublicAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        // There is no content() override, so the content line stays empty.
        return "我的发布";
    }
}
