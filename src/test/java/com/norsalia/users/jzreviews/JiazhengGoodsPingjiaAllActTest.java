/*
 * Tests the all-reviews activity for goods "g1" against the backend that BackendRule serves.
 * open() starts the activity with the goodsId extra, and list() finds its RecyclerView. The first
 * row of that list is a header holding the count labels and filter radio buttons, which label()
 * and filter() read and tap. Since every load is asynchronous, each test waits with
 * BackendRule.await before asserting. The tests cover the header and first page, load-more paging,
 * filtering down to the empty row, opening a reviewer, a network failure with reload, and a
 * failing result code.
 */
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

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

    /**
     * Reads a radio button from the header row, which is assumed to be child 0.
     */
    private static String label(RecyclerView list, int id) {
        return ((RadioButton) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeaderAndFirstPageThenLoadsTheNextOnPullUp() {
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        BackendRule.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // 11 items means the header plus a first page of 10 reviews. The header counts show 12
        // reviews in total, so load-more brings the list to 13.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("全部(12)", label(list, R.id.qb_rb));
        assertEquals("好评(9)", label(list, R.id.hp_rb));
        assertEquals("中评(1)", label(list, R.id.zp_rb));
        assertEquals("差评(2)", label(list, R.id.cp_rb));
        assertEquals("有图(4)", label(list, R.id.yt_rb));

        // Scrolls to the last row and lets the main looper run first, so the pull-up is taken as
        // load-more.
        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        Gestures.pullUp(act.findViewById(R.id.refresh_layout));
        BackendRule.await(() -> list.getAdapter().getItemCount() == 13);
    }

    private static void filter(RecyclerView list, int id) {
        // Waits until the header row exists before tapping one of its radio buttons.
        BackendRule.await(() -> list.getChildCount() > 0);
        ((RadioButton) list.getChildAt(0).findViewById(id)).performClick();
    }

    @Test
    public void headerTapFiltersAndAFilterWithNoReviewsShowsTheEmptyRowThenOthersPageAgain() {
        // Turns every score-3 review into a score-5 one, so the middle filter has no reviews to
        // return.
        server.backend.list("reviews").stream().filter(review -> review.getIntValue("score") == 3).forEach(review -> review.put("score", 5));
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        filter(list, R.id.cp_rb);
        // The bad-review filter gives 3 items: the header plus 2 reviews.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
        filter(list, R.id.zp_rb);
        // With no middle reviews, row 1 becomes the empty row (view type 2), giving 2 items in
        // all.
        BackendRule.await(() -> list.getAdapter().getItemViewType(1) == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        filter(list, R.id.qb_rb);
        // Going back to the all filter starts paging over: the first page again gives 11 items,
        // and load-more again reaches 13.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 11 && list.getChildCount() > 1);
        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        Gestures.pullUp(act.findViewById(R.id.refresh_layout));
        BackendRule.await(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void tapOnAReviewerOpensTheirPage() {
        JiazhengGoodsPingjiaAllAct act = open("g1");
        RecyclerView list = list(act);
        BackendRule.await(() -> list.getChildCount() > 1);
        // Tapping the nickname in the first review row must open that reviewer's page with their
        // userId.
        list.getChildAt(1).findViewById(R.id.nickname_tv).performClick();
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(BbsUserDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("u1", started.getStringExtra("userId"));
    }

    @Test
    public void unreachableServerShowsTheErrorLayoutAndReloadAsksAgain() {
        // Saves the old proxy port and replaces it so the first request cannot reach the backend.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "9");
        JiazhengGoodsPingjiaAllAct act = open("g1");
        BackendRule.await(() -> act.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        // While the error layout shows, the refresh layout is hidden.
        assertEquals(View.INVISIBLE, act.findViewById(R.id.refresh_layout).getVisibility());

        // Restores the port. Tapping reload then has to fetch the first page again (11 items) and
        // show the refresh layout.
        System.setProperty("http.proxyPort", port);
        act.findViewById(R.id.reload_btn).performClick();
        BackendRule.await(() -> list(act).getAdapter() != null && list(act).getAdapter().getItemCount() == 11);
        assertEquals(View.VISIBLE, act.findViewById(R.id.refresh_layout).getVisibility());
    }

    @Test
    public void failingResultcodeShowsTheHeaderWithZeroCountsAndTheDescription() {
        // Makes the review query fail with a result code and a description.
        server.backend.on("queryHmEvaluateList", form -> {
            throw new Backend.Fail("9", "评价维护中");
        });
        RecyclerView list = list(open("g1"));
        // The list still shows the header, with zero counts, plus one more row. The description is
        // shown as a toast.
        BackendRule.await(() -> list.getChildCount() == 2);
        assertEquals("全部(0)", label(list, R.id.qb_rb));
        assertEquals("评价维护中", ShadowToast.getTextOfLatestToast());
    }
}
