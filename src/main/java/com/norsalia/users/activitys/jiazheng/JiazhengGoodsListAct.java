package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Titled, paged list of housekeeping services with pull-to-refresh, under a search bar with
 * hot-search tags.
 */
public class JiazhengGoodsListAct extends BaseActivity {

    ImageView searchBackIv;
    ClearEditText searchEt;
    TextView searchTv;
    TextView listTitleTx;
    RecyclerView topRv;
    RecyclerView listRv;
    FlowLayout hotSearchFlagFl;
    LinearLayout hotSearchLl;
    RecyclerView searchGoodsRv;
    DefineErrorLayout errorLayout;
    LinearLayout searchLayout;
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_goods_list;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        searchBackIv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_iv:
                finish();
                break;
        }
    }
}
