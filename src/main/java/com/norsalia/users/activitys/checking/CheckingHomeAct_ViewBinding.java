package com.norsalia.users.activitys.checking;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class CheckingHomeAct_ViewBinding<T extends CheckingHomeAct> implements Unbinder {
  protected T target;

  public CheckingHomeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.llc1 = Utils.findRequiredViewAsType(source, R.id.llc1, "field 'llc1'", LinearLayout.class);
    target.llc2 = Utils.findRequiredViewAsType(source, R.id.llc2, "field 'llc2'", LinearLayout.class);
    target.llc3 = Utils.findRequiredViewAsType(source, R.id.llc3, "field 'llc3'", LinearLayout.class);
    target.llc4 = Utils.findRequiredViewAsType(source, R.id.llc4, "field 'llc4'", LinearLayout.class);
    target.llc5 = Utils.findRequiredViewAsType(source, R.id.llc5, "field 'llc5'", LinearLayout.class);
    target.llc7 = Utils.findRequiredViewAsType(source, R.id.llc7, "field 'llc7'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llc1 = null;
    target.llc2 = null;
    target.llc3 = null;
    target.llc4 = null;
    target.llc5 = null;
    target.llc7 = null;

    this.target = null;
  }
}
