/*
 * Connects the views of the goods list and search screen to the fields of a JiazhengGoodsListAct,
 * and later disconnects them. The constructor looks up each id under the given root view, checks
 * its class and stores it in the matching field. unbind then sets the same twelve fields and the
 * held target back to null. Because of the guard in unbind, each binding can be cleared only once.
 */
package com.norsalia.users.activitys.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.DefineErrorLayout;

public class JiazhengGoodsListAct_ViewBinding<T extends JiazhengGoodsListAct> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here marks the binding as
   * already cleared.
   */
  protected T target;

  public JiazhengGoodsListAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message, so each layout must
    // contain every one of these ids.
    target.searchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'searchBackIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.listTitleTx = Utils.findRequiredViewAsType(source, R.id.list_title_tx, "field 'listTitleTx'", TextView.class);
    target.topRv = Utils.findRequiredViewAsType(source, R.id.top_rv, "field 'topRv'", RecyclerView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    target.hotSearchFlagFl = Utils.findRequiredViewAsType(source, R.id.hot_search_flag_fl, "field 'hotSearchFlagFl'", FlowLayout.class);
    target.hotSearchLl = Utils.findRequiredViewAsType(source, R.id.hot_search_ll, "field 'hotSearchLl'", LinearLayout.class);
    target.searchGoodsRv = Utils.findRequiredViewAsType(source, R.id.search_goods_rv, "field 'searchGoodsRv'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently nulling fields on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBackIv = null;
    target.searchEt = null;
    target.searchTv = null;
    target.listTitleTx = null;
    target.topRv = null;
    target.listRv = null;
    target.hotSearchFlagFl = null;
    target.hotSearchLl = null;
    target.searchGoodsRv = null;
    target.errorLayout = null;
    target.searchLayout = null;
    target.refreshLayout = null;

    // Dropping the reference both releases the activity and arms the guard above for any later
    // call.
    this.target = null;
  }
}
