package com.norsalia.users.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norsalia.users.activitys.LoginByCodeAct;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.NoticeDialog;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: initParms gets the arguments in onCreate, the view of getLayoutId
 * is bound, then initView and initData run; clicks go to widgetClick.
 */
public abstract class BaseFragment extends SupportFragment implements View.OnClickListener {

    protected Context mContext;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    /** Gets the arguments, or an empty bundle when there are none. */
    public abstract void initParms(Bundle parms);

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    public abstract void widgetClick(View v);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so it is available from onCreate on and null before.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // initParms never gets null.
        initParms(args != null ? args : new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the views are bound, with initView before initData.
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    /** Opens the page when a user is signed in, else the sign-in page. */
    public void startActivityIfLogined(Class<?> clazz) {
        startActivity(Tools.isUserLogined() ? clazz : LoginByCodeAct.class);
    }

    public void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Made once and reused on every show.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setWhiteBar() {
        // Needs the fragment attached; getActivity is null otherwise and this throws.
        BaseActivity.statusBar(getActivity().getWindow(), Color.WHITE, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Confirm dialog with the content and 取消/确定, reporting the choice to the listener. */
    public void showNoticeDialog(String content, NoticeDialog.DialogBtnClickListener listener) {
        new NoticeDialog(mContext, content, listener).show();
    }
}
