package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.FinishActEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Housekeeping home tab: service categories and tips. Back closes the housekeeping section.
 */
public class JiazhengMainFragment extends BaseFragment {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.category_rv)
    RecyclerView categoryRv;
    @BindView(R.id.tip_rv)
    RecyclerView tipRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_main;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        backIv.setOnClickListener(this);
        titleTv.setText("家政服务");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // The host tab activity finishes on this event.
                EventBus.getDefault().post(new FinishActEvent());
                break;
        }
    }
}
