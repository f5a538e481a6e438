/*
 * Looks up the eleven views of a JzClassifySecondListAdapter.ItemHolder by id and stores each in
 * the matching holder field. unbind sets every one of those fields back to null, so the holder
 * stops referring to the row's views.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzClassifySecondListAdapter$ItemHolder_ViewBinding<T extends JzClassifySecondListAdapter.ItemHolder> implements Unbinder {
  protected T target;

  public JzClassifySecondListAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // message names the quoted field. A layout edit that drops or retypes one of these views
    // therefore fails when the row is created.
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", ImageView.class);
    target.listYongjinImg = Utils.findRequiredViewAsType(source, R.id.list_yongjin_img, "field 'listYongjinImg'", ImageView.class);
    target.yxTx = Utils.findRequiredViewAsType(source, R.id.yx_tx, "field 'yxTx'", TextView.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'titleTx'", TextView.class);
    target.zksmTx = Utils.findRequiredViewAsType(source, R.id.zksm_tx, "field 'zksmTx'", TextView.class);
    target.sjTx = Utils.findRequiredViewAsType(source, R.id.sj_tx, "field 'sjTx'", TextView.class);
    target.contentTx = Utils.findRequiredViewAsType(source, R.id.content_tx, "field 'contentTx'", TextView.class);
    target.priceTx = Utils.findRequiredViewAsType(source, R.id.price_tx, "field 'priceTx'", TextView.class);
    target.priceUnitTx = Utils.findRequiredViewAsType(source, R.id.price_unit_tx, "field 'priceUnitTx'", TextView.class);
    target.flTx = Utils.findRequiredViewAsType(source, R.id.fl_tx, "field 'flTx'", TextView.class);
    target.pjTx = Utils.findRequiredViewAsType(source, R.id.pj_tx, "field 'pjTx'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listImg = null;
    target.listYongjinImg = null;
    target.yxTx = null;
    target.titleTx = null;
    target.zksmTx = null;
    target.sjTx = null;
    target.contentTx = null;
    target.priceTx = null;
    target.priceUnitTx = null;
    target.flTx = null;
    target.pjTx = null;

    this.target = null;
  }
}
