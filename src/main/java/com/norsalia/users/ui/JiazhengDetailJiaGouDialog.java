/*
 * Builds a full-width bottom dialog from a fixed layout, sized to wrap its content. The
 * constructor stores the context and casts it to Activity, so a non-Activity context throws
 * ClassCastException. It then runs initDialog, which reads the screen metrics, inflates and binds
 * the layout, sets the window attributes and calls initClicks.
 */
package com.norsalia.users.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.norsalia.users.R;

/**
 * @Description 家政详情 选择结构对话框
 */
public class JiazhengDetailJiaGouDialog extends Dialog{
    private Context context;
    private View view;
    private LayoutInflater inflater;
    private DisplayMetrics metrics = new DisplayMetrics();

    private Activity activity;

    public JiazhengDetailJiaGouDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        activity = (Activity) context;
        initDialog();
    }

    private void initDialog() {
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        inflater=LayoutInflater.from(context);
        view=inflater.inflate(R.layout.dialog_jiazheng_detail_jiagou, null);
        setContentView(view);
        // Bound after setContentView so the lookup through the dialog window can reach the
        // inflated views.
        ButterKnife.bind(this);
        // 设置window属性
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = metrics.widthPixels;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        initClicks();
    }

    private void initClicks() {

    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
}
