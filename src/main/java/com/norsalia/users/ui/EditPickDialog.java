/*
 * Lets the user edit a contact name and phone in a centred dialog prefilled with the constructor's
 * values. The finish button reads both fields at tap time. If either is empty, it asks the
 * listener for a tip and stays open; otherwise it hands both strings to onReturn and dismisses.
 * The window is the screen width less a margin on each side, with a fixed height.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.norsalia.users.R;

/**
 * @Description com.norsalia.users.ui - 编辑联系人信息的弹窗
 */

public class EditPickDialog extends Dialog {
    EditText nameEt;
    EditText phoneEt;
    Button finishBtn;
    private DisplayMetrics metrics = new DisplayMetrics();
    private OnReturnMessageListener listener;
    public EditPickDialog(Context context ,String name , String phone) {
        super(context, R.style.SpecDialog);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        init(name ,phone);
    }

    private void init(String name, String phone) {
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_pick,null);
        setContentView(view);
        ButterKnife.bind(this);
        // 设置window属性
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
            // Leaves the dp_25 margin on both sides: if dp_25 resolves to 50 pixels, a 1080-wide
            // screen gives 1080 − 100 = 980.
            lp.width = metrics.widthPixels - padding*2 ;
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_200);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        nameEt.setText(name);
        phoneEt.setText(phone);
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEt.getText().toString();
                String name = nameEt.getText().toString();
                // TextUtils.isEmpty only checks for null or zero length, so a field holding only
                // spaces counts as filled.
                if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(name)){
                    if(listener != null){
                        listener.giveTip();
                    }
                }else {
                    if(listener != null){
                        listener.onReturn(name ,phone);
                    }
                    // dismiss happens only on this branch; after giveTip the dialog stays up for
                    // correction.
                    dismiss();
                }
            }
        });
    }
    public void setListener(OnReturnMessageListener listener) {
        this.listener = listener;
    }

    public interface OnReturnMessageListener {
        void onReturn(String name ,String phone);
        void giveTip();
    }
}
