/*
 * Binds the date item's content layout, week text and date text onto an ItemHolder by resource id,
 * and clears them again on unbind. The constructor fills the holder's fields. unbind may run only
 * once, because a second call finds the target already null and throws IllegalStateException.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzSelectTimeTopAdapter$ItemHolder_ViewBinding<T extends JzSelectTimeTopAdapter.ItemHolder> implements Unbinder {
    protected T target;

    public JzSelectTimeTopAdapter$ItemHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'llContent'", LinearLayout.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'tvWeek'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llContent = null;
        target.tvWeek = null;
        target.tvDate = null;

        // Dropping the target is what makes a repeated unbind fail instead of nulling the fields
        // twice.
        this.target = null;
    }
}
