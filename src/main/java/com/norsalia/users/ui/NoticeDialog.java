package com.norsalia.users.ui;

import android.content.Context;

/**
 * Centred confirm dialog: the content with 取消 and 确定, reporting the choice to its listener.
 */
public class NoticeDialog extends CustomNoticeDialog {

    /**
     * The title is blanked so only the content shows. The button texts are passed cancel first,
     * then confirm.
     */
    public NoticeDialog(Context context, String content, DialogBtnClickListener listener) {
        super(context);
        setTitle("");
        setContent(content);
        setBtnText("取消", "确定");
        setDialogBtnClick(listener);
    }

    public interface DialogBtnClickListener {
        void sureBtn();

        void cancelBtn();
    }
}
