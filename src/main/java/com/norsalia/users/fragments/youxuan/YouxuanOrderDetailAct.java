package com.norsalia.users.fragments.youxuan;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.CountTimerTextView;

/**
 * Community group-buy (社区优选) order detail: status, pickup (自提) or delivery (配送), goods,
 * amounts, order information and the order's actions. Opened with the order's "orderId".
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

    private String orderId;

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
        ddbhTv.setText(orderId);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
