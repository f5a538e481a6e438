/*
 * Connects ShequYouXuanAct's seven view fields to the views with those ids: the back and title
 * views, the goods page and its list, the container for the cart fragment and the two tab views.
 * unbind clears each field and then the target, so the activity no longer holds the views.
 */
package com.norsalia.users.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the goods page and the tab bar of ShequYouXuanAct.
 */
public class ShequYouXuanAct_ViewBinding<T extends ShequYouXuanAct> implements Unbinder {
  protected T target;

  public ShequYouXuanAct_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, naming the field, rather than
    // leaving a null field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", LinearLayout.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.yxContentFl = Utils.findRequiredViewAsType(source, R.id.yx_content_fl, "field 'yxContentFl'", FrameLayout.class);
    target.homeTabTv = Utils.findRequiredViewAsType(source, R.id.home_tab_tv, "field 'homeTabTv'", TextView.class);
    target.cartTabTv = Utils.findRequiredViewAsType(source, R.id.cart_tab_tv, "field 'cartTabTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A new binding field needs a line in both
    // places.
    target.backIv = null;
    target.titleTv = null;
    target.goodsLl = null;
    target.goodsRv = null;
    target.yxContentFl = null;
    target.homeTabTv = null;
    target.cartTabTv = null;

    this.target = null;
  }
}
