/*
 * Connects clicks on the nickname and avatar views of a review row to the holder's onUserClick.
 * Each click goes through ButterKnife's debouncing listener. Both views are kept so that unbind
 * can detach their listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzShopPingjiaAdapter$MyViewHolder_ViewBinding<T extends JzShopPingjiaAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * These references exist only so that unbind can remove the click listeners set below.
     */
    private View nicknameTvView;
    private View iconIvView;

    public JzShopPingjiaAdapter$MyViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nickname_tv, "method 'onUserClick'");
        nicknameTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUserClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_iv, "method 'onUserClick'");
        iconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUserClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        nicknameTvView.setOnClickListener(null);
        nicknameTvView = null;
        iconIvView.setOnClickListener(null);
        iconIvView = null;

        // Clearing the target marks the binding as released, so another unbind call throws.
        this.target = null;
    }
}
