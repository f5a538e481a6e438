package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.interfaces.OkHttpListener;
import com.norsalia.users.net.OkHttpUtils;

import java.util.Map;

/**
 * A housekeeping booking request: posts the command with the user's key and hands the answer's
 * result to done; a failure is shown as a toast.
 */
public abstract class JzRequest implements OkHttpListener {

    private final Context context;

    public JzRequest(Context context) {
        this.context = context;
    }

    public void post(String make, Map<String, String> map) {
        map.put("userKey", ContactUtils.USERKEY);
        OkHttpUtils.getInstance().doPost("http://api.example/read_interface/cmd/", "make", make, map, this);
    }

    public abstract void done(JSONObject result);

    @Override
    public void success(String response) {
        done(JSON.parseObject(response).getJSONObject("result"));
    }

    @Override
    public void fail(String code, String failInfo) {
        Toast.makeText(context, failInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void connectFail(String failInfo) {
        Toast.makeText(context, failInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }

    @Override
    public void logout() {
    }
}
