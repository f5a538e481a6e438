/*
 * Robolectric tests of the order actions offered on the rows of the order list pages. The pages
 * are reached through JzOrderScreens by page index and orderId. Each test signs in, checks that a
 * row's button is visible and taps it, then checks either the activity started or the order's
 * status in the backend together with the page that now lists it. The static order lookup is
 * shared with JiazhengOrderDetailActTest.
 */
package com.norsalia.users.jzorders;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.activitys.jiazheng.JzPayOrderAct;
import com.norsalia.users.ui.CustomNoticeDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order actions as the rows of the order list offer them. */
@RunWith(RobolectricTestRunner.class)
public class JzOrderActionsTest {

    @Rule
    public BackendRule server = new BackendRule();
    private JzOrderScreens screens;

    @Before
    public void open() {
        server.signIn();
        screens = new JzOrderScreens();
    }

    /**
     * A linear search over the backend's orders that returns null when the id is absent; the
     * detail test relies on this null after a delete.
     */
    static JSONObject order(BackendRule server, String orderId) {
        for (JSONObject order : server.backend.orders) {
            if (order.getString("orderId").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException if the order is no longer in the backend.
     */
    private String status(String orderId) {
        return order(server, orderId).getString("orderStatus");
    }

    private void click(int page, String orderId, int button) {
        // Waits for the row to appear on that page, then asserts that the button is visible, so a
        // hidden button fails the test instead of being clicked.
        BackendRule.await(() -> screens.row(page, orderId) != null);
        View view = screens.row(page, orderId).findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    private Intent next() {
        return shadowOf(screens.act).getNextStartedActivity();
    }

    @Test
    public void payOpensThePayScreen() {
        click(1, "o1", R.id.immediately_pay);
        Intent next = next();
        assertEquals(JzPayOrderAct.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("orderId"));
    }

    @Test
    public void cancelIsConfirmedThenEveryPageShowsItCancelled() {
        // o1 is unpaid on page 1, and cancelling goes through a CustomNoticeDialog.
        click(1, "o1", R.id.cancel_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomNoticeDialog);
        dialog.findViewById(R.id.sure_tv).performClick();
        // The backend marks o1 with status 6. Page 1 then empties, and page 0 shows the row as
        // cancelled.
        BackendRule.await(() -> "6".equals(status("o1")));
        BackendRule.await(() -> screens.ids(1).isEmpty());
        BackendRule.await(() -> "已取消".equals(((TextView) screens.row(0, "o1").findViewById(R.id.tv_state)).getText().toString()));
    }

    @Test
    public void refundSendsThePickedReason() {
        click(2, "o2", R.id.apply_refound);
        BackendRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.reason_rv);
        BackendRule.await(() -> reasons.getChildCount() == 4);
        dialog.findViewById(R.id.sure_tv).performClick();
        // Confirming without a reason only shows a toast.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        // Reason row 1 is the text the backend stores as refundReason. The order moves to status 7
        // and onto page 4.
        reasons.getChildAt(1).performClick();
        dialog.findViewById(R.id.sure_tv).performClick();
        BackendRule.await(() -> "7".equals(status("o2")) && screens.ids(4).contains("o2"));
        assertEquals("预约时间不合适", order(server, "o2").getString("refundReason"));
    }

    @Test
    public void cancelRefundReturnsToWaitingForService() {
        click(4, "o7", R.id.cancel_refound);
        // Cancelling the refund sets o7 back to status 3 and lists it on page 2.
        BackendRule.await(() -> "3".equals(status("o7")) && screens.ids(2).contains("o7"));
    }

    @Test
    public void confirmAcceptanceCompletesTheOrder() {
        click(3, "o4", R.id.confirm_accept);
        // Confirming acceptance sets status 5, and page 3 then lists nothing.
        BackendRule.await(() -> "5".equals(status("o4")) && screens.ids(3).isEmpty());
    }

    @Test
    public void orderAgainOpensTheGoods() {
        click(4, "o8", R.id.again_one);
        Intent next = next();
        assertEquals(JiazhengGoodsDetailAct.class.getName(), next.getComponent().getClassName());
        // Ordering o8 again opens its goods, g2, on the goods detail page.
        assertEquals("g2", next.getStringExtra("goodsId"));
    }
}
