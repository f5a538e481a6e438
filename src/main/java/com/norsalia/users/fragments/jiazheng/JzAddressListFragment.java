/*
 * Lists the user's saved service addresses and offers the current location when one is known. The
 * adapter and the location text pass the user's choice to the host through EventBus events. The
 * host listens for those events and does not call this fragment. initData runs the address query,
 * and the host can run it again through restartInit.
 */
package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzAddressAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.beans.ChooseAddressAreaEvent;
import com.norsalia.users.beans.ChooseCurrentLocEvent;
import com.norsalia.users.net.ApiRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The user's saved service addresses, shown by JiazhengChooseAddressAct while its search box is
 * empty, under the current location when one is known; a tap posts the choice to the host.
 */
public class JzAddressListFragment extends BaseFragment {

    @BindView(R.id.address_rv)
    RecyclerView addressRv;
    @BindView(R.id.current_address_tv)
    TextView currentAddressTv;

    /**
     * A tapped address is posted as ChooseAddressAreaEvent, so the receiver must be registered on
     * the default EventBus to get it.
     */
    private final JzAddressAdapter adapter = new JzAddressAdapter(item -> EventBus.getDefault().post(new ChooseAddressAreaEvent(item)));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jz_address_list;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        addressRv.setLayoutManager(new LinearLayoutManager(mContext));
        addressRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        addressRv.setAdapter(adapter);
        // The location is read once while the view is built. If it becomes known later, this row
        // does not appear until the view is rebuilt.
        if (ContactUtils.baseLocation != null) {
            currentAddressTv.setVisibility(View.VISIBLE);
            currentAddressTv.setText("当前定位：" + ContactUtils.baseLocation.getPoiName());
            // This is the only view given this fragment as its click listener, which is why
            // widgetClick does not check the id.
            currentAddressTv.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        restartInit();
    }

    /**
     * Called by the host when it comes back to the front, so the list shows addresses changed
     * meanwhile.
     */
    public void restartInit() {
        new ApiRequest(mContext) {
            @Override
            public void done(JSONObject result) {
                // setDatas replaces the shown addresses with the reply's "list", so calling again
                // does not duplicate rows.
                adapter.setDatas(result.getJSONArray("list").toJavaList(AddressItemBean.class));
            }
        }.post("queryHmAddressList", new HashMap<>());
    }

    @Override
    public void widgetClick(View v) {
        // Posts a ChooseCurrentLocEvent, leaving the host to resolve what the current location
        // means for the address choice.
        EventBus.getDefault().post(new ChooseCurrentLocEvent());
    }
}
