/*
 * Shows one group-buy order, fetched from the server by its id, and offers the actions its status
 * allows. initView wires the clicks and the goods list once. load posts queryYxOrderDetail, and
 * show repaints every section from the answer. load runs at start, after a cancel or payment the
 * server accepts, and when the pay countdown ends, so the screen follows the server's current
 * status. show and the click handler share the stored order and the goods list: "more" swaps the
 * folded list for the full one taken from the stored order.
 */
package com.norsalia.users.fragments.youxuan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.pay.ThirdPartyPay;
import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.CountTimerTextView;
import com.norsalia.users.ui.ShowQrcodeDialog;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Community group-buy (社区优选) order detail: status, pickup (自提) or delivery (配送), goods,
 * amounts, order information and the order's actions. Opened with the order's "orderId".
 * Orders placed here are pickup orders: the delivery block, and review, share and refund (not in
 * this part), stay hidden.
 */
public class YouxuanOrderDetailAct extends BaseActivity {

    ImageView backIv;
    TextView backTv;
    TextView titleTv;
    ImageView rightIv;
    TextView rightTv;
    View titleFg;
    LinearLayout linTitle;
    TextView orderstatusTv;
    ImageView codeIv;
    LinearLayout ztmLl;
    TextView ztmTv;
    TextView ztsjTv;
    LinearLayout ztsjLl;
    TextView qhdhTv;
    LinearLayout qhdhLl;
    TextView ztdTv;
    TextView ztdzTv;
    TextView tznameTv;
    LinearLayout callLl;
    LinearLayout tzLl;
    LinearLayout ztLl;
    RecyclerView goodsRv;
    TextView goodsnumTv;
    LinearLayout moreLl;
    TextView moreGoodsNumTv;
    View moreFg;
    TextView zfssTv;
    LinearLayout zfssLl;
    TextView spjeTv;
    LinearLayout spjeLl;
    TextView yhjeTv;
    LinearLayout yhjeLl;
    TextView sfjeTv;
    LinearLayout sfjeLl;
    TextView psfTv;
    LinearLayout psfLl;
    TextView ddbhTv;
    LinearLayout ddbhLl;
    TextView xdsjTv;
    LinearLayout xdsjLl;
    TextView ddbzTv;
    LinearLayout ddbzLl;
    TextView pjTv;
    TextView fxddTv;
    TextView tkTv;
    LinearLayout btnsLl;
    CountTimerTextView sysjTv;
    TextView qxddTv;
    TextView ljzfTv;
    LinearLayout payLl;
    TextView cneeNameTv;
    TextView cneePhoneTv;
    TextView cneeAddressTv;
    TextView selectTimeTv;
    LinearLayout psLl;

    /** Rows shown before "more" is tapped. */
    private static final int FOLDED = 3;
    /**
     * Indexed by the server's status code: 1 awaiting payment, 2 awaiting pickup, 3 completed, 4
     * cancelled. Index 0 is blank, and show needs a status from 0 to 4.
     */
    private static final String[] STATUS = {"", "待付款", "待自提", "已完成", "已取消"};

    private String orderId;
    /**
     * Set by show from the latest answer. The click cases that read it need an answer to have
     * arrived first.
     */
    private JSONObject order;
    /**
     * Backs the adapter. show and the "more" click both clear it, refill it and then notify the
     * adapter.
     */
    private final List<JSONObject> goods = new ArrayList<>();
    private CommonAdapter<JSONObject> goodsAdapter;

    @Override
    public int getLayout() {
        return R.layout.act_youxuan_order_detail;
    }

    @Override
    public void initParms(Bundle parms) {
        orderId = parms.getString("orderId");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText("订单详情");
        // The id passed in shows at once, before any answer. show later overwrites it with the
        // server's orderId.
        ddbhTv.setText(orderId);
        for (View v : new View[]{ztmTv, codeIv, callLl, moreLl, qxddTv, ljzfTv}) {
            v.setOnClickListener(this);
        }
        // These blocks are hidden here, and show never makes them visible again, whatever the
        // status.
        psLl.setVisibility(View.GONE);
        psfLl.setVisibility(View.GONE);
        pjTv.setVisibility(View.GONE);
        fxddTv.setVisibility(View.GONE);
        tkTv.setVisibility(View.GONE);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new CommonAdapter<JSONObject>(this, R.layout.item_youxuan_order_goods, goods) {
            @Override
            public void convert(ViewHolder holder, JSONObject line) {
                // Name and spec share one line, such as "Apples 500g". Price and quantity stack on
                // two lines, such as "¥9.9" above "x2".
                holder.setText(R.id.name_tv, line.getString("goodsName") + " " + line.getString("goodsSpec"));
                holder.setText(R.id.price_tv, "¥" + line.getString("price") + "\nx" + line.getString("num"));
                Tools.loadRoundImg(mContext, line.getString("goodsImg"), (RoundedImageView) holder.getView(R.id.goods_img));
            }
        };
        goodsRv.setAdapter(goodsAdapter);
        // When the pay countdown reaches zero, the order is fetched again, so the screen takes
        // whatever status the server then reports.
        sysjTv.setOnFinishListener(this::load);
    }

    @Override
    public void doBusiness(Context mContext) {
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                show(result);
            }
        }.post("queryYxOrderDetail", map);
    }

    /** Fills every view from the order; the code shows once paid, the pay bar while unpaid. */
    private void show(JSONObject order) {
        this.order = order;
        int status = order.getIntValue("status");
        orderstatusTv.setText(STATUS[status]);
        // The pickup code row shows only while the order awaits pickup or after it is completed.
        ztmLl.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        ztmTv.setText(order.getString("pickupCode"));
        codeIv.setImageBitmap(ShowQrcodeDialog.qrcode(order.getString("pickupCode"), 120));
        ztsjTv.setText(order.getString("pickupTime"));
        qhdhTv.setText(order.getString("pickName") + " " + order.getString("pickPhone"));
        ztdTv.setText("自提点：" + order.getString("shopName"));
        ztdzTv.setText(order.getString("shopAddress"));
        tznameTv.setText(order.getString("leaderName"));
        List<JSONObject> lines = order.getJSONArray("goodsList").toJavaList(JSONObject.class);
        // Counts pieces, not lines. Lines with num 2, 1 and 3 give "共6件商品".
        int pieces = 0;
        for (JSONObject line : lines) {
            pieces += line.getIntValue("num");
        }
        goodsnumTv.setText("共" + pieces + "件商品");
        goods.clear();
        // Folds the list to its first three lines. With five lines, three are listed, the "more"
        // row shows and reads "展开更多（共5种）".
        goods.addAll(lines.subList(0, Math.min(FOLDED, lines.size())));
        goodsAdapter.notifyDataSetChanged();
        moreLl.setVisibility(lines.size() > FOLDED ? View.VISIBLE : View.GONE);
        moreFg.setVisibility(moreLl.getVisibility());
        moreGoodsNumTv.setText("展开更多（共" + lines.size() + "种）");
        // An unpaid status or an empty payWay shows "未支付". Any other case shows the server's
        // payment method.
        zfssTv.setText(status == 1 || order.getString("payWay").isEmpty() ? "未支付" : order.getString("payWay"));
        spjeTv.setText("¥" + order.getString("goodsAmount"));
        yhjeTv.setText("-¥" + order.getString("discountAmount"));
        sfjeTv.setText("¥" + order.getString("payAmount"));
        ddbhTv.setText(order.getString("orderId"));
        xdsjTv.setText(order.getString("createTime"));
        // An empty remark shows "无".
        ddbzTv.setText(order.getString("remark").isEmpty() ? "无" : order.getString("remark"));
        // The cancel and pay buttons and the pay bar exist only while the order awaits payment.
        // The countdown then runs from payLeftTime, in milliseconds. For any other status, stop
        // keeps an old countdown from calling load again.
        btnsLl.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        payLl.setVisibility(btnsLl.getVisibility());
        if (status == 1) {
            sysjTv.start("剩余支付时间 ", order.getLongValue("payLeftTime"));
        } else {
            sysjTv.stop();
        }
    }

    @Override
    public void widgetClick(View v) {
        // A fresh map is built for each click and carries orderId for the cancel and pay posts.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ztm_tv:
            case R.id.code_iv:
                // Tapping either the code text or the code image opens the same pickup code,
                // enlarged, in a dialog.
                new ShowQrcodeDialog(this, order.getString("pickupCode")).show();
                break;
            case R.id.call_ll:
                // ACTION_DIAL opens the dialer with the group leader's phone number filled in. It
                // does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getString("leaderPhone"))));
                break;
            case R.id.more_ll:
                // Lists every line from the stored order and hides the "more" row and its divider.
                // They stay hidden until the next show folds the list again.
                goods.clear();
                goods.addAll(order.getJSONArray("goodsList").toJavaList(JSONObject.class));
                goodsAdapter.notifyDataSetChanged();
                moreLl.setVisibility(View.GONE);
                moreFg.setVisibility(View.GONE);
                break;
            case R.id.qxdd_tv:
                // Once the server confirms the cancel, a toast shows and a reload brings in the
                // new status.
                new ApiRequest(this) {
                    @Override
                    public void done(JSONObject result) {
                        toast("订单已取消");
                        load();
                    }
                }.post("cancelYxOrder", map);
                break;
            case R.id.ljzf_tv:
                // The Alipay step must report success before the server is told. If it doesn't,
                // only a toast shows and nothing is posted.
                if (!ThirdPartyPay.pay("alipay", orderId, order.getString("payAmount"))) {
                    toast("支付未完成");
                    break;
                }
                // The payment method is reported as "支付宝". After the reload, show displays
                // whatever payWay the server returns.
                map.put("payWay", "支付宝");
                new ApiRequest(this) {
                    @Override
                    public void done(JSONObject result) {
                        load();
                    }
                }.post("payYxOrder", map);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so its finish listener cannot call load after the screen is gone.
        sysjTv.stop();
    }
}
