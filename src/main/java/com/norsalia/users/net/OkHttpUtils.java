/*
 * Builds form POSTs for the app's server and runs them either on the calling thread or in the
 * background. In the background path, every listener call happens on the main thread: start, then
 * one of success, fail or connectFail, then end. The outcome and end are both skipped when the
 * listener's wanted() is false at delivery time; start is not. A lazily created singleton holds
 * one OkHttpClient, which every request shares.
 */
package com.norsalia.users.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.interfaces.OkHttpListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to the app's server: a form POST whose field named by module carries the command and
 * whose other fields come from the map (null values are left out).
 */
public class OkHttpUtils {

    /**
     * The same text is shown for transport errors, non-2xx statuses and unreadable answers.
     */
    private static final String CONNECT_FAIL = "网络连接失败，请稍后重试";
    private static OkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized, so two threads calling at once cannot each create an instance.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    private Request request(String url, String module, String cmd, Map<String, ?> params) {
        // The module field goes first. For example, module "make" with cmd "queryYxOrderDetail"
        // adds make=queryYxOrderDetail ahead of the map's fields.
        FormBody.Builder form = new FormBody.Builder().add(module, cmd);
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                // Values that are not strings are sent as their String.valueOf text.
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }

    /** Runs the request on the calling thread; the caller reads and closes the body. */
    public Response doPostExcute(String url, String module, String cmd, Map<String, ?> params) throws IOException {
        // execute blocks until the answer arrives, so this must not be called on Android's main
        // thread.
        return client.newCall(request(url, module, cmd, params)).execute();
    }

    /** Runs the request in the background and reports to the listener on the main thread. */
    public void doPost(String url, String module, String cmd, Map<String, ?> params, final OkHttpListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // start is posted before the call is queued. The main looper runs messages in order, so
        // start always comes before any outcome.
        main.post(listener::start);
        client.newCall(request(url, module, cmd, params)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> listener.connectFail(CONNECT_FAIL));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including when parsing throws.
                try (ResponseBody body = response.body()) {
                    final String text = body.string();
                    // A non-2xx status counts as no readable answer. A parse error is thrown
                    // instead, and the catch turns it into connectFail.
                    final JSONObject json = response.isSuccessful() ? JSON.parseObject(text) : null;
                    if (json == null) {
                        deliver(() -> listener.connectFail(CONNECT_FAIL));
                    } else if ("0".equals(json.getString("resultcode"))) {
                        deliver(() -> listener.success(text));
                    } else {
                        deliver(() -> listener.fail(json.getString("resultcode"), json.getString("resultdesc")));
                    }
                } catch (IOException | RuntimeException e) {
                    deliver(() -> listener.connectFail(CONNECT_FAIL));
                }
            }

            private void deliver(final Runnable outcome) {
                // wanted is checked on the main thread when the outcome is delivered, not when the
                // request was sent. A screen closed while the request ran therefore gets neither
                // the outcome nor end.
                main.post(() -> {
                    if (listener.wanted()) {
                        outcome.run();
                        listener.end();
                    }
                });
            }
        });
    }
}
