/*
 * Robolectric tests of the order detail screen. Each test signs in first and opens the screen with
 * an orderId extra. The tests wait for the status text to reach an expected state, then compare
 * groups of fields joined by spaces, check which sections and action buttons are visible, and
 * follow actions through to the backend's orders. One test holds the backend's detail answer on a
 * latch until the activity is destroyed. Another opens an unknown id to reach the error layout.
 */
package com.norsalia.users.jzorders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengOrderDetailAct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JiazhengOrderDetailActTest {

    @Rule
    public BackendRule server = new BackendRule();
    private JiazhengOrderDetailAct act;

    @Before
    public void signIn() {
        server.signIn();
    }

    private void open(String orderId) {
        act = Robolectric.buildActivity(JiazhengOrderDetailAct.class, new Intent().putExtra("orderId", orderId)).setup().get();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return act.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheOrderWithItsRefundAndTheUnpaidTimeLeft() {
        open("o7");
        // o7 is awaiting a refund. The refund section and the cancel-refund button show, while the
        // countdown, pay and delete buttons stay hidden.
        BackendRule.await(() -> text(R.id.status_tv).equals("待退款"));
        assertEquals("王先生 13800000000 幸福路88号阳光小区3栋 2单元501", text(R.id.person_name_tv) + " "
                + text(R.id.person_phone_tv) + " " + text(R.id.person_address_tv));
        assertTrue(shown(R.id.refound_ll));
        assertEquals("¥120.00 2026-12-09 10:00 预约时间不合适", text(R.id.refound_price_tv) + " "
                + text(R.id.refound_apply_time_tv) + " " + text(R.id.refound_reason_tv));
        assertEquals("空调清洗 挂机 柜机 ¥120.00/台 x 1", text(R.id.goodsname_tv) + " " + text(R.id.goodsdetail_tv) + " "
                + text(R.id.total_money_tv) + text(R.id.total_unit_tv) + " " + text(R.id.goodsnum_tv));
        assertEquals("钱包 ¥120.00 ¥120.00 ¥0.00", text(R.id.pay_method_tv) + " " + text(R.id.pay_price_tv) + " "
                + text(R.id.pay_real_tv) + " " + text(R.id.pay_fanyong_tv));
        assertEquals("JZ20261200007 2026-12-08 09:00 无", text(R.id.orderid_tv) + " " + text(R.id.order_time_tv) + " " + text(R.id.order_remark_tv));
        assertTrue(shown(R.id.cancel_refound));
        assertTrue(!shown(R.id.time_left_tv) && !shown(R.id.immediately_pay) && !shown(R.id.delete_order));

        // Sets o1's creation time to now so that its pay countdown is running when the screen
        // opens. The lookup is the helper from JzOrderActionsTest.
        JzOrderActionsTest.order(server, "o1").put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        open("o1");
        BackendRule.await(() -> text(R.id.status_tv).equals("待支付"));
        // The first argument, the actual text, serves as the failure message.
        assertTrue(text(R.id.time_left_tv), text(R.id.time_left_tv).matches("剩余支付时间 1[45]:\\d\\d"));
        assertTrue(shown(R.id.immediately_pay) && shown(R.id.cancel_order) && !shown(R.id.refound_ll));
    }

    @Test
    public void anActionInTheDetailShowsTheNewStatus() {
        open("o4");
        // o4 offers confirm_accept only once its detail has loaded.
        BackendRule.await(() -> shown(R.id.confirm_accept));
        act.findViewById(R.id.confirm_accept).performClick();
        BackendRule.await(() -> text(R.id.status_tv).equals("已完成"));
        assertTrue(shown(R.id.delete_order) && !shown(R.id.confirm_accept));
    }

    @Test
    public void deleteRemovesTheOrderAndClosesTheDetail() {
        open("o5");
        BackendRule.await(() -> shown(R.id.delete_order));
        act.findViewById(R.id.delete_order).performClick();
        // Delete asks for confirmation first, and sure_tv in the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        BackendRule.await(act::isFinishing);
        // The order has left the backend's list, so the lookup returns null.
        assertNull(JzOrderActionsTest.order(server, "o5"));
    }

    @Test
    public void anAnswerAfterTheDetailIsLeftIsDropped() {
        CountDownLatch left = new CountDownLatch(1);
        // A separate Backend builds the normal detail answer once the latch opens.
        Backend detail = new Backend();
        // The detail handler blocks on the latch. It must run off the test thread, because
        // otherwise setup would wait forever on a latch that is only counted down after destroy.
        server.backend.on("queryHmOrderDetail", form -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return detail.answer(form).get("result");
        });
        // Takes the activity all the way to destroy before the answer can arrive.
        Robolectric.buildActivity(JiazhengOrderDetailAct.class, new Intent().putExtra("orderId", "o7")).setup().pause().stop().destroy();
        left.countDown();
        // Waits one second of wall time for the held answer to be delivered; the test passes if
        // nothing fails during that time.
        long answered = System.currentTimeMillis() + 1000;
        BackendRule.await(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void errorLayoutShowsWhenTheOrderCannotBeLoaded() {
        // o99 does not exist in the backend, so the load fails.
        open("o99");
        BackendRule.await(() -> shown(R.id.error_layout));
        assertTrue(!shown(R.id.scrollView_sv));
    }
}
