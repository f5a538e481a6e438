/*
 * Connects the order-list fragment's tab strip and view pager to their views in the layout. Both
 * lookups throw when the id is missing or the type differs. unbind nulls both fields and refuses
 * to run a second time.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norsalia.users.R;

public class JiazhengOrderListFragment_ViewBinding<T extends JiazhengOrderListFragment> implements Unbinder {
  protected T target;

  public JiazhengOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", CommonTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.orders_vp, "field 'orderPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTab = null;
    target.orderPager = null;

    this.target = null;
  }
}
