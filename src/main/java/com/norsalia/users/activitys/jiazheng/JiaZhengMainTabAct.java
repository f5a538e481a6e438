package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.activitys.LoginByCodeAct;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.FinishActEvent;
import com.norsalia.users.beans.IsShowTransEvent;
import com.norsalia.users.fragments.jiazheng.JiazhengClassifyFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengMainFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderFragment;
import com.norsalia.users.tools.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主功能页面的tab容器，负责管理tab间的切换及各个Fragment的显示，各个Fragment负责相应的UI和显示数据
 */
public class JiaZhengMainTabAct extends BaseActivity {

    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.nav_fl)
    FrameLayout navFl;

    @BindView(R.id.radio_main)
    RadioButton radio_main;
    @BindView(R.id.radio_category)
    RadioButton radio_category;
    @BindView(R.id.radio_order)
    RadioButton radio_order;
    @BindView(R.id.rg)
    RadioGroup rg;

    private String radioCheck;
    JiazhengMainFragment jiazhengMainFragment;
    JiazhengClassifyFragment jiazhengClassifyFragment;
    JiazhengOrderFragment jiazhengOrderFragment;


    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_maintab;
    }

    @Override
    public void initParms(Bundle parms) {
        radioCheck = parms.getString("radioCheck");
    }

    @Override
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int puporse) {
        super.startActivityForResult(clazz, bundle, puporse);
        if (puporse == 0) {
            radioCheck = bundle.getString("radioCheck");
            if (radioCheck.equals("0")) {
                setTransBar();
                showHideFragment(jiazhengMainFragment);
                radio_main.setChecked(true);
            } else if (radioCheck.equals("1")) {
                setWhiteBar();
                showHideFragment(jiazhengClassifyFragment);
                radio_category.setChecked(true);
            } else if (radioCheck.equals("2")) {
                jiazhengOrderFragment.setCurrentShowFragment(10);
                showHideFragment(jiazhengOrderFragment);
                radio_order.setChecked(true);
            }
        }
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        setTransBar();
        radio_main.setText("家政首页");
        jiazhengMainFragment = new JiazhengMainFragment();
        jiazhengClassifyFragment = new JiazhengClassifyFragment();
        jiazhengOrderFragment = new JiazhengOrderFragment();
        loadMultipleRootFragment(R.id.content_ll, 0, jiazhengMainFragment, jiazhengClassifyFragment, jiazhengOrderFragment);

        if (radioCheck.equals("0")) {
            setTransBar();
            showHideFragment(jiazhengMainFragment);
            radio_main.setChecked(true);
        } else if (radioCheck.equals("1")) {
            setWhiteBar();
            showHideFragment(jiazhengClassifyFragment);
            radio_category.setChecked(true);
        } else if (radioCheck.equals("2")) {
            // Posted: the order fragment's views exist only once the screen is shown.
            rg.post(() -> jiazhengOrderFragment.setCurrentShowFragment(10));
            showHideFragment(jiazhengOrderFragment);
            radio_order.setChecked(true);
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_main) {
                    setTransBar();
                    showHideFragment(jiazhengMainFragment);
                } else if (checkedId == R.id.radio_category) {
                    setWhiteBar();
                    showHideFragment(jiazhengClassifyFragment);
                } else {
                    setTransBar();
                    if (Tools.isUserLogined()) {
                        jiazhengOrderFragment.setCurrentShowFragment(10);
                        showHideFragment(jiazhengOrderFragment);
                    } else {
                        radio_main.setChecked(true);
                        startActivity(LoginByCodeAct.class);
                    }

                }
            }
        });


    }

    @Subscribe
    public void doEvent(Object event) {
        if (event instanceof FinishActEvent) {
            finish();
        } else if (event instanceof IsShowTransEvent) {
            if (((IsShowTransEvent) event).isShow()) {
                setTransBar();
            } else {
                setWhiteBar();
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }


}
