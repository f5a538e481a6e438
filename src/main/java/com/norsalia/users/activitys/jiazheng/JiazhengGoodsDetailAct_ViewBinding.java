/*
 * Copies each view of the detail layout into the activity's matching field by id and type; unbind
 * clears those fields and then its own target, so a binding can be cleared only once.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the detail screen's title bar, goods block and rows; every view is required.
 */
public class JiazhengGoodsDetailAct_ViewBinding<T extends JiazhengGoodsDetailAct> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as spent.
   */
  protected T target;

  /**
   * Each lookup searches the given root view for the id and casts the view to the field's type;
   * the quoted text names the field in the error thrown when a view is absent or has another type.
   */
  public JiazhengGoodsDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.baozhangTv = Utils.findRequiredViewAsType(source, R.id.baozhang_tv, "field 'baozhangTv'", TextView.class);
    target.youhuiTv = Utils.findRequiredViewAsType(source, R.id.youhui_tv, "field 'youhuiTv'", TextView.class);
    target.pingjiaTv = Utils.findRequiredViewAsType(source, R.id.pingjia_tv, "field 'pingjiaTv'", TextView.class);
    target.xieyiTv = Utils.findRequiredViewAsType(source, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.backIv = null;
    target.titleTv = null;
    target.nameTv = null;
    target.priceTv = null;
    target.unitTv = null;
    target.descTv = null;
    target.selectTv = null;
    target.baozhangTv = null;
    target.youhuiTv = null;
    target.pingjiaTv = null;
    target.xieyiTv = null;
    target.buyTv = null;

    this.target = null;
  }
}
