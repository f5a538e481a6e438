/*
 * Connects the search-result fragment to its layout. There are three sort tabs named zh, xl and
 * yy: each has a row layout, a text label and a front icon, and zh also has a last icon. It also
 * binds the result list, its refresh container and the error layout. The constructor fills each
 * field and unbind() nulls them all.
 */
package com.norsalia.users.fragments.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;
import com.norsalia.users.ui.DefineErrorLayout;

/**
 * Binds the three sort tabs, the result list, its refresh layout and the error layout; every view
 * is required.
 */
public class JiazhengSearchResultFragment_ViewBinding<T extends JiazhengSearchResultFragment> implements Unbinder {
  protected T target;

  public JiazhengSearchResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type throws here, naming the
    // field in its message.
    target.zhFrontIv = Utils.findRequiredViewAsType(source, R.id.zh_front_iv, "field 'zhFrontIv'", ImageView.class);
    target.filterZhTv = Utils.findRequiredViewAsType(source, R.id.filter_zh_tv, "field 'filterZhTv'", TextView.class);
    target.zhLastIv = Utils.findRequiredViewAsType(source, R.id.zh_last_iv, "field 'zhLastIv'", ImageView.class);
    target.zhLl = Utils.findRequiredViewAsType(source, R.id.zh_ll, "field 'zhLl'", LinearLayout.class);
    target.xlFrontIv = Utils.findRequiredViewAsType(source, R.id.xl_front_iv, "field 'xlFrontIv'", ImageView.class);
    target.filterXlTv = Utils.findRequiredViewAsType(source, R.id.filter_xl_tv, "field 'filterXlTv'", TextView.class);
    target.xlLl = Utils.findRequiredViewAsType(source, R.id.xl_ll, "field 'xlLl'", LinearLayout.class);
    target.yyFrontIv = Utils.findRequiredViewAsType(source, R.id.yy_front_iv, "field 'yyFrontIv'", ImageView.class);
    target.filteryyTv = Utils.findRequiredViewAsType(source, R.id.filteryy_tv, "field 'filteryyTv'", TextView.class);
    target.yyLl = Utils.findRequiredViewAsType(source, R.id.yy_ll, "field 'yyLl'", LinearLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    // The refresh container is a SmartRefreshLayout, so the fragment's field must have that exact
    // type, or this cast check fails.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhFrontIv = null;
    target.filterZhTv = null;
    target.zhLastIv = null;
    target.zhLl = null;
    target.xlFrontIv = null;
    target.filterXlTv = null;
    target.xlLl = null;
    target.yyFrontIv = null;
    target.filteryyTv = null;
    target.yyLl = null;
    target.resultRv = null;
    target.refreshView = null;
    target.errorLayout = null;

    this.target = null;
  }
}
