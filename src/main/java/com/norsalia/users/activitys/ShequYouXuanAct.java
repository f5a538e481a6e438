package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.YxGoodsListBean;
import com.norsalia.users.fragments.youxuan.YouxuanCartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Community group-buy (社区优选) container. It owns the cart lists and the pickup point (自提点)
 * and hosts the goods list (position 0) and the cart (YouxuanCartFragment, position 1).
 */
public class ShequYouXuanAct extends BaseActivity {

    /** Valid goods in the cart. */
    public static List<YxGoodsListBean> shopCarGoods = new ArrayList<>();
    /** Goods in the cart that are no longer valid (失效). */
    public static List<YxGoodsListBean> shixiaoCarGoods = new ArrayList<>();
    /** The chosen pickup point. */
    public static PickupInfo pickupInfo;

    YouxuanCartFragment youxuanCartFragment;

    @Override
    public int getLayout() {
        return R.layout.act_shequ_youxuan;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        youxuanCartFragment = new YouxuanCartFragment();
        loadMultipleRootFragment(R.id.yx_content_fl, 0, youxuanCartFragment);
    }

    @Override
    public void widgetClick(View v) {

    }

    /** A pickup point (自提点) as the backend sends it. */
    public static class PickupInfo {

        private String shopAddress;

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }
    }
}
