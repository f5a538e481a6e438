/*
 * Binds views to the dialog above, ButterKnife-style. The constructor looks up each view by id in
 * the given source view, casts it, and stores it in the matching field of the target. unbind nulls
 * those fields and drops the target, so the binding can be released exactly once.
 */
package com.norsalia.users.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JiazhengDetailYouhuiDialog_ViewBinding<T extends JiazhengDetailYouhuiDialog> implements Unbinder {
    protected T target;

    public JiazhengDetailYouhuiDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type. The quoted field name is used in that error message.
        target.jifenLl = Utils.findRequiredViewAsType(source, R.id.jifen_ll, "field 'jifenLl'", LinearLayout.class);
        target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
        target.fanyongLl = Utils.findRequiredViewAsType(source, R.id.fanyong_ll, "field 'fanyongLl'", LinearLayout.class);
        target.fanyongTv = Utils.findRequiredViewAsType(source, R.id.fanyong_tv, "field 'fanyongTv'", TextView.class);
        target.zhekouLl = Utils.findRequiredViewAsType(source, R.id.zhekou_ll, "field 'zhekouLl'", LinearLayout.class);
        target.zhekouTv = Utils.findRequiredViewAsType(source, R.id.zhekou_tv, "field 'zhekouTv'", TextView.class);
        target.quanLl = Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'quanLl'", LinearLayout.class);
        target.quanRv = Utils.findRequiredViewAsType(source, R.id.quan_rv, "field 'quanRv'", RecyclerView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.jifenLl = null;
        target.jifenTv = null;
        target.fanyongLl = null;
        target.fanyongTv = null;
        target.zhekouLl = null;
        target.zhekouTv = null;
        target.quanLl = null;
        target.quanRv = null;
        target.cancelTv = null;

        this.target = null;
    }
}
