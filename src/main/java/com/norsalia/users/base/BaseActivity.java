package com.norsalia.users.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: onCreate reads the extras (initParms), sets the layout (getLayout),
 * binds the views, then calls initView and doBusiness; clicks go to widgetClick.
 */
public abstract class BaseActivity extends SupportActivity implements View.OnClickListener {

    protected Context mContext;

    public abstract int getLayout();

    /** Gets the intent's extras, or an empty bundle when there are none. */
    public abstract void initParms(Bundle parms);

    public abstract void initView(View view);

    public abstract void widgetClick(View v);

    public abstract void doBusiness(Context mContext);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        // initParms never gets null.
        initParms(extras != null ? extras : new Bundle());
        // initParms runs before the layout is set, so views are not available there.
        setContentView(getLayout());
        // Bound before initView so the view fields are set when it runs.
        ButterKnife.bind(this);
        // Passes the root of the screen's own layout, the first child of the content frame.
        initView(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Runs last, once the views are ready.
        doBusiness(this);
    }

    /** Drops a screen that registered on the event bus and did not unregister. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only screens that registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    public void startActivityFinishThis(Class<?> clazz) {
        startActivity(clazz);
        finish();
    }

    public void startActivityFinishThis(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle);
        finish();
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, clazz).putExtras(bundle), requestCode);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** Status bar in the given colour; darkText asks for dark icons on a light bar. */
    public void setBarColor(int colorRes, boolean darkText) {
        statusBar(getWindow(), ContextCompat.getColor(this, colorRes), darkText ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    public void setBarColor(int colorRes) {
        setBarColor(colorRes, false);
    }

    /** Transparent status bar with the content drawn under it. */
    public void setTransBar() {
        statusBar(getWindow(), Color.TRANSPARENT, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setWhiteBar() {
        statusBar(getWindow(), Color.WHITE, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dimmed status bar above a sheet-style screen. */
    public void setSheetStatusBar() {
        // ARGB black at alpha 0x50, about 31% opacity.
        statusBar(getWindow(), 0x50000000, 0);
    }

    static void statusBar(Window window, int color, int uiFlags) {
        // The translucent flag is cleared and the bar-background flag added, because
        // setStatusBarColor only takes effect with the window drawing the bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Replaces all UI flags, so each call sets the full set. 0 leaves light icons and the
        // normal layout.
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }
}
