package com.norsalia.users.fragments;

/**
 * Pinduoduo (拼多多订单) list in the order page; a plain empty list here.
 */
public class PddOrdersFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Shown above the 暂无订单 line by PlainOrderListFragment.initView.
        return "拼多多订单";
    }
}
