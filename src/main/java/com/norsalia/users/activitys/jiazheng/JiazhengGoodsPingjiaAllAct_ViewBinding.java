/*
 * Connects the six views of the evaluation list screen to the fields of a
 * JiazhengGoodsPingjiaAllAct, and later disconnects them. The constructor finds each id under the
 * root view and checks its class before assigning it. unbind nulls those fields and the held
 * target, and throws if it is called a second time.
 */
package com.norsalia.users.activitys.jiazheng;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;

public class JiazhengGoodsPingjiaAllAct_ViewBinding<T extends JiazhengGoodsPingjiaAllAct> implements Unbinder {
  protected T target;

  public JiazhengGoodsPingjiaAllAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class. For example,
    // error_layout and loading_layout must both be NestedScrollView.
    target.appriseListRv = Utils.findRequiredViewAsType(source, R.id.apprise_list_rv, "field 'appriseListRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.reload_btn, "field 'reloadBtn'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", NestedScrollView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", NestedScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appriseListRv = null;
    target.refreshLayout = null;
    target.reloadBtn = null;
    target.errorLayout = null;
    target.loadingLayout = null;
    target.contentLayout = null;

    // With the target gone, the guard at the top of unbind rejects any repeat call.
    this.target = null;
  }
}
