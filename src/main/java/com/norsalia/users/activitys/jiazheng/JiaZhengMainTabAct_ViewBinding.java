package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JiaZhengMainTabAct_ViewBinding<T extends JiaZhengMainTabAct> implements Unbinder {
  protected T target;

  public JiaZhengMainTabAct_ViewBinding(T target, View source) {
    this.target = target;

    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.navFl = Utils.findRequiredViewAsType(source, R.id.nav_fl, "field 'navFl'", FrameLayout.class);
    target.radio_main = Utils.findRequiredViewAsType(source, R.id.radio_main, "field 'radio_main'", RadioButton.class);
    target.radio_category = Utils.findRequiredViewAsType(source, R.id.radio_category, "field 'radio_category'", RadioButton.class);
    target.radio_order = Utils.findRequiredViewAsType(source, R.id.radio_order, "field 'radio_order'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLl = null;
    target.navFl = null;
    target.radio_main = null;
    target.radio_category = null;
    target.radio_order = null;
    target.rg = null;

    this.target = null;
  }
}
