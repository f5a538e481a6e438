package com.norsalia.users.fragments;

/**
 * Pintuan (拼团订单) list in the order page; a plain empty list here.
 */
public class PinTuanOrderListFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Shown above the 暂无订单 line by PlainOrderListFragment.initView.
        return "拼团订单";
    }
}
