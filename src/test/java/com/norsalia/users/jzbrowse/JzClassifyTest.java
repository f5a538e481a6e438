/*
 * Drives the category tab of the housekeeping screen against the test backend's data. Picking a
 * type reloads its sub-types and goods, and sub-types and goods open their own screens. A type
 * without goods shows the error layout, the goods list pages on scroll and restarts on pull-down,
 * and the search bar overlays matching goods. Each test opens the tab through JzTabTest.open and
 * runs the main looper until the first lists fill.
 */
package com.norsalia.users.jzbrowse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.BackendRule;
import com.norsalia.users.Gestures;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiaZhengMainTabAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsListAct;
import com.norsalia.users.fragments.jiazheng.JiazhengClassifyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The category tab: types, sub-types, the paged goods of a type and its in-place search. */
@RunWith(RobolectricTestRunner.class)
public class JzClassifyTest {

    @Rule
    public BackendRule server = new BackendRule();

    private JiaZhengMainTabAct act;
    private View root;

    private RecyclerView list(int id) {
        return (RecyclerView) root.findViewById(id);
    }

    /**
     * Position is a child index among the attached rows, not an adapter position, so this reads
     * only rows that are currently laid out.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private void open() {
        // Radio check 1 opens the activity on the category tab, whose fragment is then found by
        // its class-name tag.
        act = JzTabTest.open("1");
        root = act.getSupportFragmentManager().findFragmentByTag(JiazhengClassifyFragment.class.getName()).getView();
        // Waits for the backend data to fill four types, two sub-types and more than one goods
        // row.
        BackendRule.await(() -> list(R.id.left_rv).getChildCount() == 4 && list(R.id.right_rv).getChildCount() == 2
                && list(R.id.right_bottom_rv).getChildCount() > 1);
    }

    private Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void typeShowsItsSubTypesAndGoodsWhichOpenTheirPages() {
        open();
        assertEquals("家电清洗", text(list(R.id.left_rv), 1, R.id.type_tv));
        // Clicking a type reloads the right side; the wait ends once the first goods title changes
        // to one of that type's goods.
        list(R.id.left_rv).getChildAt(1).performClick();
        BackendRule.await(() -> "空调清洗 挂机".equals(text(list(R.id.right_bottom_rv), 0, R.id.title_tx)));
        assertEquals("油烟机清洗", text(list(R.id.right_rv), 1, R.id.classify_top_tx));
        list(R.id.right_rv).getChildAt(1).performClick();
        Intent started = next();
        assertEquals(JiazhengGoodsListAct.class.getName(), started.getComponent().getClassName());
        // The sub-type's id and name reach the goods list screen as the typeId and typeName
        // extras.
        assertEquals("t22", started.getStringExtra("typeId"));
        assertEquals("油烟机清洗", started.getStringExtra("typeName"));
        list(R.id.right_bottom_rv).getChildAt(1).performClick();
        started = next();
        assertEquals(JiazhengGoodsDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("g4", started.getStringExtra("goodsId"));
    }

    @Test
    public void typeWithoutGoodsShowsTheEmptyState() {
        open();
        // The fourth type has no goods in the backend data, so the goods list hides, the error
        // layout shows and the sub-type list empties.
        list(R.id.left_rv).getChildAt(3).performClick();
        BackendRule.await(() -> list(R.id.right_bottom_rv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.error_layout).getVisibility());
        assertEquals(0, list(R.id.right_rv).getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageAndPullingDownStartsOver() {
        JSONArray goods = server.backend.data.getJSONArray("goods");
        // Adds 11 copies of the first goods item under new ids; the first page then stops at 10
        // items, and the second page brings the total to 13, as the asserts expect.
        for (int i = 0; i < 11; i++) {
            JSONObject more = (JSONObject) goods.getJSONObject(0).clone();
            more.put("goodsId", "more" + i);
            goods.add(more);
        }
        open();
        RecyclerView list = list(R.id.right_bottom_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        // A large scroll reaches the end and triggers the next page load; the last request sent
        // must carry page 2.
        list.scrollBy(0, 100000);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("2", server.backend.requests.get(server.backend.requests.size() - 1).get("page"));
        // Scrolls back to the top so that the drag refreshes the list instead of scrolling it,
        // after which only the first page of 10 remains.
        list.scrollBy(0, -100000);
        Gestures.pullDown(root.findViewById(R.id.refresh_layout));
        BackendRule.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void searchBarShowsMatchingGoodsInPlace() {
        open();
        View back = root.findViewById(R.id.search_back_iv);
        // Focusing the search field is enough to open the search layout and show its back button.
        root.findViewById(R.id.search_et).requestFocus();
        assertEquals(View.VISIBLE, root.findViewById(R.id.search_layout).getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());
        ((TextView) root.findViewById(R.id.search_et)).setText("保姆");
        // The search button queries for the typed word; exactly one goods item matches it in the
        // backend data.
        root.findViewById(R.id.search_tv).performClick();
        RecyclerView found = list(R.id.search_goods_rv);
        BackendRule.await(() -> found.getChildCount() == 1);
        assertEquals("住家保姆 月付", text(found, 0, R.id.title_tx));
        found.getChildAt(0).performClick();
        assertEquals("g5", next().getStringExtra("goodsId"));
        // Back first closes the search overlay and hides itself, leaving the activity running.
        back.performClick();
        assertEquals(View.GONE, root.findViewById(R.id.search_layout).getVisibility());
        assertEquals(View.GONE, back.getVisibility());
        assertFalse(act.isFinishing());
    }
}
