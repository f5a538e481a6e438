/*
 * A full-width dialog anchored to the bottom of the screen that inflates its layout and binds its
 * views with ButterKnife, then shows or hides two info rows depending on the strings passed to
 * setDatas. All view setup happens in the constructor, so the bound fields are ready before any
 * caller reaches setDatas. The cancel view closes the dialog.
 */
package com.norsalia.users.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzDetailQuanDialogAdapter;

public class JiazhengDetailYouhuiDialog extends Dialog {

    @BindView(R.id.jifen_ll)
    LinearLayout jifenLl;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.fanyong_ll)
    LinearLayout fanyongLl;
    @BindView(R.id.fanyong_tv)
    TextView fanyongTv;
    @BindView(R.id.zhekou_ll)
    LinearLayout zhekouLl;
    @BindView(R.id.zhekou_tv)
    TextView zhekouTv;
    @BindView(R.id.quan_ll)
    LinearLayout quanLl;
    @BindView(R.id.quan_rv)
    RecyclerView quanRv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    private Context context;
    private LayoutInflater inflater;

    private Activity activity;

    private View view;

    private DisplayMetrics metrics = new DisplayMetrics();

    private JzDetailQuanDialogAdapter jzDetailQuanDialogAdapter;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * initDialog runs here so that setDatas can touch bound views right away.
     */
    public JiazhengDetailYouhuiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.activity = (Activity) context;
        initDialog();
    }

    /**
     * Each row is shown only when its value is non-null and not exactly the string "0". For
     * example, maxFanyong "12" shows "最高返佣12%", while "0" or null hides the row. Because this is a
     * string comparison, "0.0" still shows.
     */
    public void setDatas(String maxFanyong, String discount) {
        if (maxFanyong != null && !maxFanyong.equals("0")) {
            fanyongLl.setVisibility(View.VISIBLE);
            fanyongTv.setText("最高返佣"+maxFanyong+"%");
        } else {
            fanyongLl.setVisibility(View.GONE);
        }

        if (discount != null && !discount.equals("0")) {
            zhekouLl.setVisibility(View.VISIBLE);
            zhekouTv.setText("钱包支付立享"+discount+"折");
        } else {
            zhekouLl.setVisibility(View.GONE);
        }


    }

    /**
     * The display metrics are read first so the window width can be set to the screen width in
     * pixels. ButterKnife.bind must come after setContentView, because binding finds views in the
     * content just set.
     */
    private void initDialog() {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.dialog_jiazheng_detail_youhui, null);
        setContentView(view);
        ButterKnife.bind(this);
        //获取Dialog所在的Window
        Window window = getWindow();
        //获取到Window时才设置布局参数
        if (window != null) {
            //获取窗口的布局参数
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置宽度为占满屏幕
            layoutParams.width = metrics.widthPixels;
            //设置高度为自适应
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置显示的位置（此处为底部）
            layoutParams.gravity = Gravity.BOTTOM;
            //重新设置窗口布局参数
            window.setAttributes(layoutParams);
        }
        initClicks();

        quanRv.setAdapter(jzDetailQuanDialogAdapter);
    }

    private void initClicks() {
        cancelTv.setOnClickListener(onClickListener);
    }

    /**
     * Dispatches on the clicked view's id, and only cancel_tv is handled. Any other id that gets
     * this listener does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_tv:
                    dismiss();
                    break;
            }
        }
    };

}
