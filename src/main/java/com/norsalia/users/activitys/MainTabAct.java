package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiaZhengMainTabAct;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.db.DBTools;

/**
 * Main entry after the launcher: opens the local database and leads to the housekeeping (家政)
 * and community group-buy (社区优选) sections.
 */
public class MainTabAct extends BaseActivity {

    /** The app's local database; the goods lists read their cart counts from it. */
    public static DBTools dbTools;

    TextView titleTv;
    TextView jiazhengEntryTv;
    TextView youxuanEntryTv;

    @Override
    public int getLayout() {
        return R.layout.act_main_tab;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // Every start of this page replaces the shared database object. ShequYouXuanAct opens one
        // itself only while this is still null.
        dbTools = new DBTools(this);
        titleTv.setText("社区服务");
        jiazhengEntryTv.setOnClickListener(this);
        youxuanEntryTv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.jiazheng_entry_tv:
                Bundle bundle = new Bundle();
                // radioCheck is passed as the String "0", not as an int.
                bundle.putString("radioCheck", "0");
                startActivity(JiaZhengMainTabAct.class, bundle);
                break;
            case R.id.youxuan_entry_tv:
                startActivity(ShequYouXuanAct.class);
                break;
        }
    }
}
