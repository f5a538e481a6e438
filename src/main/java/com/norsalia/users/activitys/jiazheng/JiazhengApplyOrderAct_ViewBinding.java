/*
 * Connects the order-placing screen's layout views to fields of the target activity, and
 * disconnects them again. The constructor looks up each view id under the source view with
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has a different type.
 * unbind then sets the same fields back to null and drops the target. The constructor must run
 * first, and unbind works only once.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * The type parameter lets the same binder serve JiazhengApplyOrderAct or any subclass, whose
 * fields must stay non-private so they can be assigned here.
 */
public class JiazhengApplyOrderAct_ViewBinding<T extends JiazhengApplyOrderAct> implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it becomes null once unbind has run, which is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * The source is the root view to search. Each quoted string names the field only for the error
   * message thrown when its id is missing or mistyped.
   */
  public JiazhengApplyOrderAct_ViewBinding(T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.recentServiceTimeTv = Utils.findRequiredViewAsType(source, R.id.recent_service_time_tv, "field 'recentServiceTimeTv'", TextView.class);
    target.selectAddressLl = Utils.findRequiredViewAsType(source, R.id.select_address_ll, "field 'selectAddressLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.realAddressTv = Utils.findRequiredViewAsType(source, R.id.real_address_tv, "field 'realAddressTv'", TextView.class);
    target.realPeopleNameTv = Utils.findRequiredViewAsType(source, R.id.real_people_name_tv, "field 'realPeopleNameTv'", TextView.class);
    target.realPeoplePhoneTv = Utils.findRequiredViewAsType(source, R.id.real_people_phone_tv, "field 'realPeoplePhoneTv'", TextView.class);
    target.houseNumberTv = Utils.findRequiredViewAsType(source, R.id.house_number_tv, "field 'houseNumberTv'", TextView.class);
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.jianTv = Utils.findRequiredViewAsType(source, R.id.jian_tv, "field 'jianTv'", TextView.class);
    target.jiaTv = Utils.findRequiredViewAsType(source, R.id.jia_tv, "field 'jiaTv'", TextView.class);
    // This id must point to a Switch or a subclass of it in the layout, or the lookup throws when
    // the screen opens.
    target.balanceSwitch = Utils.findRequiredViewAsType(source, R.id.balance_switch, "field 'balanceSwitch'", Switch.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    // The layout ids do not always match the field names, for example goodsname_tv binds
    // goodsNameTv and fanyong_tv binds fangyongTv. Renaming either side means updating this line.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsDetailTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tv, "field 'goodsDetailTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.zhekouLl = Utils.findRequiredViewAsType(source, R.id.zhekou_ll, "field 'zhekouLl'", LinearLayout.class);
    target.zhekouTv = Utils.findRequiredViewAsType(source, R.id.zhekou_tv, "field 'zhekouTv'", TextView.class);
    target.fangyongTv = Utils.findRequiredViewAsType(source, R.id.fanyong_tv, "field 'fangyongTv'", TextView.class);
    target.fanyongLl = Utils.findRequiredViewAsType(source, R.id.fanyong_ll, "field 'fanyongLl'", LinearLayout.class);
    target.payFanyongTv = Utils.findRequiredViewAsType(source, R.id.pay_fanyong_tv, "field 'payFanyongTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
    target.toPayTv = Utils.findRequiredViewAsType(source, R.id.topay_tv, "field 'toPayTv'", TextView.class);
    target.serviceTimeLl = Utils.findRequiredViewAsType(source, R.id.service_time_ll, "field 'serviceTimeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is checked, so the field can be cleared at the end without losing access to the
    // views being released.
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be released with the activity. Any field added to
    // the constructor needs a matching line here.
    target.backIv = null;
    target.recentServiceTimeTv = null;
    target.selectAddressLl = null;
    target.addressLl = null;
    target.realAddressTv = null;
    target.realPeopleNameTv = null;
    target.realPeoplePhoneTv = null;
    target.houseNumberTv = null;
    target.remarkLl = null;
    target.remarksTv = null;
    target.numberTv = null;
    target.jianTv = null;
    target.jiaTv = null;
    target.balanceSwitch = null;
    target.balanceTv = null;
    target.totalPriceTv = null;
    target.goodsNameTv = null;
    target.goodsDetailTv = null;
    target.priceTv = null;
    target.unitTv = null;
    target.zhekouLl = null;
    target.zhekouTv = null;
    target.fangyongTv = null;
    target.fanyongLl = null;
    target.payFanyongTv = null;
    target.discountPriceTv = null;
    target.toPayTv = null;
    target.serviceTimeLl = null;

    // Clearing the target is what makes the guard above fire on a later call.
    this.target = null;
  }
}
