/*
 * Connects the orders fragment's list, refresh container and error layout to their views by id.
 * The constructor requires each view to exist with the stated type. unbind nulls all three fields
 * and then throws on any later call, since the target it keeps is gone.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;
import com.norsalia.users.ui.DefineErrorLayout;

public class JiazhengOrdersFragment_ViewBinding<T extends JiazhengOrdersFragment> implements Unbinder {
  protected T target;

  public JiazhengOrdersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    // The refresh container is bound as SmartRefreshLayout, so the layout must use that class or a
    // subclass for this id.
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SmartRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderList = null;
    target.springView = null;
    target.errorLayout = null;

    this.target = null;
  }
}
