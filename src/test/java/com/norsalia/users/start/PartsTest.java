/*
 * Drives standalone pieces of the app the way their callers would: the business-picture activity,
 * the coupon, notice, weight and quantity dialogs, the housekeeping goods adapter, and the
 * media-scan helper. A MainTabAct instance hosts them. Listener callbacks append to the shared
 * calls list, so one equality check tests both which callbacks fired and in what order. click()
 * idles the main looper after each tap so posted dismissals and view updates have run before
 * assertions.
 */
package com.norsalia.users.start;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.activitys.pintuan.BusinessPicAct;
import com.norsalia.users.adapters.Jiazheng.JzRightRecyclerAdapter;
import com.norsalia.users.beans.YGoodsDetailResult;
import com.norsalia.users.beans.YxGoodsListBean;
import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.tools.MediaScannerConnectionUtils;
import com.norsalia.users.ui.ChooseWeightDialog;
import com.norsalia.users.ui.CouponDialog;
import com.norsalia.users.ui.CustomNoticeDialog;
import com.norsalia.users.ui.NoticeDialog;
import com.norsalia.users.ui.YouXuanChooseNumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts no screen of this part opens, each driven as its caller would. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Built again for every test, because JUnit creates a new test instance per test method.
     */
    private final Activity host = Robolectric.setupActivity(MainTabAct.class);
    private final List<String> calls = new ArrayList<>();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs "sure" or "cancel" for the notice dialog's buttons.
     */
    private NoticeDialog.DialogBtnClickListener notice() {
        return new NoticeDialog.DialogBtnClickListener() {
            public void sureBtn() {
                calls.add("sure");
            }

            public void cancelBtn() {
                calls.add("cancel");
            }
        };
    }

    @Test
    public void businessPicturesShowInAGridAndBackCloses() {
        // Two picture URLs in the "pics" extra must give a grid of two items.
        Intent intent = new Intent(host, BusinessPicAct.class)
                .putExtra("pics", new ArrayList<>(Arrays.asList("http://read.example/pic/a.png", "http://read.example/pic/b.png")));
        BusinessPicAct page = Robolectric.buildActivity(BusinessPicAct.class, intent).setup().get();
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(page.getWindow().getDecorView(), R.id.back_iv);
        assertTrue(page.isFinishing());
    }

    @Test
    public void couponAndNoticeDialogsReportTheirButtons() {
        // The description uses the second amount ("5") before the first ("10").
        CouponDialog coupon = new CouponDialog(host, "10", "5", R.style.SpecDialog);
        coupon.setDialogBtnClick(new CouponDialog.DialogBtnClickListener() {
            public void sureBtn() {
                calls.add("exchange");
            }

            public void cancelBtn() {
                calls.add("close");
            }
        });
        coupon.show();
        ShadowLooper.idleMainLooper();
        View root = coupon.getWindow().getDecorView();
        assertEquals("将一张5元会员红包券兑换为10元店铺红包券", text(root, R.id.tv_desc));
        click(root, R.id.sure_tv);
        assertFalse(coupon.isShowing());

        CustomNoticeDialog notice = new CustomNoticeDialog(host);
        // An empty title hides the title view, and a null cancel text hides the cancel button.
        // Only the sure button stays, with the given text.
        notice.setTitle("");
        notice.setContent("确认删除？");
        notice.setBtnText(null, "知道了");
        notice.setDialogBtnClick(notice());
        notice.show();
        ShadowLooper.idleMainLooper();
        root = notice.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.dialog_title_tv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cancel_tv).getVisibility());
        assertEquals("知道了", text(root, R.id.sure_tv));
        click(root, R.id.sure_tv);
        assertFalse(notice.isShowing());
        // Exactly one callback per dialog: the sure buttons fired, and neither close nor cancel
        // did.
        assertEquals(Arrays.asList("exchange", "sure"), calls);
    }

    @Test
    public void weightSheetGreysUnrecycledRowsAndReportsTheChoice() {
        // The second option's row is disabled and the first is enabled. Tapping the first reports
        // its text through the listener and closes the sheet.
        ChooseWeightDialog sheet = new ChooseWeightDialog(host, Arrays.asList("5-10公斤", "大件 暂不回收"));
        sheet.setListener(calls::add);
        sheet.show();
        ShadowLooper.idleMainLooper();
        RecyclerView list = sheet.findViewById(R.id.day_list);
        assertEquals("重量预估", text(sheet.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(list.getChildAt(1).isEnabled());
        assertTrue(list.getChildAt(0).isEnabled());
        list.getChildAt(0).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("5-10公斤"), calls);
    }

    @Test
    public void quantitySheetStopsAtTheLimit() {
        // The limit is 2, and the same goods object is also handed in through the bundle under
        // "goodsInfoBean".
        YGoodsDetailResult.ResultBean.GoodsInfoBean goods = new YGoodsDetailResult.ResultBean.GoodsInfoBean();
        goods.setPrice("9.90");
        goods.setLimitedNumber("2");
        goods.setPictureList(Arrays.asList("http://read.example/pic/y.png"));
        YouXuanChooseNumDialog sheet = new YouXuanChooseNumDialog(host, R.style.ActionSheetDialogStyle, goods);
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("goodsInfoBean", goods);
        sheet.setDatas(args);
        sheet.setListener(new YouXuanChooseNumDialog.AddCartOrPayListener() {
            public void toPay(String price, int number) {
                calls.add(price + "x" + number);
            }

            public void addToast() {
                calls.add("limit");
            }
        });
        sheet.show();
        ShadowLooper.idleMainLooper();
        View root = sheet.getWindow().getDecorView();
        assertEquals("¥9.90", text(root, R.id.price_tv));
        // After two plus taps the count reads 2 and one limit callback is logged, so one tap was
        // refused at the limit. Sure then reports price x count and closes the sheet.
        for (int i = 0; i < 2; i++) {
            click(root, R.id.jia_tv);
        }
        assertEquals("2", text(root, R.id.number_tv));
        click(root, R.id.sure_tv);
        assertEquals(Arrays.asList("limit", "9.90x2"), calls);
        assertFalse(sheet.isShowing());
    }

    private static YxGoodsListBean goods(String id, String limit, String qty) {
        YxGoodsListBean bean = new YxGoodsListBean();
        bean.setGoodsId(id);
        bean.setLimitedNumber(limit);
        bean.setQty(qty);
        bean.setPrice("6.50");
        bean.setOriginalPrice("8");
        return bean;
    }

    @Test
    public void goodsRowsFollowTheCartOfTheirType() {
        // The same bean is saved twice with changes in between: g1 as type 1 with 2 pieces, then
        // g3 as type 2.
        YxGoodsSaveBean saved = new YxGoodsSaveBean();
        saved.setGoodsId("g1");
        saved.setGoodsType(1);
        saved.setNum("2");
        MainTabAct.dbTools.insertYouxuanCartData(saved);
        saved.setGoodsId("g3");
        saved.setGoodsType(2);
        MainTabAct.dbTools.insertYouxuanCartData(saved);

        // The adapter is built for type 1, so g3's type-2 cart entry does not count for its row.
        JzRightRecyclerAdapter adapter = new JzRightRecyclerAdapter(host, 1);
        adapter.setOnGoodsClickListener(new JzRightRecyclerAdapter.OnGoodsClickListener() {
            public void onMinClick(YxGoodsListBean bean, int position) {
            }

            public void onAddClick(YxGoodsListBean bean, int position) {
            }

            public void onItemClick(YxGoodsListBean bean, int position) {
            }

            public void onBuyClick(YxGoodsListBean bean, int position) {
                calls.add(bean.getGoodsId() + "@" + position);
            }
        });
        // g1 has a limit of 2 and is in the cart with 2, so it shows the count and the grey add
        // icon. g2 has qty 0 and is sold out. g3 has stock and is not in a type-1 cart, so it
        // shows the add-to-cart button.
        adapter.setDatas(new ArrayList<>(Arrays.asList(goods("g1", "2", "10"), goods("g2", "-1", "0"), goods("g3", "-1", "5"))));
        // A plain activity hosts the RecyclerView. Idling the looper lets the three rows be laid
        // out before getChildAt reads them.
        Activity screen = Robolectric.setupActivity(Activity.class);
        RecyclerView rv = new RecyclerView(screen);
        rv.setLayoutManager(new LinearLayoutManager(screen));
        rv.setAdapter(adapter);
        screen.setContentView(rv);
        ShadowLooper.idleMainLooper();

        View inCart = rv.getChildAt(0), soldOut = rv.getChildAt(1), free = rv.getChildAt(2);
        assertEquals(View.VISIBLE, inCart.findViewById(R.id.goods_number_layout).getVisibility());
        assertEquals("2", text(inCart, R.id.goods_number_tv));
        assertEquals("限购2份", text(inCart, R.id.limit_tv));
        assertEquals(R.drawable.ic_add_grey, shadowOf(((ImageView) inCart.findViewById(R.id.add_iv)).getDrawable()).getCreatedFromResId());
        assertEquals("已售罄", text(soldOut, R.id.buy_btn));
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.sellout_iv).getVisibility());
        assertEquals("加入购物车", text(free, R.id.buy_btn));
        assertEquals("￥6.50", text(free, R.id.price_tv));
        // Tapping the sold-out button reports nothing. Only g3's tap, at position 2, reaches
        // onBuyClick.
        soldOut.findViewById(R.id.buy_btn).performClick();
        free.findViewById(R.id.buy_btn).performClick();
        assertEquals(Arrays.asList("g3@2"), calls);
    }

    @Test
    public void mediaScanGetsEveryPath() {
        // The String, File and List overloads must together pass all four paths to the media
        // scanner.
        MediaScannerConnectionUtils.refresh(host, "/sdcard/a.jpg");
        MediaScannerConnectionUtils.refresh(host, new File("/sdcard/b.jpg"));
        MediaScannerConnectionUtils.refresh(host, Arrays.asList("/sdcard/c.jpg", "/sdcard/d.jpg"));
        assertEquals(new HashSet<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg", "/sdcard/d.jpg")),
                ShadowMediaScannerConnection.getSavedPaths());
    }
}
