package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;

/**
 * The user's saved service addresses, shown by JiazhengChooseAddressAct while its search box is
 * empty.
 */
public class JzAddressListFragment extends BaseFragment {

    @BindView(R.id.address_rv)
    RecyclerView addressRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jz_address_list;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Called by the host when it comes back to the front, so the list shows addresses changed
     * meanwhile.
     */
    public void restartInit() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
