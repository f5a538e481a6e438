/*
 * Shows a payment-success screen for one order. It reads an order id from the launch bundle and
 * sets a fixed title. A tap either closes the screen or opens JiazhengOrderDetailAct for that id.
 * Its three view fields are filled by JiazhengPaySuccessAct_ViewBinding.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

public class JiazhengPaySuccessAct extends BaseActivity {

    TextView titleTv;
    ImageView backIv;
    TextView orderTv;

    /**
     * Read from the "orderId" extra and passed on unchanged under the same key; it is null if the
     * extra was absent.
     */
    private String orderId;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_pay_success;
    }

    @Override
    public void initParms(Bundle parms) {
        orderId = parms.getString("orderId");
    }

    @Override
    public void initView(View view) {
        // Both clickable views use this activity as their listener, and widgetClick picks the
        // action by view id.
        backIv.setOnClickListener(this);
        titleTv.setText("付款成功");
        orderTv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;

            case R.id.order_tv:
                // The new bundle carries only the order id, so the detail screen gets exactly what
                // this screen received.
                Bundle bundle = new Bundle();
                bundle.putString("orderId",orderId);
                startActivityFinishThis(JiazhengOrderDetailAct.class,bundle);
                break;
        }
    }
}
