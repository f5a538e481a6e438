/*
 * Tests the housekeeping order list inside the order tab against the backend that BackendRule
 * serves. Each test signs in first, then opens the tab through JzOrderScreens, which builds the
 * activity and waits until the all-orders page has rows. Because pages load asynchronously, each
 * check of list contents first polls with BackendRule.await. The tests cover five things: tab and
 * pager syncing, how orders split into pages by status, opening a row, pull-to-refresh and
 * load-more paging, and the empty and failure states.
 */
package com.norsalia.users.jzorders;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.BackendRule;
import com.norsalia.users.Gestures;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengOrderDetailAct;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JzOrderListTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void signIn() {
        server.signIn();
    }

    /** The message of a page's error layout, or null while it is hidden. */
    private static String state(JzOrderScreens screens, int page) {
        // Goes up two parents from the page's RecyclerView to the page root, which holds
        // error_layout. The message is the second child of the layout's first child.
        ViewGroup error = ((View) screens.page(page).getParent().getParent()).findViewById(R.id.error_layout);
        return error.getVisibility() == View.VISIBLE ? ((TextView) ((ViewGroup) error.getChildAt(0)).getChildAt(1)).getText().toString() : null;
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        View list = new JzOrderScreens().child(JiazhengOrderListFragment.class.getName()).getView();
        ViewGroup tabs = list.findViewById(R.id.order_tab);
        ViewPager pager = list.findViewById(R.id.orders_vp);
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Clicking tab 2 moves the pager to 2. Moving the pager to 4 gives tab 4 the highlight
        // colour and returns tab 2 to the plain colour, so the sync works in both directions.
        pager.setCurrentItem(4);
        assertEquals(Color.parseColor("#fd6962"), ((TextView) tabs.getChildAt(4)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void eachPageHoldsItsStatusesAndARowOpensTheDetail() {
        JzOrderScreens screens = new JzOrderScreens();
        // The constructor only waits for page 0, so this waits for the refunds page (page 4)
        // before reading all five pages.
        BackendRule.await(() -> screens.ids(4).length() > 0);
        // Page 0 lists every order, newest first. Each later page holds only its status: to pay
        // (o1), to serve (o3 o2), to accept (o4), refunds (o8 o7).
        assertEquals("o8 o7 o6 o5 o4 o3 o2 o1", screens.ids(0));
        assertEquals("o1", screens.ids(1));
        assertEquals("o3 o2", screens.ids(2));
        assertEquals("o4", screens.ids(3));
        assertEquals("o8 o7", screens.ids(4));
        assertEquals("待支付", ((TextView) screens.row(1, "o1").findViewById(R.id.tv_state)).getText().toString());

        // Tapping a row on the all-orders page must start the detail activity and pass that row's
        // id as the "orderId" extra.
        screens.row(0, "o6").performClick();
        Intent next = shadowOf(screens.act).getNextStartedActivity();
        assertEquals(JiazhengOrderDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("o6", next.getStringExtra("orderId"));
    }

    @Test
    public void pullRefreshesAndLoadMoreAppendsTheNextPage() {
        JzOrderScreens screens = new JzOrderScreens();
        // Adds 14 clones of the fifth stored order, n10 through n23, with later createTime values.
        // This gives 8 + 14 = 22 orders in total.
        for (int i = 10; i < 24; i++) {
            JSONObject order = (JSONObject) server.backend.orders.get(4).clone();
            order.put("orderId", "n" + i);
            order.put("createTime", "2026-12-" + i + " 12:00");
            server.backend.orders.add(order);
        }
        Gestures.pullDown((View) screens.page(0).getParent());
        // A refresh loads only the first page of 10 orders. The newest added order, n23, comes
        // first.
        BackendRule.await(() -> screens.page(0).getAdapter().getItemCount() == 10);
        assertEquals("n23", screens.ids(0).split(" ")[0]);

        // Scrolling far past the end triggers load-more. With 22 orders the list grows 10 → 20 →
        // 22, and the oldest order, o1, ends up last.
        screens.page(0).scrollBy(0, 100000);
        BackendRule.await(() -> screens.page(0).getAdapter().getItemCount() == 20);
        screens.page(0).scrollBy(0, 100000);
        BackendRule.await(() -> screens.page(0).getAdapter().getItemCount() == 22);
        assertEquals("o1", screens.ids(0).substring(screens.ids(0).length() - 2));
    }

    @Test
    public void emptyPageAndUnreachableServerShowTheirStates() {
        // Removes the first stored order, which leaves the to-pay page with nothing. That page
        // must show the empty message while the all-orders page shows no error.
        server.backend.orders.remove(0);
        JzOrderScreens screens = new JzOrderScreens();
        BackendRule.await(() -> "暂无数据".equals(state(screens, 1)));
        assertEquals(null, state(screens, 0));

        // After the backend stops, a pull-down on the all-orders page must end in the load-failure
        // message instead of keeping the old rows' state.
        server.backend.stop();
        Gestures.pullDown((View) screens.page(0).getParent());
        BackendRule.await(() -> "加载失败，请稍后重试".equals(state(screens, 0)));
    }
}
