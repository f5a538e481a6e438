package com.norsalia.users.activitys.checking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * 审核中占位页面
 */
public class CheckingHomeAct extends BaseActivity {

    @BindView(R.id.llc1)
    LinearLayout llc1;
    @BindView(R.id.llc2)
    LinearLayout llc2;
    @BindView(R.id.llc3)
    LinearLayout llc3;
    @BindView(R.id.llc4)
    LinearLayout llc4;
    @BindView(R.id.llc5)
    LinearLayout llc5;
    @BindView(R.id.llc7)
    LinearLayout llc7;




    @Override
    public int getLayout() {
        return R.layout.act_checking_home;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        setBarColor(R.color.color_ffffff,true );
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        llc1.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",1);
            startActivity(SqtgCheckingAct.class,bundle);
        });
        llc2.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",2);
            startActivity(SqtgCheckingAct.class,bundle);
        });
        llc3.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",3);
            startActivity(SqtgCheckingAct.class,bundle);
        });
        llc4.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",4);
            startActivity(SqtgCheckingAct.class,bundle);
        });
        llc5.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",5);
            startActivity(SqtgCheckingAct.class,bundle);
        });
        llc7.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",6);
            startActivity(SqtgCheckingAct.class,bundle);
        });
    }
}
