/*
 * Tests the title menu of the housekeeping order tab. Before each test, open() signs in, builds
 * the screens and keeps the menu fragment's root view, which text() and color() read from. The
 * tests check three things: tapping the title toggles the menu, picking an entry swaps the title
 * and the child fragment that is shown, and every menu position maps to a title. They also check
 * the message button against the sign-in state and that back closes the activity.
 */
package com.norsalia.users.jzorders;

import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.activitys.LoginByCodeAct;
import com.norsalia.users.activitys.MyMessageAct;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.fragments.WOrderFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderListFragment;
import com.norsalia.users.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JzOrderMenuTest {

    @Rule
    public BackendRule server = new BackendRule();
    /**
     * Rebuilt before each test, so no test sees another's fragments or clicks.
     */
    private JzOrderScreens screens;
    private View root;

    @Before
    public void open() {
        // Signs in before opening, because the JzOrderScreens constructor blocks until the
        // all-orders page has rows.
        server.signIn();
        screens = new JzOrderScreens();
        root = screens.menu().getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void titleTogglesTheMenuAndAnEntryShowsItsListSelected() {
        View menu = root.findViewById(R.id.menu_layout);
        assertEquals("家政订单", text(R.id.title_tv));
        assertFalse(screens.child(JiazhengOrderListFragment.class.getName()).isHidden());
        assertEquals(0xffffffff, color(R.id.jiazheng_tv));

        // Both title_ll and title_tv toggle the menu. Opening it also starts an animation on the
        // menu layout.
        root.findViewById(R.id.title_ll).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertNotNull(menu.getAnimation());
        root.findViewById(R.id.title_tv).performClick();
        assertEquals(View.GONE, menu.getVisibility());

        // Reopens the menu so the Waimai entry can be tapped.
        root.findViewById(R.id.title_tv).performClick();
        root.findViewById(R.id.Waimai).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("外卖订单", text(R.id.title_tv));
        assertFalse(screens.child(WOrderFragment.class.getName()).isHidden());
        assertTrue(screens.child(JiazhengOrderListFragment.class.getName()).isHidden());
        assertEquals(0xffffffff, color(R.id.waimai_tv));
        assertEquals(0xff333333, color(R.id.jiazheng_tv));
        // Drawables are compared by ConstantState because getDrawable returns a new Drawable
        // object on each call. Two drawables from the same resource share their constant state.
        assertEquals(screens.act.getResources().getDrawable(R.drawable.shape_round1_ff314a_bg).getConstantState(),
                root.findViewById(R.id.Waimai).getBackground().getConstantState());
        assertEquals(screens.act.getResources().getDrawable(R.drawable.shape_round_ededed_bg).getConstantState(),
                root.findViewById(R.id.Jiazheng).getBackground().getConstantState());
    }

    @Test
    public void positionsFollowTheMenusOwnNumbering() {
        // Each position is paired with the title at the same index. For example, position 3 gives
        // the first title, and positions 10 and 9 both give the housekeeping title.
        int[] positions = {3, 4, 5, 8, 0, 1, 2, 6, 7, 10, 9};
        String[] titles = {"拼团订单", "砍价团订单", "跑腿订单", "上门回收订单", "全部订单", "外卖订单", "团购订单",
                "淘宝订单", "拼多多订单", "家政订单", "家政订单"};
        for (int i = 0; i < positions.length; i++) {
            screens.menu().setCurrentShowFragment(positions[i]);
            assertEquals("position " + positions[i], titles[i], text(R.id.title_tv));
        }
    }

    @Test
    public void messagesNeedSignInAndBackClosesTheTab() {
        root.findViewById(R.id.right_iv).performClick();
        assertEquals(MyMessageAct.class.getName(), shadowOf(screens.act).getNextStartedActivity().getComponent().getClassName());
        // With the user key cleared, the same tap opens the code-login screen instead of messages.
        ContactUtils.USERKEY = "";
        root.findViewById(R.id.right_iv).performClick();
        assertEquals(LoginByCodeAct.class.getName(), shadowOf(screens.act).getNextStartedActivity().getComponent().getClassName());

        root.findViewById(R.id.back_iv).performClick();
        assertTrue(screens.act.isFinishing());
    }
}
