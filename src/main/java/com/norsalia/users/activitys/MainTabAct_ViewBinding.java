/*
 * Connects MainTabAct's three view fields to the views with those ids in its layout, and clears
 * them again on unbind.
 */
package com.norsalia.users.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the title and the two section entries of MainTabAct.
 */
public class MainTabAct_ViewBinding<T extends MainTabAct> implements Unbinder {
  protected T target;

  public MainTabAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the layout lacks that id or
    // it has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jiazhengEntryTv = Utils.findRequiredViewAsType(source, R.id.jiazheng_entry_tv, "field 'jiazhengEntryTv'", TextView.class);
    target.youxuanEntryTv = Utils.findRequiredViewAsType(source, R.id.youxuan_entry_tv, "field 'youxuanEntryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the bindings are cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.jiazhengEntryTv = null;
    target.youxuanEntryTv = null;

    this.target = null;
  }
}
