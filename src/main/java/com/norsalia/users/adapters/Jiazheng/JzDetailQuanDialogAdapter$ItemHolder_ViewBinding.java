/*
 * Looks up the seven views of a JzDetailQuanDialogAdapter.ItemHolder by id and stores them in the
 * holder's fields, and unbind clears them all.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzDetailQuanDialogAdapter$ItemHolder_ViewBinding<T extends JzDetailQuanDialogAdapter.ItemHolder> implements Unbinder {
  protected T target;

  public JzDetailQuanDialogAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or mismatched view class throws when the row is created, and the message
    // carries the quoted field name.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // userTv is looked up under R.id.use_tv, matching its @BindView, so renaming either side means
    // changing both places.
    target.userTv = Utils.findRequiredViewAsType(source, R.id.use_tv, "field 'userTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.classifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'classifyTv'", TextView.class);
    // downImg must be an ImageView; the adapter hangs its tap handler on it.
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceTv = null;
    target.userTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.phoneTv = null;
    target.classifyTv = null;
    target.downImg = null;

    this.target = null;
  }
}
