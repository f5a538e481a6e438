package com.norsalia.users.net;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.interfaces.OkHttpListener;

import java.util.Map;

/**
 * A request to the app's server: posts the command with the user's key and hands the answer's
 * result to done (callers wanting the whole answer override success); a failure is shown as a toast.
 * An answer that arrives after its screen is finished or destroyed is dropped.
 */
public abstract class ApiRequest implements OkHttpListener {

    private final Context context;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /**
     * Writes userKey into the caller's map in place, replacing any value already there.
     */
    public void post(String make, Map<String, String> map) {
        map.put("userKey", ContactUtils.USERKEY);
        OkHttpUtils.getInstance().doPost("http://api.example/read_interface/cmd/", "make", make, map, this);
    }

    /** Whether the screen that the context belongs to still stands. */
    @Override
    public boolean wanted() {
        Context screen = context;
        // Unwraps wrappers such as themed contexts down to their Activity. A context with no
        // Activity under it, like the application, always counts as wanted.
        while (!(screen instanceof Activity) && screen instanceof ContextWrapper) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        return !(screen instanceof Activity) || !(((Activity) screen).isFinishing() || ((Activity) screen).isDestroyed());
    }

    /**
     * By default the result is ignored, for callers that only need the request to go through.
     */
    public void done(JSONObject result) {
    }

    @Override
    public void success(String response) {
        // A missing "result" reaches done as null.
        done(JSON.parseObject(response).getJSONObject("result"));
    }

    @Override
    public void fail(String code, String failInfo) {
        // Shows the server's resultdesc.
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
