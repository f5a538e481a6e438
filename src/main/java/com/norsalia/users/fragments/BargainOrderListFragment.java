package com.norsalia.users.fragments;

/**
 * Bargain (砍价团订单) list in the order page; a plain empty list here.
 */
public class BargainOrderListFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Shown above the 暂无订单 line by PlainOrderListFragment.initView.
        return "砍价团订单";
    }
}
