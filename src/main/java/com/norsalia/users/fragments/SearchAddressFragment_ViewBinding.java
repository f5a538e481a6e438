/*
 * Connects the address search fragment's result list to its layout. The constructor looks up the
 * required view and stores it in the fragment. unbind() clears that reference again and can run
 * only once.
 */
package com.norsalia.users.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the address search result list; the view is required.
 */
public class SearchAddressFragment_ViewBinding<T extends SearchAddressFragment> implements Unbinder {
  protected T target;

  public SearchAddressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing from the source view or
    // is of another type, so a layout change fails here at once.
    target.searchAddressRv = Utils.findRequiredViewAsType(source, R.id.search_address_rv, "field 'searchAddressRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is nulled below
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchAddressRv = null;

    this.target = null;
  }
}
