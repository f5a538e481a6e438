/*
 * Wires the views of JiazhengOrderDetailAct: the constructor resolves each view by resource id
 * from the given root and stores it in the activity's field, and unbind clears every one of those
 * fields again. The views form blocks: status, contact person, llRefound, goods, payment amounts,
 * order info, payment choice and bottom action buttons. After these come the back icon, error
 * layout, scroll view and data container. Construction must come before the activity reads any
 * field, and unbind can succeed only once per binding object.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.users.R;
import com.norsalia.users.ui.CountTimerTextView;
import com.norsalia.users.ui.DefineErrorLayout;

public class JiazhengOrderDetailAct_ViewBinding<T extends JiazhengOrderDetailAct> implements Unbinder {
  /**
   * Set only between construction and unbind. unbind reads it to find which activity to clear,
   * then sets it to null, which also marks the binding as spent.
   */
  protected T target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent from
   * source or the view is not of the named class. A layout missing any of these ids therefore
   * fails here instead of later with a null field. The quoted string names the field for that
   * error message.
   */
  public JiazhengOrderDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Status block: llStatus wraps the status label plus the tvTimeLeft and tvTime texts.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'tvStatus'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.time_left_tv, "field 'tvTimeLeft'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    // Contact-person block with name, phone and address texts inside llPeopleInfo.
    target.llPeopleInfo = Utils.findRequiredViewAsType(source, R.id.people_info_ll, "field 'llPeopleInfo'", LinearLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.person_phone_tv, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.person_address_tv, "field 'tvPersonAddress'", TextView.class);
    // The llRefound block holds the price, apply-time and reason texts.
    target.llRefound = Utils.findRequiredViewAsType(source, R.id.refound_ll, "field 'llRefound'", LinearLayout.class);
    target.tvRefoundPrice = Utils.findRequiredViewAsType(source, R.id.refound_price_tv, "field 'tvRefoundPrice'", TextView.class);
    target.tvRefoundApplyTime = Utils.findRequiredViewAsType(source, R.id.refound_apply_time_tv, "field 'tvRefoundApplyTime'", TextView.class);
    target.tvRefoundReason = Utils.findRequiredViewAsType(source, R.id.refound_reason_tv, "field 'tvRefoundReason'", TextView.class);
    // Goods block inside llOrderDtail: a RoundedImageView for the picture plus name, detail, total
    // money, unit and count texts.
    target.llOrderDtail = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'llOrderDtail'", LinearLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", RoundedImageView.class);
    target.goodsnameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsnameTv'", TextView.class);
    target.goodsdetailTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tv, "field 'goodsdetailTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalUnitTv = Utils.findRequiredViewAsType(source, R.id.total_unit_tv, "field 'totalUnitTv'", TextView.class);
    target.goodsnumTv = Utils.findRequiredViewAsType(source, R.id.goodsnum_tv, "field 'goodsnumTv'", TextView.class);
    // Payment amount texts, running from method and price through the discount and tvPayFanyong
    // lines down to tvPayReal.
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'tvPayMethod'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'tvPayPrice'", TextView.class);
    target.tvPayPurseDiscount = Utils.findRequiredViewAsType(source, R.id.pay_purse_discount_tv, "field 'tvPayPurseDiscount'", TextView.class);
    target.tvPayDiscount = Utils.findRequiredViewAsType(source, R.id.pay_discount_tv, "field 'tvPayDiscount'", TextView.class);
    target.tvPayFanyong = Utils.findRequiredViewAsType(source, R.id.pay_fanyong_tv, "field 'tvPayFanyong'", TextView.class);
    target.tvPayReal = Utils.findRequiredViewAsType(source, R.id.pay_real_tv, "field 'tvPayReal'", TextView.class);
    // Order info block with id, time and remark texts.
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_info_ll, "field 'llOrderInfo'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.orderid_tv, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark_tv, "field 'tvOrderRemark'", TextView.class);
    // Payment-choice area: two option rows bound as LinearLayout and their two icons bound as
    // ImageView.
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method_ll, "field 'llPayMethod'", LinearLayout.class);
    target.lin_pay_weixin = Utils.findRequiredViewAsType(source, R.id.lin_pay_weixin, "field 'lin_pay_weixin'", LinearLayout.class);
    target.lin_pay_zfb = Utils.findRequiredViewAsType(source, R.id.lin_pay_zfb, "field 'lin_pay_zfb'", LinearLayout.class);
    target.img_pay_weixin = Utils.findRequiredViewAsType(source, R.id.img_pay_weixin, "field 'img_pay_weixin'", ImageView.class);
    target.img_pay_zfb = Utils.findRequiredViewAsType(source, R.id.img_pay_zfb, "field 'img_pay_zfb'", ImageView.class);
    // Each bottom action is a pair: a CountTimerTextView label and its RelativeLayout container,
    // each half in its own field.
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", CountTimerTextView.class);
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
    // For the delete action the container is bound before its label, the reverse of the other
    // pairs. Order has no effect here because each lookup is independent of the others.
    target.deleteOrder = Utils.findRequiredViewAsType(source, R.id.delete_order, "field 'deleteOrder'", RelativeLayout.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", CountTimerTextView.class);
    // Screen-level views outside the blocks above: the back icon, the DefineErrorLayout, the
    // ScrollView and the dataLl container.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
    target.scrollViewSv = Utils.findRequiredViewAsType(source, R.id.scrollView_sv, "field 'scrollViewSv'", ScrollView.class);
    target.dataLl = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'dataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every assignment below act on the same reference.
    T target = this.target;
    // Unbinding twice reaches this throw, because the last step of a successful unbind clears
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the activity holds no view
    // references afterwards. Any of these fields read after unbind is null.
    target.llStatus = null;
    target.tvStatus = null;
    target.tvTimeLeft = null;
    target.tvTime = null;
    target.llPeopleInfo = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvPersonAddress = null;
    target.llRefound = null;
    target.tvRefoundPrice = null;
    target.tvRefoundApplyTime = null;
    target.tvRefoundReason = null;
    target.llOrderDtail = null;
    target.goodsImg = null;
    target.goodsnameTv = null;
    target.goodsdetailTv = null;
    target.totalMoneyTv = null;
    target.totalUnitTv = null;
    target.goodsnumTv = null;
    target.tvPayMethod = null;
    target.tvPayPrice = null;
    target.tvPayPurseDiscount = null;
    target.tvPayDiscount = null;
    target.tvPayFanyong = null;
    target.tvPayReal = null;
    target.llOrderInfo = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;
    target.llPayMethod = null;
    target.lin_pay_weixin = null;
    target.lin_pay_zfb = null;
    target.img_pay_weixin = null;
    target.img_pay_zfb = null;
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
    target.deleteOrder = null;
    target.tvDeleteOrder = null;
    target.backIv = null;
    target.errorLayout = null;
    target.scrollViewSv = null;
    target.dataLl = null;

    // Dropping the target marks this binding as used and releases its reference to the activity.
    this.target = null;
  }
}
