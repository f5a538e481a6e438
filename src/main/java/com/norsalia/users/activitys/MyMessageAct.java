package com.norsalia.users.activitys;

/**
 * Message centre, opened from the order page's message icon; a plain page here.
 */
public class MyMessageAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        // There is no content() override, so the content line stays empty.
        return "我的消息";
    }
}
