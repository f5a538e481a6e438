/*
 * Looks up the five filter radio buttons (all, good, medium, poor, with pictures) and their
 * RadioGroup in the rating header. It stores them in the ScoreHolder's fields. unbind nulls those
 * fields and then the target, so it can succeed only once before it throws IllegalStateException.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzShopPingjiaAdapter$ScoreHolder_ViewBinding<T extends JzShopPingjiaAdapter.ScoreHolder> implements Unbinder {
    protected T target;

    public JzShopPingjiaAdapter$ScoreHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.qbRb = Utils.findRequiredViewAsType(source, R.id.qb_rb, "field 'qbRb'", RadioButton.class);
        target.hpRb = Utils.findRequiredViewAsType(source, R.id.hp_rb, "field 'hpRb'", RadioButton.class);
        target.zpRb = Utils.findRequiredViewAsType(source, R.id.zp_rb, "field 'zpRb'", RadioButton.class);
        target.cpRb = Utils.findRequiredViewAsType(source, R.id.cp_rb, "field 'cpRb'", RadioButton.class);
        target.ytRb = Utils.findRequiredViewAsType(source, R.id.yt_rb, "field 'ytRb'", RadioButton.class);
        target.filterRg = Utils.findRequiredViewAsType(source, R.id.filter_rg, "field 'filterRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.qbRb = null;
        target.hpRb = null;
        target.zpRb = null;
        target.cpRb = null;
        target.ytRb = null;
        target.filterRg = null;

        // Once the target is null, a later unbind call fails at the check above.
        this.target = null;
    }
}
