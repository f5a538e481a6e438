package com.norsalia.users.fragments;

/**
 * Take-away (外卖订单) list in the order page; a plain empty list here.
 */
public class WOrderFragment extends PlainOrderListFragment {

    /**
     * Shown above the 暂无订单 line by PlainOrderListFragment.initView.
     */
    @Override
    protected String listName() {
        return "外卖订单";
    }
}
