/*
 * Builds the housekeeping home tab. initView wires the title, the back arrow and the search entry,
 * and sets grids of two and four columns. initData asks the backend for the home entrances, builds
 * a category adapter from the "list" array and a tip adapter from "tipList", and sets each once
 * the reply arrives. Both adapters send a tap to openGoodsList, so categories and tips open goods
 * lists the same way. Back posts an event and search opens the search activity.
 */
package com.norsalia.users.fragments.jiazheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsListAct;
import com.norsalia.users.activitys.jiazheng.JiazhengMainSearchAct;
import com.norsalia.users.adapters.Jiazheng.JzMainCategoryAdapter;
import com.norsalia.users.adapters.Jiazheng.JzMainTipAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.FinishActEvent;
import com.norsalia.users.beans.ModelHomeEntrance;
import com.norsalia.users.net.ApiRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Housekeeping home tab: a search entry, service categories and tips from the backend; a category
 * or tip opens its goods list. Back closes the housekeeping section.
 */
public class JiazhengMainFragment extends BaseFragment {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.category_rv)
    RecyclerView categoryRv;
    @BindView(R.id.tip_rv)
    RecyclerView tipRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_main;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        backIv.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        titleTv.setText("家政服务");
        // Categories show two per row and tips four per row, so five tips fill one row and spill
        // one into a second.
        categoryRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        tipRv.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    protected void initData() {
        new ApiRequest(mContext) {
            @Override
            public void done(JSONObject result) {
                // The adapters are created only when the reply arrives, so the lists stay empty
                // until then and again if the request fails.
                JzMainCategoryAdapter categoryAdapter = new JzMainCategoryAdapter(mContext, result.getJSONArray("list").toJavaList(ModelHomeEntrance.class));
                // The position argument is ignored. Only the tapped entrance decides which goods
                // list opens.
                categoryAdapter.setOnItemClickListener((entrance, position) -> openGoodsList(entrance));
                categoryRv.setAdapter(categoryAdapter);
                JzMainTipAdapter tipAdapter = new JzMainTipAdapter(mContext, result.getJSONArray("tipList").toJavaList(ModelHomeEntrance.class));
                tipAdapter.setOnItemClickListener((entrance, position) -> openGoodsList(entrance));
                tipRv.setAdapter(tipAdapter);
            }
        }.post("queryHmHomeEntrance", new HashMap<>());
    }

    /**
     * Passes the entrance's typeId and uses its title as typeName, which is the pair
     * JiazhengGoodsListAct is given here.
     */
    private void openGoodsList(ModelHomeEntrance entrance) {
        startActivity(new Intent(mContext, JiazhengGoodsListAct.class)
                .putExtra("typeId", entrance.getTypeId()).putExtra("typeName", entrance.getTitle()));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // The host tab activity finishes on this event.
                EventBus.getDefault().post(new FinishActEvent());
                break;
            case R.id.search_tv:
                // This overload of startActivity takes a class and comes from BaseFragment, unlike
                // the Intent form in openGoodsList.
                startActivity(JiazhengMainSearchAct.class);
                break;
        }
    }
}
