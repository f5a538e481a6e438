package com.norsalia.users.activitys.taobao;

import com.norsalia.users.activitys.PlainPageAct;

/**
 * My fans, opened from a push; a plain page here.
 */
public class MyFansAct extends PlainPageAct {

    /**
     * Only the title is set here; the page itself is PlainPageAct's.
     */
    @Override
    protected String pageTitle() {
        return "我的粉丝";
    }
}
