/*
 * initParms takes the order id. doBusiness then loads the order's code, amount, purse balance and
 * remaining time, and the radio buttons set payMethod. pay first settles any non-purse method
 * through ThirdPartyPay, then tells the backend through payHmOrder. On success the success screen
 * replaces this one, so back does not return to the cashier.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.pay.ThirdPartyPay;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.ui.CountTimerTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Cashier for a housekeeping order ("orderId"): pay countdown, order code and price, and a choice
 * of Alipay, Huabei, WeChat or the purse; a paid order goes on to JiazhengPaySuccessAct.
 */
public class JzPayOrderAct extends BaseActivity {

    ImageView backIv;
    TextView titleTv;
    CountTimerTextView lesstimeTv;
    TextView orderPrice;
    TextView tv_Order_Code;
    TextView orderCodeTv;
    RadioButton alipayCb;
    RadioButton huabeiCb;
    RadioButton weixinCb;
    RadioButton qianbaoCb;
    RadioGroup paymethodRg;
    Button sureBtn;
    LinearLayout pLl;
    TextView pCZTv;
    TextView pPayTv;
    ImageView pIv;
    LinearLayout vxLl;
    ImageView vxIv;
    LinearLayout zfbLl;
    ImageView zfbIv;
    LinearLayout payLl;
    LinearLayout pTsLl;

    private String orderId;
    /**
     * Amount shown on screen and handed to ThirdPartyPay; set only when the order query succeeds.
     */
    private String payAmount;
    /** The JzOrderPayMethodType id of the checked method; Huabei is paid through Alipay. */
    private String payMethod = "1";

    @Override
    public int getLayout() {
        return R.layout.act_jz_pay_order;
    }

    @Override
    public void initParms(Bundle parms) {
        orderId = parms.getString("orderId");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText("收银台");
        sureBtn.setOnClickListener(this);
        // The buttons sit in rows, so the group does not keep them exclusive: widgetClick does.
        for (RadioButton button : new RadioButton[]{alipayCb, huabeiCb, weixinCb, qianbaoCb}) {
            button.setOnClickListener(this);
        }
        // Alipay starts checked, matching the default payMethod of 1.
        alipayCb.setChecked(true);
    }

    @Override
    public void doBusiness(Context mContext) {
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                orderCodeTv.setText(result.getString("orderCode"));
                payAmount = result.getString("payAmount");
                orderPrice.setText("¥" + payAmount);
                pPayTv.setText("余额¥" + result.getString("purseAmount"));
                // fastjson's getLongValue gives 0 when timeLeft is missing, and that value goes
                // straight to the countdown.
                lesstimeTv.start("", result.getLongValue("timeLeft"));
            }
        }.post("queryHmPayOrder", order());
    }

    /**
     * Each request body starts from a fresh map built here, so pay can add payMethod without
     * touching other requests.
     */
    private Map<String, String> order() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        return map;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_btn:
                pay();
                break;
            default:
                // Any other clicked view is one of the four pay buttons, and only that button
                // stays checked.
                for (RadioButton button : new RadioButton[]{alipayCb, huabeiCb, weixinCb, qianbaoCb}) {
                    button.setChecked(button == v);
                }
                // WeChat maps to 2, the purse to 10, and Alipay or Huabei to 1; tapping qianbaoCb,
                // for example, stores 10.
                payMethod = v == weixinCb ? "2" : v == qianbaoCb ? "10" : "1";
                break;
        }
    }

    /** The purse pays in the server; the others pay through the payment service first. */
    private void pay() {
        // The purse skips the third-party call; for the other methods a false result stops here
        // with a toast, and the backend is not told.
        if (!"10".equals(payMethod) && !ThirdPartyPay.pay(payMethod, orderId, payAmount)) {
            toast("支付未完成");
            return;
        }
        Map<String, String> map = order();
        map.put("payMethod", payMethod);
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // The success screen replaces this one and carries the order id.
                startActivityFinishThis(JiazhengPaySuccessAct.class, bundle);
            }

            @Override
            public void fail(String code, String failInfo) {
                // The default failure handling still runs; the tip row shows only for code 4 and
                // is hidden on any other failure.
                super.fail(code, failInfo);
                pTsLl.setVisibility("4".equals(code) ? View.VISIBLE : View.GONE);
            }
        }.post("payHmOrder", map);
    }
}
