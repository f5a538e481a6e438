package com.norsalia.users.fragments;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzAddressAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.net.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyword search for a service address over the map's places; a tapped result goes to the
 * AddressItemClickListener.
 */
public class SearchAddressFragment extends BaseFragment {

    @BindView(R.id.search_address_rv)
    RecyclerView searchAddressRv;

    private AddressItemClickListener addressItemClickListener;
    /**
     * The host sets the key on every text change, which may come before this fragment's view
     * exists; the search then runs once the view is there.
     */
    private String searchKey;
    /**
     * The listener is read at tap time, not here, so it only has to be set before the first tap on
     * a result.
     */
    private final JzAddressAdapter adapter = new JzAddressAdapter(item -> addressItemClickListener.itemClick(item));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_address;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        searchAddressRv.setLayoutManager(new LinearLayoutManager(mContext));
        searchAddressRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        searchAddressRv.setAdapter(adapter);
    }

    /** Searches the current key; an answer for a key since replaced is dropped. */
    @Override
    protected void initData() {
        // Captured so the answer can be matched against the key current when it arrives. Typing
        // "a" then "ab" sends two requests, and a late answer for "a" is dropped.
        final String key = searchKey;
        Map<String, String> map = new HashMap<>();
        map.put("keyword", key);
        new ApiRequest(mContext) {
            @Override
            public void done(JSONObject result) {
                // TextUtils.equals also counts two nulls as equal, so a search with no key still
                // shows its answer.
                if (TextUtils.equals(key, searchKey)) {
                    adapter.setDatas(result.getJSONArray("list").toJavaList(AddressItemBean.class));
                }
            }
        }.post("queryHmPlaces", map);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Null until the view is bound and again after unbind; in between every new key searches
        // at once.
        if (searchAddressRv != null) {
            initData();
        }
    }

    public void setAddressItemClickListener(AddressItemClickListener addressItemClickListener) {
        this.addressItemClickListener = addressItemClickListener;
    }

    public interface AddressItemClickListener {
        void itemClick(AddressItemBean addressItemBean);
    }
}
