package com.norsalia.users.jzreviews;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.norsalia.users.BackendRule;
import com.norsalia.users.Gestures;
import com.norsalia.users.R;
import com.norsalia.users.activitys.BbsUserDetailAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsPingjiaAllAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** All reviews of a housekeeping goods: header counts, paging, filters, the empty row and errors. */
@RunWith(RobolectricTestRunner.class)
public class JiazhengGoodsPingjiaAllActTest {

    @Rule
    public BackendRule server = new BackendRule();

    private JiazhengGoodsPingjiaAllAct open(String goodsId) {
        Intent intent = new Intent().putExtra("goodsId", goodsId);
        return Robolectric.buildActivity(JiazhengGoodsPingjiaAllAct.class, intent).setup().get();
    }

    private static RecyclerView list(JiazhengGoodsPingjiaAllAct act) {
        return (RecyclerView) act.findViewById(R.id.apprise_list_rv);
    }

    private static String label(RecyclerView list, int id) {
        return ((RadioButton) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeaderAndFirstPageThenLoadsTheNextOnPullUp() {
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        BackendRule.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("全部(12)", label(list, R.id.qb_rb));
        assertEquals("好评(9)", label(list, R.id.hp_rb));
        assertEquals("中评(1)", label(list, R.id.zp_rb));
        assertEquals("差评(2)", label(list, R.id.cp_rb));
        assertEquals("有图(4)", label(list, R.id.yt_rb));

        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        Gestures.pullUp(act.findViewById(R.id.refresh_layout));
        BackendRule.await(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void headerTapFiltersAndAFilterWithNoReviewsShowsTheEmptyRow() {
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        BackendRule.await(() -> list.getChildCount() > 0);
        ((RadioButton) list.getChildAt(0).findViewById(R.id.cp_rb)).performClick();
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);

        act = open("g3");
        RecyclerView other = list(act);
        BackendRule.await(() -> other.getChildCount() > 0);
        ((RadioButton) other.getChildAt(0).findViewById(R.id.yt_rb)).performClick();
        BackendRule.await(() -> other.getAdapter().getItemViewType(1) == 2 && other.getChildCount() == 2);
        assertEquals(2, other.getAdapter().getItemCount());
    }

    @Test
    public void tapOnAReviewerOpensTheirPage() {
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        BackendRule.await(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(R.id.nickname_tv).performClick();
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(BbsUserDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("u1", started.getStringExtra("userId"));
    }

    @Test
    public void unreachableServerShowsTheErrorLayout() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        JiazhengGoodsPingjiaAllAct act = open("g1");
        BackendRule.await(() -> act.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, act.findViewById(R.id.refresh_layout).getVisibility());
    }
}
