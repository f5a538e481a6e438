package com.norsalia.users.fragments;

/**
 * Errand (跑腿订单) list in the order page; a plain empty list here.
 */
public class RunOrderListFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Shown above the 暂无订单 line by PlainOrderListFragment.initView.
        return "跑腿订单";
    }
}
