/*
 * Robolectric tests of the order form. The form is opened with the extras the goods detail sends
 * and is held until the signed-in user's available balance of 200 shows. One test walks the whole
 * path: paying without an address gives a toast, the address chooser's result is handed back
 * through receiveResult, and with the balance switch on, paying creates an order in the backend
 * and starts JzPayOrderAct with its id. The other test checks the totals as the quantity and the
 * balance switch change.
 */
package com.norsalia.users.jzorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengApplyOrderAct;
import com.norsalia.users.activitys.jiazheng.JiazhengChooseAddressAct;
import com.norsalia.users.activitys.jiazheng.JzPayOrderAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order form: goods, quantity, balance, totals, the address from the picker, and the unpaid order it makes. */
@RunWith(RobolectricTestRunner.class)
public class JiazhengApplyOrderActTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** Opened as the goods detail's sureBtn opens it, once the goods has loaded. */
    private JiazhengApplyOrderAct open(int num) {
        // The balance and the order calls need a signed-in user, so sign-in comes before the
        // activity starts.
        server.signIn();
        Intent intent = new Intent().putExtra("goodsId", "g1").putExtra("skuId", "s11")
                .putExtra("selectTime", "2026-12-14 10:00").putExtra("num", num);
        JiazhengApplyOrderAct act = Robolectric.buildActivity(JiazhengApplyOrderAct.class, intent).setup().get();
        // The balance text is used as the sign that the form's loading has finished.
        BackendRule.await(() -> text(act, R.id.balance_tv).startsWith("可用¥200"));
        return act;
    }

    /**
     * Package-private and static so that JzPayOrderActTest can import it.
     */
    static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenAddressAndBalanceMakeAnUnpaidOrderAndOpenItsPayment() {
        JiazhengApplyOrderAct form = open(2);
        assertEquals("日常保洁 3小时", text(form, R.id.goodsname_tv));
        assertEquals("已选：3小时", text(form, R.id.goodsdetail_tv));
        assertEquals("2026-12-14 10:00", text(form, R.id.recent_service_time_tv));
        // No address has been chosen yet, so paying stops with a toast and starts nothing.
        form.findViewById(R.id.topay_tv).performClick();
        assertEquals("请选择服务地址", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.select_address_ll).performClick();
        // The picker is started for a result. Its intent is reused both to build the chooser and
        // later to route the result back to the form.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        JiazhengChooseAddressAct chooser = Robolectric.buildActivity(JiazhengChooseAddressAct.class, started).setup().get();
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.address_rv);
        BackendRule.await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Hands the chooser's result code and intent to the form as a returned result. The chosen
        // address then replaces the select prompt.
        shadowOf(form).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(View.GONE, form.findViewById(R.id.select_address_ll).getVisibility());
        assertEquals("幸福路88号阳光小区3栋", text(form, R.id.real_address_tv));
        assertEquals("王先生", text(form, R.id.real_people_name_tv));

        form.findViewById(R.id.balance_switch).performClick();
        form.findViewById(R.id.topay_tv).performClick();
        BackendRule.await(() -> JzPayOrderAct.class.getName().equals(shadowOf(form).peekNextStartedActivity().getComponent().getClassName()));
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(JzPayOrderAct.class.getName(), pay.getComponent().getClassName());
        // The newest entry in the backend's order list is the order this tap created.
        JSONObject order = server.backend.orders.get(server.backend.orders.size() - 1);
        assertEquals(order.getString("orderId"), pay.getStringExtra("orderId"));
        assertEquals("1", order.getString("orderStatus"));
        assertEquals("2", order.getString("quantity"));
        // Worked through: 2 × 120.00 = 240.00 total, 12.00 discount (5% of 240), 200.00 taken from
        // the balance, leaving 240 − 12 − 200 = 28.00 to pay.
        assertEquals("240.00", order.getString("totalAmount"));
        assertEquals("12.00", order.getString("discount"));
        assertEquals("12.00", order.getString("rebate"));
        assertEquals("200.00", order.getString("balanceAmount"));
        assertEquals("28.00", order.getString("payAmount"));
        assertEquals("幸福路88号阳光小区3栋 2单元501", order.getString("address"));
        assertEquals("13800000000", order.getString("contactPhone"));
    }

    @Test
    public void quantityStaysAtLeastOneAndTotalsFollowQuantityAndBalance() {
        JiazhengApplyOrderAct form = open(2);
        // At quantity 2 the amount due is 240.00 total minus the 12.00 discount, which is 228.00.
        assertEquals("¥228.00", text(form, R.id.total_price_tv));
        assertEquals("总额¥240.00", text(form, R.id.discount_price_tv));
        assertEquals("-¥12.00", text(form, R.id.zhekou_tv));
        assertEquals("返佣¥12.00", text(form, R.id.pay_fanyong_tv));

        form.findViewById(R.id.jian_tv).performClick();
        form.findViewById(R.id.jian_tv).performClick();
        // Two taps on minus starting from 2 stop at 1, not 0, and the amount due becomes 120 − 6 =
        // 114.00.
        assertEquals("1", text(form, R.id.number_tv));
        assertEquals("¥114.00", text(form, R.id.total_price_tv));

        form.findViewById(R.id.balance_switch).performClick();
        // With the balance switch on, the deduction is capped at the amount due, 114.00 of the
        // 200.00 available, which leaves 0.00 to pay.
        assertEquals("抵扣¥114.00", text(form, R.id.balance_tv));
        assertEquals("¥0.00", text(form, R.id.total_price_tv));
        form.findViewById(R.id.jia_tv).performClick();
        form.findViewById(R.id.jia_tv).performClick();
        assertEquals("3", text(form, R.id.number_tv));
        assertEquals("抵扣¥200.00", text(form, R.id.balance_tv));
        // At quantity 3 the amount due is 360 − 18 = 342. The deduction is now capped by the
        // 200.00 balance, which leaves 142.00.
        assertEquals("¥142.00", text(form, R.id.total_price_tv));
        // None of these taps started another activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
