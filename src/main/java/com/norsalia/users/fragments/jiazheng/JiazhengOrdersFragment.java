package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.jiazheng.JiazhengOrderType;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One page of housekeeping orders, filtered by an order type, with refresh and load-more.
 */
public class JiazhengOrdersFragment extends BaseFragment {

    RecyclerView orderList;
    SmartRefreshLayout springView;
    DefineErrorLayout errorLayout;

    private JiazhengOrderType orderType;
    private String typeName;

    public static JiazhengOrdersFragment newInstance(JiazhengOrderType type, String name) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putString("name", name);
        JiazhengOrdersFragment fragment = new JiazhengOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_order_type;
    }

    @Override
    public void initParms(Bundle parms) {
        orderType = (JiazhengOrderType) parms.getSerializable("type");
        typeName = parms.getString("name");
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
