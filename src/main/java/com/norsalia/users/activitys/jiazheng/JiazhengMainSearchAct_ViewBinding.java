/*
 * Binds the back icon, the ClearEditText search field and the search text view of a
 * JiazhengMainSearchAct from a layout root into the activity's fields. The constructor must run
 * before the activity reads these fields. unbind nulls them and the stored target so nothing here
 * keeps the views reachable.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;
import com.norsalia.users.ui.ClearEditText;

public class JiazhengMainSearchAct_ViewBinding<T extends JiazhengMainSearchAct> implements Unbinder {
  protected T target;

  public JiazhengMainSearchAct_ViewBinding(T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.searchEt = null;
    target.searchTv = null;

    this.target = null;
  }
}
