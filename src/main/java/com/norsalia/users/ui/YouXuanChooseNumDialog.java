/*
 * A bottom-anchored quantity picker for a product. The constructor builds and binds the views and
 * derives the purchase cap from the bean passed in. setDatas then supplies the bean that is
 * actually displayed, showing its image, unit price and count. The plus and minus buttons keep the
 * count between 1 and the cap. The confirm button hands the price and count to the registered
 * listener and closes the dialog.
 */
package com.norsalia.users.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.beans.PGoodsDetailResult;
import com.norsalia.users.beans.YGoodsDetailResult;
import com.norsalia.users.tools.Tools;

public class YouXuanChooseNumDialog extends Dialog {

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    private Context context;
    private LayoutInflater inflater;

    private Activity activity;

    private View view;

    private String goodsPrice = "-1";

    private boolean isOpen = false;

    private DisplayMetrics metrics = new DisplayMetrics();

    @BindView(R.id.goods_iv)
    ImageView goodsIv;
    @BindView(R.id.jian_tv)
    TextView jianTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.jia_tv)
    TextView jiaTv;

    /**
     * The count starts at 1. The minus handler never takes it below 1, and the plus handler never
     * takes it past limit.
     */
    private int goodsNumber = 1;
    /**
     * limit stays 0 when the limited number is empty or null. In that case limit is below the
     * starting count of 1, so every plus press only triggers addToast.
     */
    private int limit = 0;

    YGoodsDetailResult.ResultBean.GoodsInfoBean goodsInfoBean;

    PGoodsDetailResult.PGoodsDetailBean.GoodsInfoBean.SpecListBean choosedSpecBean = null;

    public YouXuanChooseNumDialog(@NonNull Context context, int themeResId, YGoodsDetailResult.ResultBean.GoodsInfoBean goodsInfoBean) {
        super(context, themeResId);
        this.context = context;
        this.activity = (Activity) context;
        initDialog();
        checkLimit(goodsInfoBean);
    }

    /**
     * "-1" means no practical cap and becomes 1000000. "5" becomes 5. Empty or null leaves limit
     * at 0, since TextUtils.equals and isEmpty both accept null. A non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void checkLimit(YGoodsDetailResult.ResultBean.GoodsInfoBean goodsInfoBean) {
        if (!TextUtils.equals("-1", goodsInfoBean.getLimitedNumber())) {
            if(!TextUtils.isEmpty(goodsInfoBean.getLimitedNumber())){
                limit = Integer.valueOf(goodsInfoBean.getLimitedNumber());
            }
        } else {
            limit = 1000000;
        }
    }

    /**
     * Builds the dialog the same way as the other bottom dialogs here: full screen width,
     * wrap-content height, bottom gravity. ButterKnife.bind must come after setContentView.
     */
    private void initDialog() {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.dialog_youxuan_choose_num, null);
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
    }

    /**
     * The Bundle must hold a serializable GoodsInfoBean under the key "goodsInfoBean". This bean
     * is separate from the one passed to the constructor, which is used only to compute limit.
     */
    public void setDatas(Bundle args) {
        goodsInfoBean = (YGoodsDetailResult.ResultBean.GoodsInfoBean) args.getSerializable("goodsInfoBean");
        initData();
    }

    /**
     * When a bean is present, its picture list must be non-empty, because index 0 is read without
     * a check.
     */
    private void initData() {
        if (isOpen) {
            jianTv.setEnabled(false);
            jiaTv.setEnabled(false);
        } else {
            jianTv.setEnabled(true);
            jiaTv.setEnabled(true);
        }
        numberTv.setText(String.valueOf(goodsNumber));
        if(goodsInfoBean!=null){
            Tools.loadImg(context, goodsInfoBean.getPictureList().get(0), goodsIv);
        }
        setPrice();
    }

    private void initClicks() {
        closeIv.setOnClickListener(onClickListener);
        sureTv.setOnClickListener(onClickListener);
        jianTv.setOnClickListener(onClickListener);
        jiaTv.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_iv:
                    dismiss();
                    break;
                case R.id.jia_tv:
                    // Example: with limit 3 and count 3, the listener's addToast is called and the
                    // count stays at 3. At count 2, the count rises to 3 and the labels refresh.
                    if(goodsNumber>=limit){
                        if(listener!=null){
                            listener.addToast();
                        }
                        return;
                    }
                    goodsNumber++;
                    setPrice();
                    break;
                case R.id.jian_tv:
                    //数量最少为1
                    if(goodsNumber<=1){
                        return;
                    }
                    goodsNumber--;
                    setPrice();
                    break;
                case R.id.sure_tv:
                    if(listener!=null){
                        // This reads goodsInfoBean, so setDatas must have supplied a non-null bean
                        // before confirm is pressed. The dialog then closes whether or not a
                        // listener is set.
                        listener.toPay(goodsInfoBean.getPrice(),goodsNumber);
                    }
                    dismiss();
                    break;
            }
        }
    };

    private AddCartOrPayListener listener;

    /**
     * The price label shows the unit price from the bean, not price times count. The count label
     * is refreshed on every call.
     */
    private void setPrice() {
        if (goodsInfoBean != null) {
            priceTv.setText("¥" + goodsInfoBean.getPrice());
        }
        numberTv.setText(String.valueOf(goodsNumber));
    }

    public AddCartOrPayListener getListener() {
        return listener;
    }

    public void setListener(AddCartOrPayListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host. toPay receives the unit price string and the chosen count. addToast
     * is called when plus is pressed at the cap.
     */
    public interface AddCartOrPayListener {
        public void toPay(String price, int number);
        public void addToast();
    }
}
