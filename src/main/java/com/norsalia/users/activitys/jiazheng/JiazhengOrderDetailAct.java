package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.CountTimerTextView;
import com.norsalia.users.ui.DefineErrorLayout;

/**
 * Housekeeping order detail: status, contact, refund, goods, payment and order information, with
 * the actions the order's status allows. Opened with the order id under "orderId".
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
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
