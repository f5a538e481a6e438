package com.norsalia.users.activitys.checking;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * 审核中占位复制页面
 */
public class SqtgCheckingAct extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv)
    AppCompatImageView iv;

    private int type;

    @Override
    public void initParms(Bundle parms) {
        type = parms.getInt("type");
    }

    @Override
    public int getLayout() {
        return R.layout.act_checking_sqtg;
    }

    @Override
    public void initView(View view) {

        setBarColor(R.color.color_ffffff, true);

        backTv.setVisibility(View.GONE);
        if (type == 1) {
            titleTv.setText("社区团购");
            iv.setImageResource(R.drawable.banner1);
        } else if (type == 2) {
            titleTv.setText("外卖跑腿");
            iv.setImageResource(R.drawable.banner2);
        } else if (type == 3) {
            titleTv.setText("同城团购");
            iv.setImageResource(R.drawable.banner3);
        } else if (type == 4) {
            titleTv.setText("拼团商城");
            iv.setImageResource(R.drawable.banner4);
        } else if (type == 5) {
            titleTv.setText("砍价团");
            iv.setImageResource(R.drawable.banner5);
        } else if (type == 6) {
            titleTv.setText("公司介绍");
            iv.setImageResource(R.drawable.banner6);
        }

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        backIv.setOnClickListener(view -> finish());
    }
}
