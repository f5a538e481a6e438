/*
 * Shows a grid of images whose URLs come from the "pics" entry of the start parameters, under the
 * business-license title. initParms copies the list into datas, and doBusiness later builds a
 * two-column grid whose adapter loads one image per URL. The back icon closes the screen.
 */
package com.norsalia.users.activitys.pintuan;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.GridSpacingItemDecoration;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;

public class BusinessPicAct extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_fg)
    View titleFg;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The same list object is handed to the adapter, so it holds exactly the URLs copied in
     * initParms.
     */
    private ArrayList<String> datas = new ArrayList<String>();
    private CommonAdapter<String> commonAdapter;

    @Override
    public void initParms(Bundle parms) {
        // Expects an ArrayList<String> stored as a Serializable; a missing key yields null, which
        // leaves the grid empty.
        ArrayList<String> pics = (ArrayList<String>) parms.getSerializable("pics");
        if (pics != null && pics.size() > 0)
            datas.addAll(pics);
    }

    @Override
    public int getLayout() {
        return R.layout.act_business_pic;
    }

    @Override
    public void initView(View v) {
        // The title text here is the Chinese phrase for business license.
        setWhiteBar();
        titleTv.setText("营业执照");
        // The activity itself is the listener, and the press reaches widgetClick.
        backIv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns and 15 dp of spacing converted to pixels for the device, so six URLs fill
        // three rows.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, Tools.dip2px(mContext, 15), false));
        commonAdapter = new CommonAdapter<String>(mContext, R.layout.item_business_pic, datas) {
            @Override
            public void convert(ViewHolder holder, String s) {
                ImageView iv = holder.getView(R.id.iv);
                Tools.loadImg(mContext, s, iv);
            }
        };
        rv.setAdapter(commonAdapter);
    }

    @Override
    public void widgetClick(View v) {
        // Only the back icon is handled; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
