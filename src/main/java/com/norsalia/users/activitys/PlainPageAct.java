package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * Plainest page for a business outside this part: a title bar with back and the page's name, and
 * one line of content (for example the id the caller passed).
 */
public abstract class PlainPageAct extends BaseActivity {

    /** The caller's extras, for content(). */
    protected Bundle parms;

    /** The page's name shown in the title bar. */
    protected abstract String pageTitle();

    /** The line shown under the title bar; empty unless a page overrides it. */
    protected String content() {
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.act_plain_page;
    }

    @Override
    public void initParms(Bundle parms) {
        // content() reads these extras, so they must be set before initView runs.
        this.parms = parms;
    }

    @Override
    public void initView(View view) {
        // The views are looked up by id here rather than through bound fields.
        findViewById(R.id.back_iv).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_tv)).setText(pageTitle());
        ((TextView) findViewById(R.id.content_tv)).setText(content());
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back icon reacts to clicks.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
