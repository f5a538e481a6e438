/*
 * Runs a housekeeping search each time the search button is tapped, using the text in the search
 * box. The first search creates JiazhengSearchResultFragment with that text as its "keyword"
 * argument and adds it to the result container. Later searches reuse that fragment through
 * queryData, and nothing loads before the first tap.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.fragments.jiazheng.JiazhengSearchResultFragment;
import com.norsalia.users.ui.ClearEditText;

/**
 * Housekeeping search: a search bar over the result area, where JiazhengSearchResultFragment
 * shows the goods found for the typed words.
 */
public class JiazhengMainSearchAct extends BaseActivity {

    ImageView backIv;
    ClearEditText searchEt;
    TextView searchTv;
    /**
     * Null until the first search; after that the same fragment is kept for every later query.
     */
    private JiazhengSearchResultFragment resultFragment;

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
        searchTv.setOnClickListener(this);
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
            case R.id.search_tv:
                // Taken as typed, including empty text; no trimming or check happens here.
                String words = searchEt.getText().toString();
                if (resultFragment == null) {
                    resultFragment = new JiazhengSearchResultFragment();
                    Bundle args = new Bundle();
                    args.putString("keyword", words);
                    resultFragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction().add(R.id.search_result_fl, resultFragment).commit();
                } else {
                    // Queries the fragment already on screen with the new words instead of adding
                    // a second one.
                    resultFragment.queryData(true, words);
                }
                break;
        }
    }
}
