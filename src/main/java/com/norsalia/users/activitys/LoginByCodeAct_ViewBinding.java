package com.norsalia.users.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

/**
 * Binds the title bar and the sign-in button of LoginByCodeAct.
 */
public class LoginByCodeAct_ViewBinding<T extends LoginByCodeAct> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its view is missing from the layout or has another type.
   */
  public LoginByCodeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are nulled so the activity holds no views after unbind.
    target.backIv = null;
    target.titleTv = null;
    target.loginTv = null;

    this.target = null;
  }
}
