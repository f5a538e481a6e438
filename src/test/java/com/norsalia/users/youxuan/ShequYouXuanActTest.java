/*
 * Robolectric tests of the group-buy screen ShequYouXuanAct against the BackendRule's fake goods.
 * They cover buy, add and minus on the goods list, and the counts those taps keep in the local
 * cart table. They also cover the cart tab with its valid and invalid goods and totals over
 * checked rows, deleting goods, and placing a pickup order. The screen and the tests share static
 * state: MainTabAct.dbTools holds the cart table, and ContactUtils.baseLocation,
 * ShequYouXuanAct.pickupInfo and shopCarGoods hold other shared values. Cart rows can be seeded
 * with put() before the screen opens and read back with stored(). open() and cart() wait until the
 * backend's data is bound to the lists.
 */
package com.norsalia.users.youxuan;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.activitys.ShequYouXuanAct;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.db.DBTools;
import com.norsalia.users.fragments.youxuan.YouxuanOrderDetailAct;
import com.norsalia.users.tools.Tools;

import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group-buy screen: goods with the cart table, the cart and its totals, the pickup order. */
@RunWith(RobolectricTestRunner.class)
public class ShequYouXuanActTest {

    @Rule
    public BackendRule server = new BackendRule();

    private ShequYouXuanAct act;

    /** As when the screen is started directly: no table opened yet, no location, no pickup point. */
    @Before
    public void startedDirectly() {
        // All three statics are shared with the app and would otherwise carry over from an earlier
        // test.
        MainTabAct.dbTools = null;
        ContactUtils.baseLocation = null;
        ShequYouXuanAct.pickupInfo = null;
    }

    private RecyclerView open() {
        act = Robolectric.buildActivity(ShequYouXuanAct.class).setup().get();
        RecyclerView list = (RecyclerView) act.findViewById(R.id.goods_rv);
        // Waits until all four goods are in the adapter and at least two rows are laid out, so
        // rows 0 and 1 can be tapped.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1);
        return list;
    }

    private void put(String goodsId, int num) {
        // Creates the shared table only when none is open yet. Seeded rows then live in the same
        // static table the screen reads.
        if (MainTabAct.dbTools == null) {
            MainTabAct.dbTools = new DBTools(RuntimeEnvironment.getApplication());
        }
        YxGoodsSaveBean bean = new YxGoodsSaveBean();
        bean.setGoodsId(goodsId);
        bean.setNum(String.valueOf(num));
        // Rows are keyed by goods id together with this type, and stored() looks them up by the
        // same pair.
        bean.setGoodsType(ShequYouXuanAct.GOODS_TYPE);
        MainTabAct.dbTools.insertYouxuanCartData(bean);
    }

    private static String stored(String goodsId) {
        YxGoodsSaveBean bean = MainTabAct.dbTools.getYxGoodsByGoodsId(goodsId, ShequYouXuanAct.GOODS_TYPE);
        // Null means the goods has no row, for example after its count went down to zero.
        return bean == null ? null : bean.getNum();
    }

    private static void tap(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        // Taps post their list and total updates to the main looper, so the looper is run before
        // anything is checked.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Opens the cart tab and waits for its goods. */
    private RecyclerView cart(int rows) {
        act.findViewById(R.id.cart_tab_tv).performClick();
        // The cart's list has the same id as the goods list, so it is searched for inside
        // yx_content_fl.
        RecyclerView list = (RecyclerView) act.findViewById(R.id.yx_content_fl).findViewById(R.id.goods_rv);
        // pickupInfo was cleared in setup, so a non-null value shows that the cart's pickup point
        // has also loaded.
        BackendRule.await(() -> list.getChildCount() == rows && ShequYouXuanAct.pickupInfo != null);
        return list;
    }

    @Test
    public void buyAddAndMinusKeepTheCountInTheCartTable() {
        RecyclerView list = open();
        // Buy puts in 1, and add raises it to 2 both on screen and in the table.
        tap(list, 0, R.id.buy_btn);
        tap(list, 0, R.id.add_iv);
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.goods_number_tv)).getText().toString());
        assertEquals("2", stored("y1"));
        act.finish();
        // A fresh screen shows 2 again, which can only come from the table.
        list = open();
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.goods_number_tv)).getText().toString());
        tap(list, 0, R.id.minus_iv);
        // Going from 1 to 0 deletes the row entirely instead of storing 0, and the buy button
        // comes back.
        tap(list, 0, R.id.minus_iv);
        assertNull(stored("y1"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.buy_btn).getVisibility());
    }

    @Test
    public void addStopsAtTheLimitAndAtTheStock() {
        // Gives the first goods, y1, a stock of 1.
        server.backend.list("yxGoods").get(0).put("qty", "1");
        RecyclerView list = open();
        tap(list, 1, R.id.buy_btn);
        tap(list, 1, R.id.add_iv);
        // Row 1 is y2, which has a limit of 2, so the third unit is refused with the limit toast
        // and the count stays at 2.
        tap(list, 1, R.id.add_iv);
        assertEquals("限购2份", ShadowToast.getTextOfLatestToast());
        assertEquals("2", stored("y2"));
        tap(list, 0, R.id.buy_btn);
        // y1 now has a stock of 1, so its add after buy is refused with the out-of-stock toast.
        tap(list, 0, R.id.add_iv);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1", stored("y1"));
    }

    @Test
    public void cartSplitsInvalidGoodsAndTotalsOnlyTheCheckedOnes() {
        put("y1", 2);
        put("y2", 1);
        put("y3", 1);
        put("y4", 1);
        put("y5", 1);
        open();
        // Of the five seeded goods, y4 and y5 come back invalid. That leaves three cart rows and a
        // count of 2 in the invalid section.
        RecyclerView list = cart(3);
        assertEquals("2件失效商品", text(R.id.shixiao_goods_num_tv));
        assertEquals("幸福路88号阳光小区南门", text(R.id.ztd_tv));
        // y1 2 x 19.90, y2 at its seckill price 19.90, y3 at its new-user price 1.00
        assertEquals("60.70", text(R.id.hj_price_tv));
        // The savings are the original prices minus the paid total: 2 × 29.90 + 32.00 + 8.00 =
        // 99.80, and 99.80 − 60.70 = 39.10. The 4 selected items are 2 + 1 + 1.
        assertEquals("已节省:￥39.10", text(R.id.js_price_tv));
        assertEquals("已选4件", text(R.id.goods_num_tv));
        tap(list, 0, R.id.cb);
        // Unchecking y1 leaves 19.90 + 1.00 = 20.90 over 2 items.
        assertEquals("20.90", text(R.id.hj_price_tv));
        assertEquals("已选2件", text(R.id.goods_num_tv));
        tap(list, 2, R.id.add_iv);
        assertEquals("2", stored("y3"));
        // The new-user price also applies to the second y3: 19.90 + 2 × 1.00 = 21.90.
        assertEquals("21.90", text(R.id.hj_price_tv));
    }

    @Test
    public void deletingRemovesGoodsFromTheCartAndTheTable() {
        put("y1", 2);
        put("y2", 1);
        put("y4", 1);
        put("y5", 1);
        // y1 gets a limit of 2, equal to its count, while y2's -1 gives it no limit.
        server.backend.list("yxGoods").get(0).put("limitedNumber", "2");
        server.backend.list("yxGoods").get(1).put("limitedNumber", "-1");
        open();
        RecyclerView list = cart(2);
        // A long press on y1's row opens the confirm dialog, and its sure button deletes the
        // goods.
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        // y2 has no limit, so the row that held y1 at its limit lets y2 grow again
        assertTrue(list.getChildAt(0).findViewById(R.id.add_iv).isEnabled());
        assertNull(stored("y1"));
        // Only y2 is left, at its seckill price of 19.90.
        assertEquals("19.90", text(R.id.hj_price_tv));
        // the third load of the invalid goods still keeps one 10dp gap between them
        RecyclerView invalid = (RecyclerView) act.findViewById(R.id.shixiao_goods_rv);
        assertEquals(Tools.dip2px(act, 10), invalid.getChildAt(1).getTop() - invalid.getChildAt(0).getBottom());
        // Clearing the invalid section deletes the rows of y4 and y5 and hides the section, while
        // the valid y2 keeps its count of 1.
        act.findViewById(R.id.clear_shixiao_goods_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(stored("y4"));
        assertNull(stored("y5"));
        assertEquals(View.GONE, act.findViewById(R.id.shixiao_ll).getVisibility());
        assertEquals("1", stored("y2"));
    }

    @Test
    public void finishOrdersTheCheckedGoodsAndOpensTheOrder() {
        server.signIn();
        // The distance to the pickup point in the order dialog is measured from this location.
        ContactUtils.baseLocation = new AMapLocation("test");
        ContactUtils.baseLocation.setLatitude(39.921);
        ContactUtils.baseLocation.setLongitude(116.4614);
        put("y1", 2);
        open();
        cart(1);
        // Ordering first shows a dialog with the pickup place, time and distance. A distance under
        // 1000 m is shown in whole metres.
        act.findViewById(R.id.xd_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("阳光小区便利店", ((TextView) dialog.findViewById(R.id.pick_place_tv)).getText().toString());
        assertEquals("明天 16:00-20:00", ((TextView) dialog.findViewById(R.id.pick_time_tv)).getText().toString());
        assertEquals("802m", ((TextView) dialog.findViewById(R.id.distance_tv)).getText().toString());
        dialog.findViewById(R.id.finish_btn).performClick();
        BackendRule.await(() -> stored("y1") == null);
        JSONObject order = server.backend.data.getJSONArray("yxOrders").getJSONObject(0);
        // The order is charged 2 × 19.90 = 39.80.
        assertEquals("39.80", order.getString("payAmount"));
        assertEquals("小王", order.getString("pickName"));
        // y1's stock falls by the 2 units ordered, to 48.
        assertEquals("48", server.backend.list("yxGoods").get(0).getString("qty"));
        assertEquals(0, ShequYouXuanAct.shopCarGoods.size());
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(YouxuanOrderDetailAct.class.getName(), started.getComponent().getClassName());
        // The order page is opened with the id the backend gave the new order.
        assertEquals(order.getString("orderId"), started.getStringExtra("orderId"));
    }

    @Test
    public void changeEditsThePickupPersonAndAnEmptyFieldGivesTheTip() {
        server.signIn();
        ContactUtils.baseLocation = new AMapLocation("test");
        ContactUtils.baseLocation.setLatitude(39.92);
        ContactUtils.baseLocation.setLongitude(116.48);
        put("y1", 1);
        open();
        cart(1);
        Locale locale = Locale.getDefault();
        // The dialog text is built during the click, so only the click runs under the German
        // locale. The finally block restores the default even if the click throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            act.findViewById(R.id.xd_tv).performClick();
        } finally {
            Locale.setDefault(locale);
        }
        // over 1000 m, in a locale whose decimal separator is a comma
        assertEquals("2.4km", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.distance_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.change_btn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText name = (EditText) edit.findViewById(R.id.name_et);
        assertEquals("小王", name.getText().toString());
        assertEquals("13800000000", ((EditText) edit.findViewById(R.id.phone_et)).getText().toString());
        name.setText("");
        // An empty name is refused with a tip.
        edit.findViewById(R.id.finish_btn).performClick();
        assertEquals("请填写提货人姓名和手机号", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        edit.findViewById(R.id.finish_btn).performClick();
        // After the edited person is saved, the order is confirmed, and the order the backend
        // stores carries the new name.
        ShadowDialog.getLatestDialog().findViewById(R.id.finish_btn).performClick();
        BackendRule.await(() -> stored("y1") == null);
        assertEquals("李四", server.backend.data.getJSONArray("yxOrders").getJSONObject(0).getString("pickName"));
    }

    @Test
    public void emptyCartLeadsBackToTheGoods() {
        open();
        cart(0);
        // The first child of error_layout holds the empty-cart view, and its third child is the
        // button that leads back to the goods.
        ViewGroup empty = (ViewGroup) ((ViewGroup) act.findViewById(R.id.error_layout)).getChildAt(0);
        empty.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.goods_ll).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.yx_content_fl).getVisibility());
    }

    @Test
    public void notSignedInOrderAsksForSignIn() {
        put("y1", 1);
        open();
        cart(1);
        act.findViewById(R.id.xd_tv).performClick();
        // Ordering without signing in starts the code sign-in screen instead of the order dialog.
        assertEquals("com.norsalia.users.activitys.LoginByCodeAct", shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
