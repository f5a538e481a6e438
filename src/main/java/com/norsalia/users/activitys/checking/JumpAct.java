package com.norsalia.users.activitys.checking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norsalia.users.BuildConfig;
import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.tools.BrandUtil;
import com.norsalia.users.tools.Tools;

public class JumpAct extends BaseActivity {


    public static String BRAND="";

    @Override
    public int getLayout() {
        return R.layout.act_jump;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        setBarColor(R.color.color_ffffff);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        if (ContactUtils.versionCode!=0){
            if (Tools.getVersionCode(mContext)>ContactUtils.versionCode) {
                if (BrandUtil.isBrandHuawei()) {
                    if (ContactUtils.huaweiNum < BuildConfig.HAIWEI_REVIEW_NUM) {
                        startActivityFinishThis(CheckingHomeAct.class);
                    } else {
                        startActivityFinishThis(MainTabAct.class);
                    }
                } else if (BrandUtil.isBrandMeizu()) {
                    if (ContactUtils.meizuNum < BuildConfig.MEIZU_REVIEW_NUM) {
                        startActivityFinishThis(CheckingHomeAct.class);
                    } else {
                        startActivityFinishThis(MainTabAct.class);
                    }
                } else if (BrandUtil.isBrandOppo()) {
                    if (ContactUtils.oppoNum < BuildConfig.OPPO_REVIEW_NUM) {
                        startActivityFinishThis(CheckingHomeAct.class);
                    } else {
                        startActivityFinishThis(MainTabAct.class);
                    }
                } else if (BrandUtil.isBrandXiaoMi()) {
                    if (ContactUtils.xiaomiNum < BuildConfig.XIAOMI_REVIEW_NUM) {
                        startActivityFinishThis(CheckingHomeAct.class);
                    } else {
                        startActivityFinishThis(MainTabAct.class);
                    }
                } else if (BrandUtil.isBrandVivo()) {
                    if (ContactUtils.vivoNum < BuildConfig.VIVO_REVIEW_NUM) {
                        startActivityFinishThis(CheckingHomeAct.class);
                    } else {
                        startActivityFinishThis(MainTabAct.class);
                    }
                } else {
                    startActivityFinishThis(MainTabAct.class);
                }
            }else {
                startActivityFinishThis(MainTabAct.class);
            }
        }else {
            startActivityFinishThis(MainTabAct.class);
        }

    }
}
