/*
 * Shows a centred confirmation for exchanging one coupon amount for another, with a close icon and
 * a confirm button reported through DialogBtnClickListener. The constructor passes both amounts to
 * init, which binds the inflated view, sizes the window and writes the amounts into the labels.
 * Click routing comes from the binding class, which forwards both buttons to onViewClicked.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;

public class CouponDialog extends Dialog {


    ImageView close_iv;
    TextView before_price;
    TextView after_price;
    TextView tv_desc;
    TextView sure_tv;
    TextView dialogTitleTv;
    RelativeLayout llTitle;
    private DialogBtnClickListener dialogBtnClick;
    private LayoutInflater mInflater;

    public CouponDialog(Context context , String price , String money, int themeResId) {
        super(context, themeResId);
        init(price , money);
    }

    private void init(String price , String money) {
        mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.dialog_coupon_dialog, null);
        // Binding against the inflated view rather than the window lets this run before
        // setContentView.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 70% of the display width, truncated to int: a 1080-pixel-wide display gives
        // 756.
        lp.width = (int) (d.getWidth() * 0.7);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Outside taps no longer close it. The back key still cancels, and that path calls neither
        // listener method.
        this.setCanceledOnTouchOutside(false);

        before_price.setText(money+"元");
        after_price.setText(price +"元");
        dialogTitleTv.setText("兑换店铺红包");
        // money fills the before label and price the after label, and the sentence uses them in
        // the same order.
        tv_desc.setText("将一张"+money+"元会员红包券兑换为"+price+"元店铺红包券");
    }

    public void setDialogBtnClick(DialogBtnClickListener dialogBtnClick) {
        this.dialogBtnClick = dialogBtnClick;
    }

    public void onViewClicked(View view) {
        // Ids other than the two buttons fall through with no effect; for either button the
        // listener runs before dismiss.
        switch (view.getId()) {
            case R.id.close_iv:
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
