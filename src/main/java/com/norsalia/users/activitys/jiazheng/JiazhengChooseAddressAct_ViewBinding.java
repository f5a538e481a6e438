/*
 * Connects the address-picking screen's five views to the activity's fields with
 * Utils.findRequiredViewAsType, which throws if an id is absent or has the wrong type. unbind
 * nulls them and clears the target, and a second unbind call throws IllegalStateException.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.EllipsizingTextView;

public class JiazhengChooseAddressAct_ViewBinding<T extends JiazhengChooseAddressAct> implements Unbinder {
  protected T target;

  public JiazhengChooseAddressAct_ViewBinding(T target, View source) {
    this.target = target;

    target.searchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'searchBackIv'", ImageView.class);
    target.titleSearchEt = Utils.findRequiredViewAsType(source, R.id.title_search_et, "field 'titleSearchEt'", ClearEditText.class);
    target.titleSearchLayout = Utils.findRequiredViewAsType(source, R.id.title_search_layout, "field 'titleSearchLayout'", LinearLayout.class);
    target.fragmentContentLl = Utils.findRequiredViewAsType(source, R.id.fragment_content_ll, "field 'fragmentContentLl'", LinearLayout.class);
    // The layout must declare this view as EllipsizingTextView, because the activity calls its
    // setMaxLength method.
    target.currentLocTv = Utils.findRequiredViewAsType(source, R.id.current_loc_tv, "field 'currentLocTv'", EllipsizingTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBackIv = null;
    target.titleSearchEt = null;
    target.titleSearchLayout = null;
    target.fragmentContentLl = null;
    target.currentLocTv = null;

    // A null target is what makes a repeated unbind fail at the guard above.
    this.target = null;
  }
}
