package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Category tab: a left category list, a right sub-category grid and a paged goods list, with an
 * inline search and hot-search tags.
 */
public class JiazhengClassifyFragment extends BaseFragment {

    RecyclerView leftRv;
    RecyclerView rightRv;
    RecyclerView rightBottomRv;
    SmartRefreshLayout refreshLayout;
    ImageView searchBackIv;
    ClearEditText searchEt;
    TextView searchTv;
    LinearLayout shopLayout;
    FlowLayout hotSearchFlagFl;
    LinearLayout hotSearchLl;
    RecyclerView searchGoodsRv;
    DefineErrorLayout errorLayout;
    LinearLayout searchLayout;
    LinearLayout searchMainLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_classify;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
