/*
 * Robolectric tests drive the goods detail screen against a BackendRule backend. Each test opens
 * the activity with a goodsId extra and waits until the buy button has a click listener before
 * asserting anything. The helpers build on each other: tap clicks and idles the main looper, click
 * taps and casts the latest dialog, row waits for a RecyclerView row to be bound and then taps it,
 * and sheet opens the add-to-cart sheet from the buy button. Results are read from on-screen
 * texts, dialogs, started intents and, for the cart, rows stored through the static
 * MainTabAct.dbTools.
 */
package com.norsalia.users.jzdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.activitys.jiazheng.JiazhengApplyOrderAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsPingjiaAllAct;
import com.norsalia.users.activitys.jiazheng.JiazhengXieyiAct;
import com.norsalia.users.beans.jiazheng.JzGoodsSaveBean;
import com.norsalia.users.db.DBTools;
import com.norsalia.users.ui.JiazhengDetailYouhuiDialog;
import com.norsalia.users.ui.jiazheng.JiazhengDetailBaozhangDialog;
import com.norsalia.users.ui.jiazheng.JzAddCartDialog;
import com.norsalia.users.ui.jiazheng.JzSelectTimeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail: the goods, its sheets (guarantees, offers, SKU/time/quantity), cart, booking and links. */
@RunWith(RobolectricTestRunner.class)
public class JiazhengGoodsDetailActTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Builds and sets up the activity, then blocks until buy_tv has a listener. The tests treat
     * that as the sign that the goods has loaded, because assertions made earlier could see empty
     * views.
     */
    private JiazhengGoodsDetailAct open(String goodsId) {
        JiazhengGoodsDetailAct act = Robolectric.buildActivity(JiazhengGoodsDetailAct.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        BackendRule.await(() -> act.findViewById(R.id.buy_tv).hasOnClickListeners());
        return act;
    }

    private static String text(Object owner, int id) {
        // Looks the id up in the dialog when given one and otherwise casts to Activity, so any
        // other owner type throws ClassCastException. The view found must be a TextView.
        View view = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Clicks a view and runs what it posted (the sheet's buttons take no second tap until then). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view and returns the dialog that opened, of the given type. */
    private static <D extends Dialog> D click(View view, Class<D> type) {
        tap(view);
        // getLatestDialog returns the dialog Robolectric saw shown last, so the cast fails if the
        // click opened no dialog of this type or if another one opened after it.
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Clicks row i of a list in a shown dialog. */
    private static void row(Dialog dialog, int listId, int i) {
        RecyclerView list = dialog.findViewById(listId);
        // Waits for both an adapter and a bound holder at position i, since the list may fill only
        // after the backend answers or after layout; tapping earlier would dereference a null
        // holder.
        BackendRule.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(i) != null);
        tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static JzAddCartDialog sheet(JiazhengGoodsDetailAct act) {
        return click(act.findViewById(R.id.buy_tv), JzAddCartDialog.class);
    }

    @Test
    public void showsTheGoodsFromTheBackend() {
        JiazhengGoodsDetailAct act = open("g1");
        // All six texts come from the backend's g1 data; the selected line starts at the default
        // SKU price of 120.00 per time.
        assertEquals("日常保洁 3小时", text(act, R.id.name_tv));
        assertEquals("¥120.00", text(act, R.id.price_tv));
        assertEquals("/3小时", text(act, R.id.unit_tv));
        assertEquals("全屋除尘 拖地 厨卫清洁", text(act, R.id.desc_tv));
        assertEquals("评价(12)  查看全部 >", text(act, R.id.pingjia_tv));
        assertEquals("已选  ¥120.00元/次", text(act, R.id.select_tv));
    }

    @Test
    public void unknownGoodsShowsTheBackendsDescription() {
        // No activity reference is kept, because the test passes only once the backend's
        // description for an unknown id shows as a toast.
        Robolectric.buildActivity(JiazhengGoodsDetailAct.class, new Intent().putExtra("goodsId", "nope")).setup();
        BackendRule.await(() -> "服务不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guaranteeAndOfferSheetsShowTheGoodsData() {
        JiazhengGoodsDetailAct act = open("g1");
        JiazhengDetailBaozhangDialog baozhang = click(act.findViewById(R.id.baozhang_tv), JiazhengDetailBaozhangDialog.class);
        RecyclerView list = baozhang.findViewById(R.id.content_rv);
        // The adapter already reports three items, and the wait then lets the RecyclerView attach
        // all three children, so getChildAt(0) is the first guarantee row.
        assertEquals(3, list.getAdapter().getItemCount());
        BackendRule.await(() -> list.getChildCount() == 3);
        assertEquals("准时上门", ((TextView) list.getChildAt(0).findViewById(R.id.baozhang_title_tv)).getText().toString());
        baozhang.dismiss();

        JiazhengDetailYouhuiDialog youhui = click(act.findViewById(R.id.youhui_tv), JiazhengDetailYouhuiDialog.class);
        assertEquals("最高返佣5%", text(youhui, R.id.fanyong_tv));
        assertEquals("钱包支付立享9.5折", text(youhui, R.id.zhekou_tv));
    }

    @Test
    public void sheetChoiceIsShownOnThePageAndBooksTheOrderForm() {
        JiazhengGoodsDetailAct act = open("g1");
        JzAddCartDialog sheet = sheet(act);
        // Row 1 is the second SKU. Picking it updates both the page's selected price to 150.00 and
        // the sheet's label, which shows that the sheet writes its choice back to the activity.
        row(sheet, R.id.product_rv, 1);
        assertEquals("已选  ¥150.00元/次", text(act, R.id.select_tv));
        assertEquals("已选择 深度保洁4小时", text(sheet, R.id.select_sev_tv));
        // One tap on plus raises the quantity from 1 to 2, and the booking intent carries it as
        // num.
        tap(sheet.findViewById(R.id.jia_img));
        tap(sheet.findViewById(R.id.buy_tv));

        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(JiazhengApplyOrderAct.class.getName(), started.getComponent().getClassName());
        assertEquals("g1", started.getStringExtra("goodsId"));
        assertEquals("s12", started.getStringExtra("skuId"));
        // No time row was tapped, so the booking falls back to today at 08:00.
        assertEquals(LocalDate.now() + " 08:00", started.getStringExtra("selectTime"));
        assertEquals(2, started.getIntExtra("num", 0));
    }

    @Test
    public void fullPickerSkipsFullSlotsAndHandsThePickedDayToTheSheet() {
        JiazhengGoodsDetailAct act = open("g1");
        JzAddCartDialog sheet = sheet(act);
        // Row 4 of the sheet's time list opens the full JzSelectTimeDialog picker rather than
        // choosing a slot.
        row(sheet, R.id.time_rv, 4);
        JzSelectTimeDialog picker = (JzSelectTimeDialog) ShadowDialog.getLatestDialog();
        row(picker, R.id.day_rv, 1);
        RecyclerView slots = picker.findViewById(R.id.time_rv);
        // Waits until day 1 is bound and its slot 0 shows the full mark, so the next taps hit a
        // known full slot.
        BackendRule.await(() -> slots.findViewHolderForAdapterPosition(0) != null
                && slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yueman_img).getVisibility() == View.VISIBLE);
        // Kept so that it can be rebound to a free slot at the end, to check how recycling treats
        // it.
        RecyclerView.ViewHolder full = slots.findViewHolderForAdapterPosition(0);
        // Tapping a full slot leaves the picker open. Tapping slot 2, which is 13:00 here, picks
        // it and closes the picker.
        row(picker, R.id.time_rv, 0);
        assertTrue(picker.isShowing());
        row(picker, R.id.time_rv, 2);
        assertFalse(picker.isShowing());

        tap(sheet.findViewById(R.id.buy_tv));
        // The picked day, tomorrow, and the 13:00 slot reach the booking intent through the sheet.
        assertEquals(LocalDate.now().plusDays(1) + " 13:00", shadowOf(act).getNextStartedActivity().getStringExtra("selectTime"));
        // the full slot's row, recycled for a free slot, loses the full mark
        slots.getAdapter().bindViewHolder(full, 1);
        assertEquals(View.GONE, full.itemView.findViewById(R.id.yueman_img).getVisibility());
    }

    @Test
    public void addingTheSameGoodsAgainReplacesItsCartRowWithThePickedSlot() {
        // Gives the app a real database in the static MainTabAct.dbTools field; the cart is
        // written and read through this shared field.
        MainTabAct.dbTools = new DBTools(RuntimeEnvironment.getApplication());
        JiazhengGoodsDetailAct act = open("g1");
        // The first add uses the default SKU, quantity and time.
        tap(sheet(act).findViewById(R.id.add_tv));
        JzAddCartDialog sheet = sheet(act);
        row(sheet, R.id.product_rv, 1);
        tap(sheet.findViewById(R.id.jia_img));
        row(sheet, R.id.time_rv, 1);
        tap(sheet.findViewById(R.id.add_tv));

        List<JzGoodsSaveBean> cart = MainTabAct.dbTools.getJzGoodsList();
        // A single row after two adds of the same goods shows that the second add replaced the
        // first. The row holds the second choice: s12, quantity 2, total 2 × 150.00 = 300.00, and
        // the 13:00 slot from time row 1.
        assertEquals(1, cart.size());
        assertEquals("s12", cart.get(0).getSkuId());
        assertEquals("2", cart.get(0).getQuantity());
        assertEquals("300.00", cart.get(0).getTotalAmount());
        assertEquals("t1", cart.get(0).getTypeId());
        assertEquals(LocalDate.now() + " 13:00", cart.get(0).getSelectTime());
    }

    @Test
    public void reviewAndAgreementRowsOpenTheirPages() {
        JiazhengGoodsDetailAct act = open("g1");
        tap(act.findViewById(R.id.pingjia_tv));
        Intent reviews = shadowOf(act).getNextStartedActivity();
        assertEquals(JiazhengGoodsPingjiaAllAct.class.getName(), reviews.getComponent().getClassName());
        assertEquals("g1", reviews.getStringExtra("goodsId"));

        tap(act.findViewById(R.id.xieyi_tv));
        Intent agreement = shadowOf(act).getNextStartedActivity();
        // The started intent itself is used to build the agreement page, which checks that it
        // carries what JiazhengXieyiAct needs for its title and content.
        JiazhengXieyiAct xieyi = Robolectric.buildActivity(JiazhengXieyiAct.class, agreement).setup().get();
        assertEquals("服务协议", text(xieyi, R.id.title_tv));
        // trim drops any whitespace around the agreement text before comparing.
        assertEquals("家政服务协议：服务时间、内容以订单为准。", text(xieyi, R.id.content_tv).trim());
    }
}
