/*
 * Connects the home tab's five views to their layout ids. The constructor fills each field on the
 * fragment, and unbind() nulls them all, so nothing holds the old views afterwards.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the home tab's title bar, search entry and its two lists; every view is required.
 */
public class JiazhengMainFragment_ViewBinding<T extends JiazhengMainFragment> implements Unbinder {
  protected T target;

  public JiazhengMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type, so a broken layout
    // fails at bind time instead of at first use.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.categoryRv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRv'", RecyclerView.class);
    target.tipRv = Utils.findRequiredViewAsType(source, R.id.tip_rv, "field 'tipRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). After the first call target is null, so a repeat throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.titleTv = null;
    target.searchTv = null;
    target.categoryRv = null;
    target.tipRv = null;

    // Dropping the fragment reference lets the binding be discarded without keeping the fragment
    // alive.
    this.target = null;
  }
}
