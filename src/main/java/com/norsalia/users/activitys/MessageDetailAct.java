package com.norsalia.users.activitys;

/**
 * Message detail, opened from a push with "msgId" stored as a Serializable; a plain page here.
 */
public class MessageDetailAct extends PlainPageAct {

    @Override
    protected String pageTitle() {
        return "消息详情";
    }

    @Override
    protected String content() {
        // The extra must be stored as a String, or the cast throws ClassCastException.
        return "消息编号：" + (String) parms.getSerializable("msgId");
    }
}
