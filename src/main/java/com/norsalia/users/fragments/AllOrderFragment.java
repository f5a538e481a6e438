package com.norsalia.users.fragments;

import com.norsalia.users.event.AllOrderCount;

/**
 * All orders (全部订单) list, the first one the order page shows; a plain empty list here.
 */
public class AllOrderFragment extends PlainOrderListFragment {

    @Override
    protected String listName() {
        // Heads the 暂无订单 empty-state text built by PlainOrderListFragment.initView.
        return "全部订单";
    }

    /** The per-status counts have no view on this plain list. */
    public void setMsgCount(AllOrderCount event) {

    }
}
