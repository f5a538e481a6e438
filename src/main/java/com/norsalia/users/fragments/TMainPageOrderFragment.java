package com.norsalia.users.fragments;

/**
 * Group-buy (团购订单) list in the order page; a plain empty list here.
 */
public class TMainPageOrderFragment extends PlainOrderListFragment {

    /**
     * Shown above the 暂无订单 line by PlainOrderListFragment.initView.
     */
    @Override
    protected String listName() {
        return "团购订单";
    }
}
