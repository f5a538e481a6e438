/*
 * Binds the picker's day and slot RecyclerViews into the dialog's fields when created, and clears
 * them on unbind, which may run only once.
 */
package com.norsalia.users.ui.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the time picker's day and slot lists; ButterKnife.bind(Dialog) passes the window's decor view.
 */
public class JzSelectTimeDialog_ViewBinding<T extends JzSelectTimeDialog> implements Unbinder {
  protected T target;

  public JzSelectTimeDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or holds a different view
    // type, and names the field in its message.
    target.dayRv = Utils.findRequiredViewAsType(source, R.id.day_rv, "field 'dayRv'", RecyclerView.class);
    target.timeRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'timeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayRv = null;
    target.timeRv = null;

    this.target = null;
  }
}
