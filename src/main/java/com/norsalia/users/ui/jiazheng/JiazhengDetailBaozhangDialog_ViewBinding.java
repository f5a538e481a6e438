/*
 * Binds the dialog's list and cancel views from the inflated source view, failing if either id is
 * missing or has the wrong type, and clears both fields again on unbind.
 */
package com.norsalia.users.ui.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JiazhengDetailBaozhangDialog_ViewBinding<T extends JiazhengDetailBaozhangDialog> implements Unbinder {

    protected T target;

    public JiazhengDetailBaozhangDialog_ViewBinding(T target, View source) {
        this.target = target;
        target.contentRv = Utils.findRequiredViewAsType(source,R.id.content_rv, "field 'contentRv'", RecyclerView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source,R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentRv = null;
        target.cancelTv  = null;
    }
}
