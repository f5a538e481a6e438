package com.norsalia.users.fragments;

/**
 * Taobao (淘宝订单) list in the order page; a plain empty list here.
 */
public class TaoBaoOrderListFragment extends PlainOrderListFragment {

    /**
     * Shown above the 暂无订单 line by PlainOrderListFragment.initView.
     */
    @Override
    protected String listName() {
        return "淘宝订单";
    }
}
