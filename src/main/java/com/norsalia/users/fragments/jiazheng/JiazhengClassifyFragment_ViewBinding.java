/*
 * Looks up fourteen views by id in a root view and stores them in fields of a
 * JiazhengClassifyFragment, then clears those fields again on unbind. The constructor does all the
 * lookups at once, so create it only after the fragment's view is inflated. Call unbind only once,
 * after which the binding is finished.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.DefineErrorLayout;

/**
 * The type bound lets a subclass of the fragment be passed as the target with the same field
 * assignments.
 */
public class JiazhengClassifyFragment_ViewBinding<T extends JiazhengClassifyFragment> implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null means the bindings were already
   * cleared.
   */
  protected T target;

  public JiazhengClassifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the library throw,
    // with the quoted field name in its message, so layout and fields must stay in step.
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", RecyclerView.class);
    target.rightBottomRv = Utils.findRequiredViewAsType(source, R.id.right_bottom_rv, "field 'rightBottomRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'searchBackIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    target.hotSearchFlagFl = Utils.findRequiredViewAsType(source, R.id.hot_search_flag_fl, "field 'hotSearchFlagFl'", FlowLayout.class);
    target.hotSearchLl = Utils.findRequiredViewAsType(source, R.id.hot_search_ll, "field 'hotSearchLl'", LinearLayout.class);
    target.searchGoodsRv = Utils.findRequiredViewAsType(source, R.id.search_goods_rv, "field 'searchGoodsRv'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchMainLl = Utils.findRequiredViewAsType(source, R.id.search_main_ll, "field 'searchMainLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field stops the fragment from keeping references to views it no longer
    // shows.
    target.leftRv = null;
    target.rightRv = null;
    target.rightBottomRv = null;
    target.refreshLayout = null;
    target.searchBackIv = null;
    target.searchEt = null;
    target.searchTv = null;
    target.shopLayout = null;
    target.hotSearchFlagFl = null;
    target.hotSearchLl = null;
    target.searchGoodsRv = null;
    target.errorLayout = null;
    target.searchLayout = null;
    target.searchMainLl = null;

    // Clearing the target is what makes a later unbind hit the check above.
    this.target = null;
  }
}
