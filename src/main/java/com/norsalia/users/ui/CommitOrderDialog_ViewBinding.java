/*
 * Connects the six view fields of a CommitOrderDialog to the views with matching ids under a
 * source view, and clears them again on unbind. The constructor looks up each id as a required
 * view of the expected type. unbind nulls the fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.norsalia.users.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class CommitOrderDialog_ViewBinding<T extends CommitOrderDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommitOrderDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must provide each of these ids with these types.
    target.pickTimeTv = Utils.findRequiredViewAsType(source, R.id.pick_time_tv, "field 'pickTimeTv'", TextView.class);
    target.pickPlaceTv = Utils.findRequiredViewAsType(source, R.id.pick_place_tv, "field 'pickPlaceTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", Button.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", Button.class);
    target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pickTimeTv = null;
    target.pickPlaceTv = null;
    target.distanceTv = null;
    target.changeBtn = null;
    target.finishBtn = null;
    target.detailAddressTv = null;

    this.target = null;
  }
}
