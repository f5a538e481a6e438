/*
 * Sign-in page that signs the user in with one request. A click on the login view posts
 * "userLogin" with no parameters; the reply's "userKey" goes into the shared ContactUtils.USERKEY
 * and the page closes. The back view only closes the page. No SMS code or form input is read.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.net.ApiRequest;

import java.util.HashMap;

/**
 * Sign-in page. Stands in for the SMS-code sign-in (the SMS service is not rebuilt): the button
 * signs the backend's user in, keeps its userKey and closes the page.
 */
public class LoginByCodeAct extends BaseActivity {

    ImageView backIv;
    TextView titleTv;
    TextView loginTv;

    @Override
    public int getLayout() {
        return R.layout.act_login_by_code;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // The activity itself is the click listener: every click ends in widgetClick, which
        // switches on the view id.
        backIv.setOnClickListener(this);
        loginTv.setOnClickListener(this);
        titleTv.setText("登录");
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
            case R.id.login_tv:
                login();
                break;
        }
    }

    /**
     * The result is kept only in the static ContactUtils.USERKEY, so a caller that opened this
     * page sees the new key once the page finishes.
     */
    private void login() {
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                ContactUtils.USERKEY = result.getString("userKey");
                finish();
            }
        }.post("userLogin", new HashMap<>());
    }
}
