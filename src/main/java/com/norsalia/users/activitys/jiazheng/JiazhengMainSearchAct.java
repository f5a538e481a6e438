package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.ClearEditText;

/**
 * Housekeeping search: a search bar over the result area.
 */
public class JiazhengMainSearchAct extends BaseActivity {

    ImageView backIv;
    ClearEditText searchEt;
    TextView searchTv;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_main_search;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
