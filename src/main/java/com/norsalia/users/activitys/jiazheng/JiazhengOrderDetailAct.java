/*
 * Fetches one housekeeping order each time the screen resumes and redraws every section from the
 * returned JSON object. showOrder picks the status name, runs a payment countdown for unpaid
 * orders, shows the refund block only for statuses 7 and 8, and sets each action button's
 * visibility from a per-button list of statuses. Button taps go to a JzOrderActions built in
 * doBusiness with loadDetail as its callback. The loaded order and the countdown timer are the
 * state shared between loading, drawing and clicks.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzOrderActions;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.jiazheng.enumBean.JzOrderPayMethodType;
import com.norsalia.users.beans.jiazheng.enumBean.JzOrderStatusType;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.CountTimerTextView;
import com.norsalia.users.ui.DefineErrorLayout;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Housekeeping order detail: status, contact, refund, goods, payment and order information, with
 * the actions the order's status allows (the same as the order list's, through JzOrderActions).
 * Opened with the order id under "orderId"; it loads again whenever it comes back into view.
 */
public class JiazhengOrderDetailAct extends BaseActivity {

    LinearLayout llStatus;
    TextView tvStatus;
    TextView tvTimeLeft;
    TextView tvTime;
    LinearLayout llPeopleInfo;
    TextView tvPersonName;
    TextView tvPersonPhone;
    TextView tvPersonAddress;
    LinearLayout llRefound;
    TextView tvRefoundPrice;
    TextView tvRefoundApplyTime;
    TextView tvRefoundReason;
    LinearLayout llOrderDtail;
    RoundedImageView goodsImg;
    TextView goodsnameTv;
    TextView goodsdetailTv;
    TextView totalMoneyTv;
    TextView totalUnitTv;
    TextView goodsnumTv;
    TextView tvPayMethod;
    TextView tvPayPrice;
    TextView tvPayPurseDiscount;
    TextView tvPayDiscount;
    TextView tvPayFanyong;
    TextView tvPayReal;
    LinearLayout llOrderInfo;
    TextView tvOrderId;
    TextView tvOrderTime;
    TextView tvOrderRemark;
    LinearLayout llPayMethod;
    LinearLayout lin_pay_weixin;
    LinearLayout lin_pay_zfb;
    ImageView img_pay_weixin;
    ImageView img_pay_zfb;
    CountTimerTextView tvCancelOrder;
    RelativeLayout cancelOrder;
    CountTimerTextView tvConnextPlatform;
    RelativeLayout connectPlatform;
    CountTimerTextView tvAddEvaluations;
    RelativeLayout addEvaluations;
    CountTimerTextView tvImmediatelyPay;
    RelativeLayout immediatelyPay;
    CountTimerTextView tvApplyRefound;
    RelativeLayout applyRefound;
    CountTimerTextView tvConfirmAccept;
    RelativeLayout confirmAccept;
    CountTimerTextView tvPostComment;
    RelativeLayout postComment;
    CountTimerTextView tvCancelRefound;
    RelativeLayout cancelRefound;
    CountTimerTextView tvAgainOne;
    RelativeLayout againOne;
    RelativeLayout deleteOrder;
    CountTimerTextView tvDeleteOrder;
    ImageView backIv;
    DefineErrorLayout errorLayout;
    ScrollView scrollViewSv;
    LinearLayout dataLl;

    private String orderId;
    /**
     * The raw detail result; null until the first successful load and replaced by each reload.
     */
    private JSONObject order;
    private JzOrderActions actions;
    /**
     * At most one countdown runs at a time; it is cancelled before a redraw and when the screen is
     * destroyed.
     */
    private CountDownTimer payTimer;
    /**
     * Kept in the same order as BUTTON_STATUSES, because the two arrays are matched by index.
     */
    private RelativeLayout[] buttons;
    /** For each of buttons, the statuses that show it. */
    private static final String[] BUTTON_STATUSES = {"1", "234", "5", "1", "23", "4", "5", "7", "68", "568"};

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_order_detail;
    }

    @Override
    public void initParms(Bundle parms) {
        orderId = parms.getString("orderId");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        // Changing this order means changing BUTTON_STATUSES to match.
        buttons = new RelativeLayout[]{cancelOrder, connectPlatform, addEvaluations, immediatelyPay, applyRefound,
                confirmAccept, postComment, cancelRefound, againOne, deleteOrder};
        for (RelativeLayout button : buttons) {
            button.setOnClickListener(this);
        }
        errorLayout.bindView(scrollViewSv);
    }

    @Override
    public void doBusiness(Context mContext) {
        // loadDetail is handed to the shared actions as their callback.
        actions = new JzOrderActions(this, this::loadDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since onResume follows creation; returning from any page
        // triggers a fresh request.
        loadDetail();
    }

    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                // Stored before drawing, so widgetClick sees the same order that is shown.
                order = result;
                showOrder();
                errorLayout.showSuccess();
            }

            @Override
            public void fail(String code, String failInfo) {
                // Server failure and connection failure both show the error state; any earlier
                // order stays in the field.
                errorLayout.showError();
            }

            @Override
            public void connectFail(String failInfo) {
                errorLayout.showError();
            }
        }.post("queryHmOrderDetail", map);
    }

    private void showOrder() {
        String status = order.getString("orderStatus");
        // Status ids are compared as strings; if none matches, the status text keeps its previous
        // value.
        for (JzOrderStatusType type : JzOrderStatusType.values()) {
            if (type.getId().equals(status)) {
                tvStatus.setText(type.getName());
            }
        }
        // Cancelling first stops reloads from stacking timers on the same text view.
        if (payTimer != null) {
            payTimer.cancel();
        }
        tvTimeLeft.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        if ("1".equals(status)) {
            // Unpaid orders may be paid within 15 minutes of being placed.
            long left = 0;
            try {
                // The deadline is the creation time plus 900000 ms; e.g. created at 10:00 and now
                // 10:05:30 leaves 570000 ms. createTime has minute precision, so the seconds of
                // placement are dropped.
                left = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(order.getString("createTime")).getTime()
                        + 900000 - System.currentTimeMillis();
            } catch (java.text.ParseException e) {
                // an unreadable time counts as run out
            }
            // Negative time is clamped to zero, so an expired order goes straight to the timeout
            // text; ticks come once a second.
            payTimer = new CountDownTimer(Math.max(left, 0), 1000) {
                @Override
                public void onTick(long millis) {
                    // Minutes and seconds come from the remaining milliseconds, e.g. 570000 gives
                    // 9 and 30, shown as 09:30.
                    tvTimeLeft.setText(String.format(Locale.CHINA, "剩余支付时间 %02d:%02d", millis / 60000, millis / 1000 % 60));
                }

                @Override
                public void onFinish() {
                    tvTimeLeft.setText("支付已超时");
                }
            }.start();
        }
        tvTime.setText("服务时间：" + order.getString("selectTime"));
        tvPersonName.setText(order.getString("contactName"));
        tvPersonPhone.setText(order.getString("contactPhone"));
        tvPersonAddress.setText(order.getString("address"));
        // The refund block appears only for statuses 7 and 8, but its texts are set for every
        // status.
        llRefound.setVisibility("78".contains(status) ? View.VISIBLE : View.GONE);
        tvRefoundPrice.setText("¥" + order.getString("payAmount"));
        tvRefoundApplyTime.setText(order.getString("refundTime"));
        tvRefoundReason.setText(order.getString("refundReason"));
        Tools.loadRoundImg(this, Tools.getOrignalUrl(order.getString("picture")), goodsImg);
        goodsnameTv.setText(order.getString("goodsName"));
        goodsdetailTv.setText(order.getString("spec"));
        totalMoneyTv.setText("¥" + order.getString("price"));
        totalUnitTv.setText("/" + order.getString("unit"));
        goodsnumTv.setText("x " + order.getString("quantity"));
        // If no pay method type matches, the unpaid label is shown instead.
        JzOrderPayMethodType method = JzOrderPayMethodType.fromMethodType(order.getString("payMethod"));
        tvPayMethod.setText(method == null ? "未支付" : method.getName());
        tvPayPrice.setText("¥" + order.getString("totalAmount"));
        tvPayPurseDiscount.setText("-¥" + order.getString("balanceAmount"));
        tvPayDiscount.setText("-¥" + order.getString("discount"));
        tvPayFanyong.setText("¥" + order.getString("rebate"));
        tvPayReal.setText("¥" + order.getString("payAmount"));
        tvOrderId.setText(order.getString("orderCode"));
        tvOrderTime.setText(order.getString("createTime"));
        String remark = order.getString("remark");
        // A null or empty remark shows 无.
        tvOrderRemark.setText(remark == null || remark.isEmpty() ? "无" : remark);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(BUTTON_STATUSES[i].contains(status) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the screen is gone.
        if (payTimer != null) {
            payTimer.cancel();
        }
    }

    @Override
    public void widgetClick(View v) {
        // Status is empty until an order has loaded.
        String status = order == null ? "" : order.getString("orderStatus");
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.cancel_order:
            case R.id.connect_platform:
            case R.id.add_evaluations:
                // These three buttons pass only the status, the id and the order code.
                actions.onClick(status, orderId, order.getString("orderCode"));
                break;
            case R.id.delete_order:
                // finish is given as the callback for after the deletion.
                actions.delete(orderId, this::finish);
                break;
            default:
                // The remaining buttons also pass the order's goods and SKU ids.
                actions.onClick(status, orderId, order.getString("orderCode"), order.getString("goodsId"), order.getString("skuId"));
                break;
        }
    }
}
