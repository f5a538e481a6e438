/*
 * Looks up every view that a row of the order list needs inside the row's root view and stores
 * each one in the matching field of a TOrderListViewHolder, then clears those fields again in
 * unbind. ButterKnife.bind in the holder's constructor reaches this class through the holder's
 * class name plus _ViewBinding, so the constructor runs once per holder as soon as its row is
 * inflated. The binding keeps its holder until unbind is called, and unbind may run only once.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;
import com.norsalia.users.ui.CountTimerTextView;

/**
 * T lets one binding fill any subclass of the holder, since it touches only fields the holder
 * declares.
 */
public class JzOrderListAdapter$TOrderListViewHolder_ViewBinding<T extends JzOrderListAdapter.TOrderListViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is required: if an id is missing from the inflated layout, or the view under it
   * is not of the named class, Utils throws IllegalStateException and names the field through the
   * quoted description, so a layout change that drops or retypes one of these ids fails when the
   * row is created.
   */
  public JzOrderListAdapter$TOrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.goodsnameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsnameTv'", TextView.class);
    target.goodsdetailTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tv, "field 'goodsdetailTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalUnitTv = Utils.findRequiredViewAsType(source, R.id.total_unit_tv, "field 'totalUnitTv'", TextView.class);
    target.goodsnumTv = Utils.findRequiredViewAsType(source, R.id.goodsnum_tv, "field 'goodsnumTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The nine button labels are looked up as CountTimerTextView, so the layout must declare them
    // with that class.
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", CountTimerTextView.class);
    // Each label has a RelativeLayout container under a parallel id; the adapter toggles
    // visibility and click listeners on the containers, not on the labels.
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", RelativeLayout.class);
    target.tvConnextPlatform = Utils.findRequiredViewAsType(source, R.id.tv_connect_platform, "field 'tvConnextPlatform'", CountTimerTextView.class);
    target.connectPlatform = Utils.findRequiredViewAsType(source, R.id.connect_platform, "field 'connectPlatform'", RelativeLayout.class);
    target.tvAddEvaluations = Utils.findRequiredViewAsType(source, R.id.tv_add_evaluations, "field 'tvAddEvaluations'", CountTimerTextView.class);
    target.addEvaluations = Utils.findRequiredViewAsType(source, R.id.add_evaluations, "field 'addEvaluations'", RelativeLayout.class);
    target.tvImmediatelyPay = Utils.findRequiredViewAsType(source, R.id.tv_immediately_pay, "field 'tvImmediatelyPay'", CountTimerTextView.class);
    target.immediatelyPay = Utils.findRequiredViewAsType(source, R.id.immediately_pay, "field 'immediatelyPay'", RelativeLayout.class);
    target.tvApplyRefound = Utils.findRequiredViewAsType(source, R.id.tv_apply_refound, "field 'tvApplyRefound'", CountTimerTextView.class);
    target.applyRefound = Utils.findRequiredViewAsType(source, R.id.apply_refound, "field 'applyRefound'", RelativeLayout.class);
    target.tvConfirmAccept = Utils.findRequiredViewAsType(source, R.id.tv_confirm_accept, "field 'tvConfirmAccept'", CountTimerTextView.class);
    target.confirmAccept = Utils.findRequiredViewAsType(source, R.id.confirm_accept, "field 'confirmAccept'", RelativeLayout.class);
    target.tvPostComment = Utils.findRequiredViewAsType(source, R.id.tv_post_comment, "field 'tvPostComment'", CountTimerTextView.class);
    target.postComment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'postComment'", RelativeLayout.class);
    target.tvCancelRefound = Utils.findRequiredViewAsType(source, R.id.tv_cancel_refound, "field 'tvCancelRefound'", CountTimerTextView.class);
    target.cancelRefound = Utils.findRequiredViewAsType(source, R.id.cancel_refound, "field 'cancelRefound'", RelativeLayout.class);
    target.tvAgainOne = Utils.findRequiredViewAsType(source, R.id.tv_again_one, "field 'tvAgainOne'", CountTimerTextView.class);
    target.againOne = Utils.findRequiredViewAsType(source, R.id.again_one, "field 'againOne'", RelativeLayout.class);
    target.linItem = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // space is kept as a plain View, so any view class under that id is accepted and only its
    // presence is checked.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and all the clears act on the same holder.
    T target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the row's views be collected even while the holder object
    // is still referenced.
    target.shopName = null;
    target.tvState = null;
    target.goodsImg = null;
    target.goodsnameTv = null;
    target.goodsdetailTv = null;
    target.totalMoneyTv = null;
    target.totalUnitTv = null;
    target.goodsnumTv = null;
    target.timeLl = null;
    target.timeTv = null;
    target.tvCancelOrder = null;
    target.cancelOrder = null;
    target.tvConnextPlatform = null;
    target.connectPlatform = null;
    target.tvAddEvaluations = null;
    target.addEvaluations = null;
    target.tvImmediatelyPay = null;
    target.immediatelyPay = null;
    target.tvApplyRefound = null;
    target.applyRefound = null;
    target.tvConfirmAccept = null;
    target.confirmAccept = null;
    target.tvPostComment = null;
    target.postComment = null;
    target.tvCancelRefound = null;
    target.cancelRefound = null;
    target.tvAgainOne = null;
    target.againOne = null;
    target.linItem = null;
    target.linTop = null;
    target.space = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
