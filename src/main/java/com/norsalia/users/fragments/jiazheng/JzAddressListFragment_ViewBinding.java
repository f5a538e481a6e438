/*
 * Looks up the fragment's address list and current-address label in the inflated view and stores
 * them on the fragment. unbind sets both fields back to null.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the saved-address list and the current-location row; the views are required.
 */
public class JzAddressListFragment_ViewBinding<T extends JzAddressListFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so a
   * layout without these two views fails here, at bind time.
   */
  public JzAddressListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    target.currentAddressTv = Utils.findRequiredViewAsType(source, R.id.current_address_tv, "field 'currentAddressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressRv = null;
    target.currentAddressTv = null;

    this.target = null;
  }
}
