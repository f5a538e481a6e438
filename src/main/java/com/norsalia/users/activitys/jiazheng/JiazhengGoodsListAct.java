/*
 * Hands almost all the work to JzGoodsPanel. initView builds the panel over the list, refresh and
 * error views and gives it the search views, and doBusiness asks it to show the goods of the
 * typeId from the start extras. The activity itself keeps only the title and the back button. A
 * back tap first tries to close the search and leaves the screen only when no search was open.
 */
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
 * Titled, paged list of one type's housekeeping services with its sub-types on top and
 * pull-to-refresh, under a search bar with hot-search tags. Started with "typeId" and "typeName".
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
    private String typeId;
    private String typeName;
    /**
     * Owns loading, paging and search for this screen; it is built in initView, and doBusiness
     * uses it through show.
     */
    private JzGoodsPanel panel;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_goods_list;
    }

    @Override
    public void initParms(Bundle parms) {
        typeId = parms.getString("typeId");
        typeName = parms.getString("typeName");
    }

    @Override
    public void initView(View view) {
        searchBackIv.setOnClickListener(this);
        listTitleTx.setText(typeName);
        panel = new JzGoodsPanel(this, topRv, listRv, refreshLayout, errorLayout);
        // The panel also receives the back icon along with the search box, button, containers and
        // result list.
        panel.bindSearch(searchEt, searchTv, searchBackIv, searchLayout, hotSearchLl, hotSearchFlagFl, searchGoodsRv);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Passes the type from the start extras, so a missing "typeId" reaches the panel as null.
        panel.show(typeId);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_iv:
                // A false result from closeSearch means no search was open, so back leaves the
                // screen.
                if (!panel.closeSearch()) {
                    finish();
                }
                break;
        }
    }
}
