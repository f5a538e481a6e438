/*
 * Robolectric tests of the cashier screen. Each test makes an unpaid order by sending a
 * createHmOrder form straight to the backend, then opens JzPayOrderAct on that order's id and
 * waits until the order code shows. Outcomes are read from the backend's order record and the
 * user's balance, and a paid order is expected to start JiazhengPaySuccessAct. Third-party payment
 * goes through ThirdPartyPay, whose setPaid switch decides whether the payment reports success.
 * The last test covers the two ways out of the pay success page.
 */
package com.norsalia.users.jzorder;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.pay.ThirdPartyPay;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengOrderDetailAct;
import com.norsalia.users.activitys.jiazheng.JiazhengPaySuccessAct;
import com.norsalia.users.activitys.jiazheng.JzPayOrderAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import static com.norsalia.users.jzorder.JiazhengApplyOrderActTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier: wallet and third-party payment of an unpaid order, and the pay success page after it. */
@RunWith(RobolectricTestRunner.class)
public class JzPayOrderActTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** An unpaid order made in the backend as the order form makes it. */
    private JSONObject order(String goodsId, String skuId, String num, String useBalance) {
        server.signIn();
        // The HashMap gives a mutable copy of the fixed-size Map.of; Map.of takes at most ten
        // pairs, and this form has eight.
        Map<String, String> form = new HashMap<>(Map.of("make", "createHmOrder", "userKey", "8F2C1D7E6B5A4C3D", "goodsId", goodsId,
                "skuId", skuId, "num", num, "selectTime", "2026-12-14 10:00", "useBalance", useBalance, "address", "幸福路88号"));
        server.backend.answer(form);
        // The order just created is the last entry in the backend's list.
        return server.backend.orders.get(server.backend.orders.size() - 1);
    }

    private JzPayOrderAct open(JSONObject order) {
        Intent intent = new Intent().putExtra("orderId", order.getString("orderId"));
        JzPayOrderAct act = Robolectric.buildActivity(JzPayOrderAct.class, intent).setup().get();
        // An empty order code means the order has not loaded yet.
        BackendRule.await(() -> !text(act, R.id.order_code).isEmpty());
        return act;
    }

    private static String balance(BackendRule server) {
        return server.backend.data.getJSONObject("user").getString("balance");
    }

    private static Intent paidAndOpened(JzPayOrderAct act) {
        // The pay call answers asynchronously, so without this wait getNextStartedActivity could
        // still return null.
        BackendRule.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(JiazhengPaySuccessAct.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void walletPaysTheOrderAndOpensPaySuccess() {
        JSONObject order = order("g1", "s11", "1", "0");
        JzPayOrderAct act = open(order);
        assertEquals(order.getString("orderCode"), text(act, R.id.order_code));
        // g1/s11 at quantity 1 costs 120.00 less the 6.00 discount, which is 114.00.
        assertEquals("¥114.00", text(act, R.id.order_price));
        assertEquals("余额¥200.00", text(act, R.id.p_pay_tv));
        // The countdown must read 14:xx or 15:xx, so it starts close to fifteen minutes for an
        // order made just now.
        assertTrue(text(act, R.id.lesstime_tv).matches("1[45]:\\d\\d"));

        act.findViewById(R.id.qianbao_cb).performClick();
        act.findViewById(R.id.sure_btn).performClick();
        assertEquals(order.getString("orderId"), paidAndOpened(act).getStringExtra("orderId"));
        assertEquals("2", order.getString("orderStatus"));
        assertEquals("10", order.getString("payMethod"));
        // The wallet pays with payMethod 10, and 200.00 − 114.00 leaves 86.00.
        assertEquals("86.00", balance(server));
    }

    @Test
    public void walletShortOfTheAmountOrPastThePayTimeFailsWithTheBackendsReason() {
        JSONObject order = order("g5", "s51", "1", "0");
        JzPayOrderAct act = open(order);
        act.findViewById(R.id.qianbao_cb).performClick();
        // Checking the wallet clears the alipay radio, so only one method is selected at a time.
        assertFalse(((android.widget.RadioButton) act.findViewById(R.id.alipay_cb)).isChecked());
        act.findViewById(R.id.sure_btn).performClick();
        // g5 costs more than the 200.00 balance. p_ts_ll shows the shortfall, and the order stays
        // at status 1 with the balance untouched.
        BackendRule.await(() -> act.findViewById(R.id.p_ts_ll).getVisibility() == View.VISIBLE);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.getString("orderStatus"));
        assertEquals("200.00", balance(server));

        // The balance is raised and createTime is moved 16 minutes back, so the only failure left
        // is the expired pay time.
        server.backend.data.getJSONObject("user").put("balance", "5000.00");
        order.put("createTime", LocalDateTime.now().minusMinutes(16).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        act.findViewById(R.id.sure_btn).performClick();
        BackendRule.await(() -> "支付已超时".equals(ShadowToast.getTextOfLatestToast()));
        // The shortfall notice is hidden once the balance is enough.
        assertEquals(View.GONE, act.findViewById(R.id.p_ts_ll).getVisibility());
        assertEquals("1", order.getString("orderStatus"));
    }

    @Test
    public void thirdPartyPaysOnlyWhenTheServiceSaysPaid() {
        JSONObject order = order("g1", "s11", "2", "1");
        JzPayOrderAct act = open(order);
        // This order used the balance, so 240 − 12 − 200 = 28.00 is left for a third party to pay.
        assertEquals("¥28.00", text(act, R.id.order_price));
        act.findViewById(R.id.sure_btn).performClick();
        // Before setPaid(true) the payment is not reported as paid: a toast shows, nothing starts
        // and the order stays at status 1.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals("1", order.getString("orderStatus"));

        ThirdPartyPay.setPaid(true);
        act.findViewById(R.id.weixin_cb).performClick();
        act.findViewById(R.id.sure_btn).performClick();
        paidAndOpened(act);
        // Paying through weixin records payMethod 8, and the balance ends at 0.00 because this
        // order's 200.00 balance share used it all.
        assertEquals("8", order.getString("payMethod"));
        assertEquals("0.00", balance(server));
    }

    @Test
    public void paySuccessBackClosesAndTheOrderLinkOpensTheDetail() {
        Intent intent = new Intent().putExtra("orderId", "o2");
        JiazhengPaySuccessAct act = Robolectric.buildActivity(JiazhengPaySuccessAct.class, intent).setup().get();
        // The order link forwards the page's orderId to the detail page and closes the success
        // page.
        act.findViewById(R.id.order_tv).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(JiazhengOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("o2", detail.getStringExtra("orderId"));
        assertTrue(act.isFinishing());

        act = Robolectric.buildActivity(JiazhengPaySuccessAct.class, intent).setup().get();
        act.findViewById(R.id.back_iv).performClick();
        assertTrue(act.isFinishing());
    }
}
