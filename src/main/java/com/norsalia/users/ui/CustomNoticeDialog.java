/*
 * Presents a centred notice with an optional title, body text and up to two buttons, and reports
 * button taps through a NoticeDialog.DialogBtnClickListener. Both constructors run init, which
 * binds the inflated view and sizes the window but writes no text. Callers fill the text
 * afterwards through setTitle, setContent and setBtnText, and can recolour or realign it through
 * the other setters. The binding class sends cancel and confirm clicks to onViewClicked, which
 * calls the listener and then dismisses.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;

public class CustomNoticeDialog extends Dialog {

    TextView dialogTitleTv;
    TextView dialogContentTv;
    TextView cancelTv;
    TextView sureTv;
    ImageView dialogBtnFg;
    private NoticeDialog.DialogBtnClickListener dialogBtnClick;
    private LayoutInflater mInflater;


    public CustomNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public CustomNoticeDialog(Context context) {
        super(context);
        init();
    }

    /**
     * Usable any time after construction, because init binds the views inside the constructor.
     */
    public void setContentGravity(int gravity){
        dialogContentTv.setGravity(gravity);
    }

    private void init() {
        mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.dialog_custom_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Height wraps the content; the width of 70% gives, for example, 756 pixels on a 1080-wide
        // display.
        lp.width = (int) (d.getWidth() * 0.70);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);


    }


    /**
     * Takes colour values, not resource ids, since they go straight to setTextColor.
     */
    public void setBtnColor(int cancelColor , int sureColor){
        cancelTv.setTextColor(cancelColor);
        sureTv.setTextColor(sureColor);
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) with a String parameter and writes to the layout's
     * own title view; null or empty text hides that view entirely.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)) {
            dialogTitleTv.setText(title);
            dialogTitleTv.setVisibility(View.VISIBLE);
        }else {
            dialogTitleTv.setVisibility(View.GONE);
        }
    }


    /**
     * A null or empty label hides that button with GONE, so passing only one label gives a
     * single-button notice.
     */
    public void setBtnText(String cancelText, String sureText) {
        if (TextUtils.isEmpty(cancelText)) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(cancelText);
        }
        if (TextUtils.isEmpty(sureText)) {
            sureTv.setVisibility(View.GONE);
        } else {
            sureTv.setVisibility(View.VISIBLE);
            sureTv.setText(sureText);
        }
    }

    public void setContent(String content) {
        dialogContentTv.setText(content);
    }

    public void setDialogBtnClick(NoticeDialog.DialogBtnClickListener dialogBtnClick) {
        this.dialogBtnClick = dialogBtnClick;
    }

    /**
     * The listener, if set, runs before dismiss; ids other than the two buttons are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (dialogBtnClick != null) {
                    dialogBtnClick.cancelBtn();
                }
                dismiss();
                break;
            case R.id.sure_tv:
                if (dialogBtnClick != null) {
                    dialogBtnClick.sureBtn();
                }
                dismiss();
                break;
        }
    }

    public interface DialogBtnClickListener {
        void sureBtn();

        void cancelBtn();
    }
}
