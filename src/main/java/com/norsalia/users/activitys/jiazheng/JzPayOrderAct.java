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

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.CountTimerTextView;

/**
 * Cashier for a housekeeping order: pay countdown, order code and price, and a choice of Alipay,
 * Huabei, WeChat or the purse.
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

    @Override
    public int getLayout() {
        return R.layout.act_jz_pay_order;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText("收银台");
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
