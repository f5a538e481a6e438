/*
 * Looks up a JzLeftRecyclerAdapter.TypeHolder's two texts, FrameLayout and image by id, stores
 * them in its fields and clears them on unbind.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzLeftRecyclerAdapter$TypeHolder_ViewBinding<T extends JzLeftRecyclerAdapter.TypeHolder> implements Unbinder {
  protected T target;

  public JzLeftRecyclerAdapter$TypeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.typeNumberTv = Utils.findRequiredViewAsType(source, R.id.type_number_tv, "field 'typeNumberTv'", TextView.class);
    // type_rl must be a FrameLayout, or this lookup throws; the adapter hangs its shared click
    // listener and row-index tag on it.
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", FrameLayout.class);
    target.typeSelectImg = Utils.findRequiredViewAsType(source, R.id.type_select_img, "field 'typeSelectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeTv = null;
    target.typeNumberTv = null;
    target.typeRl = null;
    target.typeSelectImg = null;

    this.target = null;
  }
}
