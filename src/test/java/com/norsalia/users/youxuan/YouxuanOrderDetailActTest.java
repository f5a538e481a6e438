/*
 * Tests the order page for one group-buy order created by the BackendRule. open() signs in, places
 * the order directly through the backend's answer() with the form the app would send, opens the
 * page with the new orderId, and waits for the status text to load. The tests cover the unpaid
 * view and folding of its goods, a failed payment, cancelling, and a paid order whose pickup code
 * is turned into a QR. The QR is decoded back with ZXing. Native graphics mode gives the QR bitmap
 * real pixels, which the decoding needs.
 */
package com.norsalia.users.youxuan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norsalia.pay.ThirdPartyPay;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.fragments.youxuan.YouxuanOrderDetailAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A group-buy order: its views from the backend, pay, cancel and the pickup code's QR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YouxuanOrderDetailActTest {

    @Rule
    public BackendRule server = new BackendRule();

    private YouxuanOrderDetailAct act;
    private String orderId;

    /** Orders y1 x2, y2 x1, y3 x1 and y1 again as the app would, and opens the order. */
    private void open() {
        server.signIn();
        Map<String, String> form = new HashMap<>();
        form.put("make", "createYxOrder");
        form.put("userKey", server.backend.data.getJSONObject("user").getString("userKey"));
        form.put("pickName", "小王");
        form.put("pickPhone", "13800000000");
        // y1 appears twice, so the order holds four lines with 5 items in all (2 + 1 + 1 + 1).
        form.put("goods", "[{goodsId:'y1',num:2},{goodsId:'y2',num:1},{goodsId:'y3',num:1},{goodsId:'y1',num:1}]");
        orderId = server.backend.answer(form).getJSONObject("result").getString("orderId");
        act = Robolectric.buildActivity(YouxuanOrderDetailAct.class, new Intent().putExtra("orderId", orderId)).setup().get();
        // The page loads the order from the backend off the main thread. An empty status text
        // means that load has not yet been applied.
        BackendRule.await(() -> !text(R.id.orderstatus_tv).isEmpty());
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private String status() {
        // The backend keeps the order's status as a code: "1" while unpaid, "2" once paid and
        // waiting for pickup, and "4" when cancelled.
        return server.backend.data.getJSONArray("yxOrders").getJSONObject(0).getString("status");
    }

    @Test
    public void showsTheUnpaidOrderAndUnfoldsItsGoods() {
        open();
        assertEquals("待付款", text(R.id.orderstatus_tv));
        // The pickup code row stays hidden until the order is paid.
        assertEquals(View.GONE, act.findViewById(R.id.ztm_ll).getVisibility());
        assertEquals("明天 16:00-20:00", text(R.id.ztsj_tv));
        assertEquals("小王 13800000000", text(R.id.qhdh_tv));
        assertEquals("自提点：阳光小区便利店", text(R.id.ztd_tv));
        assertEquals("幸福路88号阳光小区南门", text(R.id.ztdz_tv));
        assertEquals("陈团长", text(R.id.tzname_tv));
        assertEquals("共5件商品", text(R.id.goodsnum_tv));
        // originals 3 x 29.90 + 32.00 + 8.00; paid 3 x 19.90 + seckill 19.90 + new-user 1.00
        assertEquals("¥129.70", text(R.id.spje_tv));
        // The discount is the goods total minus the amount paid: 129.70 − 80.60 = 49.10.
        assertEquals("-¥49.10", text(R.id.yhje_tv));
        assertEquals("¥80.60", text(R.id.sfje_tv));
        assertEquals(orderId, text(R.id.ddbh_tv));
        assertEquals("无", text(R.id.ddbz_tv));
        assertTrue(text(R.id.sysj_tv).startsWith("剩余支付时间 1"));
        RecyclerView goods = (RecyclerView) act.findViewById(R.id.goods_rv);
        // Only three of the four lines are shown until "more" is tapped, after which "more" itself
        // is hidden.
        assertEquals(3, goods.getAdapter().getItemCount());
        act.findViewById(R.id.more_ll).performClick();
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals(View.GONE, act.findViewById(R.id.more_ll).getVisibility());
    }

    @Test
    public void unpaidPaymentKeepsTheOrderAndCancelCancelsIt() {
        open();
        act.findViewById(R.id.ljzf_tv).performClick();
        // With the payment not marked as paid, paying reports that it did not complete and the
        // order stays unpaid.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("1", status());
        act.findViewById(R.id.qxdd_tv).performClick();
        BackendRule.await(() -> "已取消".equals(text(R.id.orderstatus_tv)));
        assertEquals("4", status());
        // Cancelling returns y1's three units, which brings its stock back to 50.
        assertEquals("50", server.backend.list("yxGoods").get(0).getString("qty"));
        assertEquals(View.GONE, act.findViewById(R.id.pay_ll).getVisibility());
    }

    @Test
    public void paidOrderShowsThePickupCodeWhoseTapDrawsItsQr() throws Exception {
        open();
        // Makes the third-party payment succeed, so the backend moves the order to waiting for
        // pickup.
        ThirdPartyPay.setPaid(true);
        act.findViewById(R.id.ljzf_tv).performClick();
        BackendRule.await(() -> "待自提".equals(text(R.id.orderstatus_tv)));
        assertEquals("2", status());
        String code = text(R.id.ztm_tv);
        act.findViewById(R.id.ztm_tv).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(code, ((TextView) dialog.findViewById(R.id.qrcode_tv)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qrcode_iv)).getDrawable()).getBitmap();
        // The bitmap's pixels are read out and decoded with ZXing. The QR must decode to exactly
        // the pickup code shown on the page.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals(code, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
