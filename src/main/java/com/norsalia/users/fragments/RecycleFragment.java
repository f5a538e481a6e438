package com.norsalia.users.fragments;

/**
 * Door-recycling (上门回收订单) list in the order page; a plain empty list here.
 */
public class RecycleFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Shown above the 暂无订单 line by PlainOrderListFragment.initView.
        return "上门回收订单";
    }
}
