/*
 * Drives the category tab. initData asks the backend for the category list and fills the left list
 * with it, then shows the first category's goods. A left-row tap asks the shared JzGoodsPanel to
 * show that category. The panel owns the right-hand lists, refresh, error state and the search
 * views handed to it. The back arrow only closes the panel's search.
 */
package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JzGoodsPanel;
import com.norsalia.users.adapters.Jiazheng.JzLeftRecyclerAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.JZTypeResultBean;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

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
    private JzLeftRecyclerAdapter leftAdapter;
    /**
     * Filled from initData's reply. The left adapter gets the same list, so a tapped row's
     * position indexes it directly.
     */
    private List<JZTypeResultBean.ResultBean.ListBean> types;
    /**
     * Built in initView after the click listener is set. The lambda reads this field only at tap
     * time, so by then it is assigned.
     */
    private JzGoodsPanel panel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_classify;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        leftRv.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter = new JzLeftRecyclerAdapter(mContext);
        // The tap maps the row position to its typeId, for example position 2 shows the goods of
        // types.get(2).
        leftAdapter.setOnTypeClickListener(pos -> panel.show(types.get(pos).getTypeId()));
        leftRv.setAdapter(leftAdapter);
        panel = new JzGoodsPanel(mContext, rightRv, rightBottomRv, refreshLayout, errorLayout);
        // The panel takes over the search box, its button, back arrow, hot-search tags and result
        // list, so search behaviour lives in JzGoodsPanel rather than here.
        panel.bindSearch(searchEt, searchTv, searchBackIv, searchLayout, hotSearchLl, hotSearchFlagFl, searchGoodsRv);
        searchBackIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        new ApiRequest(mContext) {
            @Override
            public void success(String s) {
                JZTypeResultBean bean = new JZTypeResultBean();
                JsonHelper.JSON(bean, s);
                types = bean.getResult().getList();
                leftAdapter.setTypes(types);
                leftAdapter.notifyDataSetChanged();
                // An empty category list leaves the right side untouched instead of calling get(0)
                // on nothing.
                if (!types.isEmpty()) {
                    panel.show(types.get(0).getTypeId());
                }
            }
        }.post("queryHmTypeList", new HashMap<>());
    }

    @Override
    public void widgetClick(View v) {
        // Only the search back arrow is routed here by initView. Any other view id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.search_back_iv:
                panel.closeSearch();
                break;
        }
    }
}
