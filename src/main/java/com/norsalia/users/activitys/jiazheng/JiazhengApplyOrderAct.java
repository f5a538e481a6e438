/*
 * Order form for booking one housekeeping service. doBusiness loads the goods and the user's
 * balance in two requests, and either reply may come first. showTotals recomputes every amount
 * from the goods, num, balance and the switch, and does nothing until the goods are loaded. The
 * address comes back from JiazhengChooseAddressAct through onActivityResult. createOrder posts the
 * form and hands the new order id to JzPayOrderAct.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.beans.UseBalanceBean;
import com.norsalia.users.net.ApiRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Order form for one housekeeping service: time, address, remark, quantity, balance deduction,
 * discounts and total, then on to payment. Started with "goodsId", "skuId", "selectTime" and "num".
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

    private String goodsId;
    private String skuId;
    private String selectTime;
    private int num;
    /** The goods and SKU from the server; null until loaded. */
    private JSONObject goods;
    private BigDecimal balance = BigDecimal.ZERO;
    private AddressItemBean address;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_apply_order;
    }

    @Override
    public void initParms(Bundle parms) {
        goodsId = parms.getString("goodsId");
        skuId = parms.getString("skuId");
        selectTime = parms.getString("selectTime");
        // Without a "num" extra the quantity starts at 1.
        num = parms.getInt("num", 1);
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        selectAddressLl.setOnClickListener(this);
        addressLl.setOnClickListener(this);
        jianTv.setOnClickListener(this);
        jiaTv.setOnClickListener(this);
        toPayTv.setOnClickListener(this);
        // Each switch toggle recomputes all amounts, because the amount used from the balance
        // depends on it.
        balanceSwitch.setOnCheckedChangeListener((button, checked) -> showTotals());
        recentServiceTimeTv.setText(selectTime);
        numberTv.setText(String.valueOf(num));
    }

    @Override
    public void doBusiness(Context mContext) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("skuId", skuId);
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                goods = result;
                goodsNameTv.setText(goods.getString("goodsName"));
                goodsDetailTv.setText("已选：" + goods.getString("spec"));
                priceTv.setText("¥" + goods.getString("price"));
                unitTv.setText("/" + goods.getString("unit"));
                showTotals();
            }
        }.post("queryHmOrderGoods", map);
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                // If the balance arrives before the goods, showTotals returns early and the stored
                // balance is used once the goods reply calls it.
                balance = new BigDecimal(result.toJavaObject(UseBalanceBean.BalanceDto.class).getPurseAmount());
                showTotals();
            }
        }.post("queryUserBalance", new HashMap<>());
    }

    /**
     * Total is price x quantity; the goods' discount (a 折 rate, "0" for none) comes off it, then
     * the balance when switched on (up to what is left); the rebate, maxFanyong percent of the
     * total, is shown but not deducted.
     */
    private void showTotals() {
        if (goods == null) {
            return;
        }
        // Example: price 50, num 2, discount 8, maxFanyong 5, balance 30 with the switch on gives
        // total 100, discount 100 - 80 = 20, used min(30, 80) = 30, rebate 5, and 50 to pay.
        BigDecimal total = goods.getBigDecimal("price").multiply(BigDecimal.valueOf(num));
        BigDecimal discount = total.subtract(total.multiply(goods.getBigDecimal("discount")).divide(BigDecimal.TEN));
        // The discount is computed first and then replaced. With a rate of "0" the formula would
        // give the whole total as the discount, so the rate's sign decides.
        discount = goods.getBigDecimal("discount").signum() > 0 ? discount : BigDecimal.ZERO;
        // Capping at total minus discount keeps the amount to pay from going below zero for a
        // balance that is not negative.
        BigDecimal used = balanceSwitch.isChecked() ? balance.min(total.subtract(discount)) : BigDecimal.ZERO;
        BigDecimal rebate = total.multiply(goods.getBigDecimal("maxFanyong")).divide(BigDecimal.valueOf(100));
        balanceTv.setText(balanceSwitch.isChecked() ? "抵扣¥" + money(used) : "可用¥" + money(balance));
        zhekouLl.setVisibility(discount.signum() > 0 ? View.VISIBLE : View.GONE);
        zhekouTv.setText("-¥" + money(discount));
        fanyongLl.setVisibility(rebate.signum() > 0 ? View.VISIBLE : View.GONE);
        fangyongTv.setText("¥" + money(rebate));
        payFanyongTv.setText("返佣¥" + money(rebate));
        discountPriceTv.setText("总额¥" + money(total));
        totalPriceTv.setText("¥" + money(total.subtract(discount).subtract(used)));
    }

    /**
     * Display only: HALF_UP to two places, so 12.345 shows as 12.35. The amounts used in the
     * arithmetic are never rounded.
     */
    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 7 is read, whatever the requestCode, and it is taken to carry
        // "addressModel". Other results leave the address unchanged.
        if (resultCode == 7) {
            address = (AddressItemBean) data.getSerializableExtra("addressModel");
            selectAddressLl.setVisibility(View.GONE);
            addressLl.setVisibility(View.VISIBLE);
            realAddressTv.setText(address.getAddress());
            houseNumberTv.setText(address.getHouseNumber());
            realPeopleNameTv.setText(address.getContactName());
            realPeoplePhoneTv.setText(address.getContactPhone());
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.select_address_ll:
            case R.id.address_ll:
                // The same chooser is opened both before an address is picked and to change it.
                startActivityForResult(JiazhengChooseAddressAct.class, new Bundle(), 1);
                break;
            case R.id.jian_tv:
            case R.id.jia_tv:
                // The quantity never goes below 1: at num 1, minus keeps it at 1.
                num = Math.max(1, v.getId() == R.id.jia_tv ? num + 1 : num - 1);
                numberTv.setText(String.valueOf(num));
                showTotals();
                break;
            case R.id.topay_tv:
                createOrder();
                break;
        }
    }

    /** Makes the unpaid order in the server and goes on to pay it. */
    private void createOrder() {
        // An address is the only field checked here; a missing goods reply does not stop the
        // order.
        if (address == null) {
            toast("请选择服务地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("skuId", skuId);
        map.put("num", String.valueOf(num));
        map.put("selectTime", selectTime);
        map.put("useBalance", balanceSwitch.isChecked() ? "1" : "0");
        map.put("contactName", address.getContactName());
        map.put("contactPhone", address.getContactPhone());
        // The house number is added after a space only when it is not null, e.g. "XX Road" and
        // "3-201" give "XX Road 3-201".
        map.put("address", address.getAddress() + (address.getHouseNumber() == null ? "" : " " + address.getHouseNumber()));
        map.put("remark", remarksTv.getText().toString());
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", result.getString("orderId"));
                // The form is closed, so back from payment does not return to this page.
                startActivityFinishThis(JzPayOrderAct.class, bundle);
            }
        }.post("createHmOrder", map);
    }
}
