/*
 * Exercises the goods list for one type and the standalone search screen against the test backend.
 * The list shows the type's name, sub-types and goods, and a hot-word tag searches in place. Back
 * closes the search before it closes the screen, and the search screen replaces its results on
 * each new query. Each wait runs the main looper until the backend's answers appear.
 */
package com.norsalia.users.jzbrowse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsListAct;
import com.norsalia.users.activitys.jiazheng.JiazhengMainSearchAct;
import com.norsalia.users.fragments.jiazheng.JiazhengSearchResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norsalia.users.jzbrowse.JzClassifyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods list of one type with its in-place search, and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class JzGoodsListTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Starts the list with the typeId and typeName extras that the category and home screens pass.
     */
    private JiazhengGoodsListAct open(String typeId, String typeName) {
        return Robolectric.buildActivity(JiazhengGoodsListAct.class,
                new Intent().putExtra("typeId", typeId).putExtra("typeName", typeName)).setup().get();
    }

    @Test
    public void listShowsTheTypesGoodsAndRowOpensTheDetail() {
        JiazhengGoodsListAct act = open("t1", "日常保洁");
        RecyclerView top = (RecyclerView) act.findViewById(R.id.top_rv);
        RecyclerView list = (RecyclerView) act.findViewById(R.id.list_rv);
        BackendRule.await(() -> top.getChildCount() == 2 && list.getChildCount() == 2);
        // The heading comes straight from the typeName extra.
        assertEquals("日常保洁", ((TextView) act.findViewById(R.id.list_title_tx)).getText().toString());
        assertEquals("擦玻璃", text(top, 1, R.id.classify_top_tx));
        assertEquals("擦玻璃 全屋", text(list, 1, R.id.title_tx));
        list.getChildAt(1).performClick();
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(JiazhengGoodsDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("g2", started.getStringExtra("goodsId"));
    }

    @Test
    public void hotWordTagShowsMatchingGoodsAndBackClosesSearchFirst() {
        JiazhengGoodsListAct act = open("t3", "保姆月嫂");
        ViewGroup tags = (ViewGroup) act.findViewById(R.id.hot_search_flag_fl);
        // The hot words come from the backend; four tags are expected.
        BackendRule.await(() -> tags.getChildCount() == 4);
        act.findViewById(R.id.search_et).requestFocus();
        assertEquals(View.VISIBLE, act.findViewById(R.id.search_layout).getVisibility());
        assertEquals("玻璃", ((TextView) tags.getChildAt(2).findViewById(R.id.hot_word_tv)).getText().toString());
        // Tapping the third tag searches by its word with no typing, and hides the hot-word panel.
        tags.getChildAt(2).performClick();
        RecyclerView found = (RecyclerView) act.findViewById(R.id.search_goods_rv);
        BackendRule.await(() -> found.getChildCount() == 1);
        assertEquals("擦玻璃 全屋", text(found, 0, R.id.title_tx));
        assertEquals(View.GONE, act.findViewById(R.id.hot_search_ll).getVisibility());
        found.getChildAt(0).performClick();
        assertEquals("g2", shadowOf(act).getNextStartedActivity().getStringExtra("goodsId"));
        // The first back only closes the search layout; the second back finishes the activity.
        act.findViewById(R.id.search_back_iv).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.search_layout).getVisibility());
        assertFalse(act.isFinishing());
        act.findViewById(R.id.search_back_iv).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void searchScreenShowsResultsForTheTypedWords() {
        JiazhengMainSearchAct act = Robolectric.buildActivity(JiazhengMainSearchAct.class).setup().get();
        TextView words = (TextView) act.findViewById(R.id.search_et);
        words.setText("空调");
        act.findViewById(R.id.search_tv).performClick();
        // The results list exists only after the result fragment is added, so the wait checks for
        // null before counting its rows.
        BackendRule.await(() -> act.findViewById(R.id.result_rv) != null && ((ViewGroup) act.findViewById(R.id.result_rv)).getChildCount() == 1);
        RecyclerView results = (RecyclerView) act.findViewById(R.id.result_rv);
        assertEquals("空调清洗 挂机", text(results, 0, R.id.title_tx));
        assertTrue(act.getSupportFragmentManager().getFragments().get(0) instanceof JiazhengSearchResultFragment);
        // A second search reuses the same list: its first row changes to the new match and the
        // item count stays at 1.
        words.setText("保姆");
        act.findViewById(R.id.search_tv).performClick();
        BackendRule.await(() -> "住家保姆 月付".equals(text(results, 0, R.id.title_tx)));
        assertEquals(1, results.getAdapter().getItemCount());
        act.findViewById(R.id.back_iv).performClick();
        assertTrue(act.isFinishing());
    }
}
