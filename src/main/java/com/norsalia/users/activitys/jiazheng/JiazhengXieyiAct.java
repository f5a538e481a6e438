/*
 * Displays a title and an HTML body passed in the launch bundle under "title" and "content", with
 * a back icon that closes the screen. initView shows the strings that initParms stored, so it
 * relies on initParms having run first. The views come from JiazhengXieyiAct_ViewBinding.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

public class JiazhengXieyiAct extends BaseActivity {

    ImageView backIv;
    TextView titleTv;
    TextView contentTv;

    private String title;
    private String content;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_xieyi_webview;
    }

    @Override
    public void initParms(Bundle parms) {
        title = parms.getString("title");
        content = parms.getString("content");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText(title);
        // content is parsed as HTML into styled text. Passing null for both the image getter and
        // the tag handler supplies no custom image loading or tag handling.
        contentTv.setText(Html.fromHtml(content,null,null));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back icon is handled; clicks with any other id do nothing.
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
