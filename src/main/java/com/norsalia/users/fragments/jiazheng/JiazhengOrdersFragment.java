/*
 * Shows housekeeping orders of one type, the type coming from newInstance arguments. Data moves
 * through queryData. It posts the type's query value and a page number, then either replaces the
 * list (page 1) or appends (later pages), and switches the error layout between empty, content and
 * error. pageIndex records the last page that loaded. Order actions reload page 1 in every order
 * fragment held by the same fragment manager, so all tabs show the change.
 */
package com.norsalia.users.fragments.jiazheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengOrderDetailAct;
import com.norsalia.users.adapters.Jiazheng.JzOrderActions;
import com.norsalia.users.adapters.Jiazheng.JzOrderListAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.jiazheng.JiazhengOrderType;
import com.norsalia.users.beans.jiazheng.JzOrderListResultBean;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page of housekeeping orders, filtered by an order type, with refresh and load-more. It loads
 * again whenever it comes back into view, and all pages load again after an order action.
 */
public class JiazhengOrdersFragment extends BaseFragment {

    RecyclerView orderList;
    SmartRefreshLayout springView;
    DefineErrorLayout errorLayout;

    private JiazhengOrderType orderType;
    private String typeName;
    private JzOrderListAdapter adapter;
    /**
     * Changes only after a successful load. If a load-more fails it stays put, and the next
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Arguments go through a Bundle so the type and name come back in initParms when the fragment
     * is recreated. The type must be Serializable for putSerializable.
     */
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
        // Ties the error layout to the refresh view, so switching between empty, error and success
        // is handled by errorLayout.
        errorLayout.bindView(springView);
        adapter = new JzOrderListAdapter(mContext, new ArrayList<JzOrderListResultBean.Result.ResultList>());
        adapter.setOnItemOrderClickListener(orderId -> startActivity(new Intent(mContext, JiazhengOrderDetailAct.class).putExtra("orderId", orderId)));
        // After an action such as a service request on one order, every JiazhengOrdersFragment
        // page in this fragment manager reloads page 1, not only the one that was tapped.
        JzOrderActions actions = new JzOrderActions(mContext, () -> {
            for (Fragment page : getFragmentManager().getFragments()) {
                if (page instanceof JiazhengOrdersFragment) {
                    ((JiazhengOrdersFragment) page).queryData(1);
                }
            }
        });
        adapter.setCustomerServiceClickListener(actions);
        adapter.setCustomerServiceFirstClickListener(actions);
        orderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderList.setAdapter(adapter);
        springView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                queryData(1);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With pageIndex 2, load-more requests page 3. pageIndex becomes 3 only when that
                // reply succeeds.
                queryData(pageIndex + 1);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /** Orders may have moved on another screen (detail, payment), so each return shows them anew. */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        queryData(1);
    }

    /** Page 1 replaces the list; a later page is appended through loadMore. */
    void queryData(final int page) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the type's query value, not the display name held in typeName.
        map.put("type", orderType.getQueryType());
        map.put("page", String.valueOf(page));
        new ApiRequest(mContext) {
            @Override
            public void success(String s) {
                JzOrderListResultBean bean = new JzOrderListResultBean();
                JsonHelper.JSON(bean, s);
                List<JzOrderListResultBean.Result.ResultList> list = bean.getResult().getList();
                // Clearing before loadMore makes page 1 a full replacement. A later page keeps the
                // rows already shown and adds to them.
                if (page == 1) {
                    adapter.getmTOrderItemBeen().clear();
                }
                adapter.loadMore(list);
                pageIndex = page;
                // The check uses the adapter's total size, so an empty later page still shows
                // content as long as earlier pages had rows.
                if (adapter.getSize() == 0) {
                    errorLayout.showEmpty();
                } else {
                    errorLayout.showSuccess();
                }
            }

            @Override
            public void connectFail(String failInfo) {
                errorLayout.showError();
            }

            @Override
            public void end() {
                springView.finishRefresh();
                springView.finishLoadmore();
            }
        }.post("queryHmOrderList", map);
    }

    @Override
    public void widgetClick(View v) {

    }
}
