package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * Order form for one housekeeping service: time, address, remark, quantity, balance deduction,
 * discounts and total, then on to payment.
 */
public class JiazhengApplyOrderAct extends BaseActivity {

    ImageView backIv;
    TextView recentServiceTimeTv;
    LinearLayout serviceTimeLl;
    LinearLayout selectAddressLl;
    LinearLayout addressLl;
    TextView realAddressTv;
    TextView realPeopleNameTv;
    TextView realPeoplePhoneTv;
    TextView houseNumberTv;
    LinearLayout remarkLl;
    TextView remarksTv;
    TextView numberTv;
    TextView jianTv;
    TextView jiaTv;
    Switch balanceSwitch;
    TextView balanceTv;
    TextView totalPriceTv;
    TextView goodsNameTv;
    TextView goodsDetailTv;
    TextView priceTv;
    TextView unitTv;
    LinearLayout zhekouLl;
    TextView zhekouTv;
    TextView fangyongTv;
    LinearLayout fanyongLl;
    TextView payFanyongTv;
    TextView discountPriceTv;
    TextView toPayTv;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_apply_order;
    }

    @Override
    public void initParms(Bundle parms) {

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
