package com.norsalia.users.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.AddressItemBean;

/**
 * Keyword search for a service address; a tapped result goes to the AddressItemClickListener.
 */
public class SearchAddressFragment extends BaseFragment {

    @BindView(R.id.search_address_rv)
    RecyclerView searchAddressRv;

    private AddressItemClickListener addressItemClickListener;
    /**
     * The host sets the key on every text change, which may come before this fragment's view
     * exists, so it is only kept here.
     */
    private String searchKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_address;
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

    @Override
    public void widgetClick(View v) {

    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setAddressItemClickListener(AddressItemClickListener addressItemClickListener) {
        this.addressItemClickListener = addressItemClickListener;
    }

    public interface AddressItemClickListener {
        void itemClick(AddressItemBean addressItemBean);
    }
}
