/*
 * Checks the housekeeping tab activity. The radioCheck extra picks the starting tab (0 home, 1
 * category, 2 orders), the radio buttons switch the visible fragment, and the order tab requires a
 * signed-in user. On the home tab, categories and tips open goods lists for their types, and the
 * search bar opens the search screen. open is also used by JzClassifyTest.
 */
package com.norsalia.users.jzbrowse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.LoginByCodeAct;
import com.norsalia.users.activitys.jiazheng.JiaZhengMainTabAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsListAct;
import com.norsalia.users.activitys.jiazheng.JiazhengMainSearchAct;
import com.norsalia.users.fragments.jiazheng.JiazhengClassifyFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengMainFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The housekeeping tab container and its home tab. */
@RunWith(RobolectricTestRunner.class)
public class JzTabTest {

    @Rule
    public BackendRule server = new BackendRule();

    private JiaZhengMainTabAct act;

    static JiaZhengMainTabAct open(String radioCheck) {
        return Robolectric.buildActivity(JiaZhengMainTabAct.class, new Intent().putExtra("radioCheck", radioCheck)).setup().get();
    }

    /**
     * Tab fragments are added with their class name as tag.
     */
    private Fragment tab(Class<?> type) {
        return act.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private void assertShown(Class<?> shown) {
        for (Class<?> type : new Class<?>[]{JiazhengMainFragment.class, JiazhengClassifyFragment.class, JiazhengOrderFragment.class}) {
            // Only the given fragment may be visible; a failure message names the fragment in the
            // wrong state.
            assertEquals(type.getSimpleName(), type == shown, !tab(type).isHidden());
        }
    }

    private Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void opensOnTheOrderTabWithTheHousekeepingOrders() {
        // Signs in before building the activity so the order tab can open directly.
        server.signIn();
        act = open("2");
        assertShown(JiazhengOrderFragment.class);
        assertTrue(((RadioButton) act.findViewById(R.id.radio_order)).isChecked());
        Fragment orders = tab(JiazhengOrderFragment.class);
        assertEquals("家政订单", ((TextView) orders.getView().findViewById(R.id.title_tv)).getText().toString());
        // The order tab holds its list fragment in its own child fragment manager, and that
        // fragment must be visible.
        assertFalse(orders.getChildFragmentManager().findFragmentByTag(JiazhengOrderListFragment.class.getName()).isHidden());
    }

    @Test
    public void radioButtonsSwitchTabsAndTheOrderTabAsksForSignIn() {
        act = open("1");
        assertShown(JiazhengClassifyFragment.class);
        act.findViewById(R.id.radio_main).performClick();
        assertShown(JiazhengMainFragment.class);
        // Signed out, the order button starts the sign-in screen and leaves the home tab checked
        // and shown.
        act.findViewById(R.id.radio_order).performClick();
        assertEquals(LoginByCodeAct.class.getName(), next().getComponent().getClassName());
        assertTrue(((RadioButton) act.findViewById(R.id.radio_main)).isChecked());
        assertShown(JiazhengMainFragment.class);
        server.signIn();
        act.findViewById(R.id.radio_order).performClick();
        // Once signed in, the same button starts no sign-in screen and shows the order tab.
        assertNull(next());
        assertShown(JiazhengOrderFragment.class);
        act.findViewById(R.id.radio_category).performClick();
        assertShown(JiazhengClassifyFragment.class);
    }

    @Test
    public void homeShowsCategoriesAndTipsThatOpenTheirGoods() {
        act = open("0");
        assertShown(JiazhengMainFragment.class);
        RecyclerView categories = (RecyclerView) act.findViewById(R.id.category_rv);
        RecyclerView tips = (RecyclerView) act.findViewById(R.id.tip_rv);
        // Waits for four categories and five tips from the backend.
        BackendRule.await(() -> categories.getChildCount() == 4 && tips.getChildCount() == 5);
        assertEquals("家电清洗", ((TextView) categories.getChildAt(1).findViewById(R.id.category_name)).getText().toString());
        categories.getChildAt(1).performClick();
        Intent started = next();
        assertEquals(JiazhengGoodsListAct.class.getName(), started.getComponent().getClassName());
        assertEquals("t2", started.getStringExtra("typeId"));
        assertEquals("家电清洗", started.getStringExtra("typeName"));
        assertEquals("擦玻璃", ((TextView) tips.getChildAt(1).findViewById(R.id.tip_name)).getText().toString());
        tips.getChildAt(1).performClick();
        // Tips also open a goods list, carrying the tip's own type id.
        assertEquals("t12", next().getStringExtra("typeId"));
        act.findViewById(R.id.search_tv).performClick();
        assertEquals(JiazhengMainSearchAct.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void homeBackClosesTheSection() {
        act = open("0");
        // Back on the home tab finishes the whole activity.
        act.findViewById(R.id.back_iv).performClick();
        assertTrue(act.isFinishing());
    }
}
