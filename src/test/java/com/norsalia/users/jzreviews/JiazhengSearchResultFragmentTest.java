/*
 * Tests the search-result fragment, hosted in a plain FragmentActivity, against the backend that
 * BackendRule serves. open() passes the keyword as an argument and commits synchronously, then
 * returns the result list. It also keeps the host, which the tests use to tap the sort controls
 * and read started activities. The tests cover keyword matching and row taps, sorting that
 * replaces the list, the page numbers sent by load-more and refresh, and a failing result code.
 */
package com.norsalia.users.jzreviews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.Gestures;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.fragments.jiazheng.JiazhengSearchResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search results: the keyword handed in, sorting, paging, refresh and the row tap. */
@RunWith(RobolectricTestRunner.class)
public class JiazhengSearchResultFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Set by each call to open(). It stays null until then.
     */
    private FragmentActivity host;

    private RecyclerView open(String keyword) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JiazhengSearchResultFragment fragment = new JiazhengSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        // commitNow makes the fragment's views exist before findViewById runs on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (RecyclerView) host.findViewById(R.id.result_rv);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title_tx)).getText().toString();
    }

    @Test
    public void keywordFindsGoodsAndRowOpensTheirDetail() {
        RecyclerView list = open("保洁");
        // The keyword matches two goods. Tapping the second row must open its detail with goodsId
        // "g5".
        BackendRule.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("日常保洁 3小时", name(list, 0));
        assertEquals("住家保姆 月付", name(list, 1));
        list.getChildAt(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(JiazhengGoodsDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("g5", started.getStringExtra("goodsId"));
    }

    @Test
    public void newSortReplacesTheListInItsOrder() {
        // An empty keyword returns all five goods.
        RecyclerView list = open("");
        BackendRule.await(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1);
        // A tap on xl_ll and then on yy_ll each reorders the list. The count stays at 5, so a new
        // sort replaces the rows instead of adding to them.
        host.findViewById(R.id.xl_ll).performClick();
        BackendRule.await(() -> "日常保洁 3小时".equals(name(list, 0)) && "油烟机深度清洗".equals(name(list, 1)));
        host.findViewById(R.id.yy_ll).performClick();
        BackendRule.await(() -> "油烟机深度清洗".equals(name(list, 0)));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAsksForThePageAfterTheLastAnswersAndRefreshStartsOver() {
        RecyclerView list = open("");
        BackendRule.await(() -> list.getAdapter().getItemCount() == 5);
        // The counter is a one-element array so the anonymous observer can change it. It counts
        // the adapter's onChanged calls.
        int[] answers = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        host.findViewById(R.id.xl_ll).performClick();
        host.findViewById(R.id.yy_ll).performClick();
        // Two changes means both sort answers have arrived. The loading dialog must also be closed
        // before scrolling.
        BackendRule.await(() -> answers[0] == 2 && !ShadowDialog.getLatestDialog().isShowing());
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        // Pulling up from the last row triggers load-more.
        Gestures.pullUp(host.findViewById(R.id.refresh_view));
        // The requests so far are the first search, two sorts and then load-more, which makes 4.
        // So the load-more is at index 3 and asks for page "2", the page after the last answer.
        BackendRule.await(() -> server.backend.requests.size() == 4 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2", server.backend.requests.get(3).get("page"));
        // Scrolls back to the top so the pull-down counts as a refresh. The refresh asks for page
        // "1" and leaves the list at 5 goods.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        Gestures.pullDown(host.findViewById(R.id.refresh_view));
        BackendRule.await(() -> server.backend.requests.size() == 5 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", server.backend.requests.get(4).get("page"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void failingResultcodeShowsItsDescriptionAndNoGoods() {
        // Makes the goods query fail with a result code and a description. The description must
        // appear as a toast and the list must stay empty.
        server.backend.on("queryUserGoodsList", form -> {
            throw new Backend.Fail("9", "服务维护中");
        });
        RecyclerView list = open("保洁");
        BackendRule.await(() -> "服务维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
