/*
 * Looks up the title text, back icon and order text of JiazhengPaySuccessAct from a layout root
 * and stores them in the activity's fields. Each lookup throws if its id is missing or the view is
 * of another type. unbind nulls the fields and then the stored target.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JiazhengPaySuccessAct_ViewBinding<T extends JiazhengPaySuccessAct> implements Unbinder {
  protected T target;

  public JiazhengPaySuccessAct_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.backIv = null;
    target.orderTv = null;

    this.target = null;
  }
}
