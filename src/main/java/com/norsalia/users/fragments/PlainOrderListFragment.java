package com.norsalia.users.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;

/**
 * Plainest order list for a business outside this part: its name over an empty-state text.
 */
public abstract class PlainOrderListFragment extends BaseFragment {

    /** The list's name, such as 外卖订单. */
    protected abstract String listName();

    @Override
    protected int getLayoutId() {
        // The layout must hold a TextView with id empty_tv, since initView casts it without a
        // check.
        return R.layout.fragment_plain_orders;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.empty_tv)).setText(listName() + "\n暂无订单");
    }

    /**
     * Nothing to load, so the list always stays empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
