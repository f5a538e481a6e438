/*
 * Connects an ItemHolder's image and text fields to the views with the matching ids in a row
 * layout, and sets both fields back to null on unbind.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzClassifyRightTopAdapter$ItemHolder_ViewBinding<T extends JzClassifyRightTopAdapter.ItemHolder> implements Unbinder {
  protected T target;

  public JzClassifyRightTopAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.classifyImg = Utils.findRequiredViewAsType(source, R.id.classify_img, "field 'classifyImg'", ImageView.class);
    target.classifyTopTx = Utils.findRequiredViewAsType(source, R.id.classify_top_tx, "field 'classifyTopTx'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws rather than passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classifyImg = null;
    target.classifyTopTx = null;

    this.target = null;
  }
}
