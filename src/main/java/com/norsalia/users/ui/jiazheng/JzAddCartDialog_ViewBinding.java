/*
 * Wires the add-to-cart sheet's views into its fields and routes the add and buy buttons to
 * onViewClicked through debouncing listeners. The constructor looks up each id in the source view
 * and fails if one is missing or has the wrong type. unbind clears the fields and detaches the two
 * click listeners.
 */
package com.norsalia.users.ui.jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JzAddCartDialog_ViewBinding<T extends JzAddCartDialog> implements Unbinder {

    protected T target;

    /**
     * The two button views are kept so that unbind can remove their click listeners.
     */
    private View addTvView;
    private View buyTvView;

    public JzAddCartDialog_ViewBinding(T target, View source) {
        this.target = target;
        // Every lookup is required: a missing view throws, with the quoted field name in the
        // message.
        target.llClose = Utils.findRequiredViewAsType(source, R.id.cloase_ll, "field 'llClose'", LinearLayout.class);
        target.imgJian = Utils.findRequiredViewAsType(source, R.id.jian_img, "field 'imgJian'", ImageView.class);
        target.imgJia = Utils.findRequiredViewAsType(source, R.id.jia_img, "field 'imgJia'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'tvNumber'", TextView.class);
        target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
        target.specRv = Utils.findRequiredViewAsType(source, R.id.spec_rv, "field 'specRv'", RecyclerView.class);
        target.timeRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'timeRv'", RecyclerView.class);
        target.selectSevTv = Utils.findRequiredViewAsType(source, R.id.select_sev_tv, "field 'selectSevTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unti_tv, "field 'unitTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        View view;
        // findRequiredView followed by castView makes the same checks as the other lookups but
        // keeps the plain View for attaching the listener.
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
        target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
        addTvView = view;
        // DebouncingOnClickListener drops clicks that follow the first until the main thread has
        // moved on, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
        target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
        buyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llClose = null;
        target.imgJian = null;
        target.imgJia = null;
        target.tvNumber = null;
        target.productRv = null;
        target.specRv = null;
        target.timeRv = null;
        target.selectSevTv = null;
        target.unitTv = null;
        target.priceTv = null;
        target.addTv = null;
        target.buyTv = null;

        // Removing the listeners drops the references from the button views back to the target.
        addTvView.setOnClickListener(null);
        addTvView = null;
        buyTvView.setOnClickListener(null);
        buyTvView = null;
    }
}
