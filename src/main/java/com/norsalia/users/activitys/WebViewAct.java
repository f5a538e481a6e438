package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.X5WebView;

/**
 * Web page with a title bar, such as a campaign page opened from a push; the share icon shows only
 * when "isShowShare" is true.
 */
public class WebViewAct extends BaseActivity {

    LinearLayout title_ll;
    ImageView backIv;
    TextView titleTv;
    ImageView rightIv;
    X5WebView tencetTbsWebview;

    private String title;
    private String url;
    private boolean isShowShare;

    @Override
    public int getLayout() {
        return R.layout.act_webview;
    }

    @Override
    public void initParms(Bundle parms) {
        // Title and url are used as the caller passed them; a missing key reads as null.
        title = parms.getString("title");
        url = parms.getString("url");
        // A missing "isShowShare" reads as false, which hides the share icon.
        isShowShare = parms.getBoolean("isShowShare");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText(title);
        rightIv.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
        // Links open inside this page rather than in a browser.
        tencetTbsWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void doBusiness(Context mContext) {
        tencetTbsWebview.loadUrl(url);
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
