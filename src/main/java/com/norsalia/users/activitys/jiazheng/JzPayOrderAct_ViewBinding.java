/*
 * Connects the pay-order screen's views to the fields of a JzPayOrderAct and later disconnects
 * them. The constructor looks up each view by id in the given root view and stores it in the
 * matching field. Its ids cover the countdown, price, order code, the payment-method radio buttons
 * and group, the confirm button and several payment rows. unbind() sets the same fields back to
 * null and then drops the activity reference, so it can run only once per instance.
 */
package com.norsalia.users.activitys.jiazheng;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;
import com.norsalia.users.ui.CountTimerTextView;

public class JzPayOrderAct_ViewBinding<T extends JzPayOrderAct> implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() uses null to tell that it already
     * ran.
     */
    protected T target;

    /**
     * Every lookup is required: ButterKnife's Utils throws if an id is missing from source or the
     * view has the wrong class, so the layout must contain all of these ids with matching widget
     * types.
     */
    public JzPayOrderAct_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted string is only a description that ButterKnife puts in the error message when
        // this lookup fails.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The remaining-time view must be the app's CountTimerTextView, not a plain TextView, or
        // this cast check fails.
        target.lesstimeTv = Utils.findRequiredViewAsType(source, R.id.lesstime_tv, "field 'lesstimeTv'", CountTimerTextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
        target.tv_Order_Code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_Order_Code'", TextView.class);
        target.orderCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCodeTv'", TextView.class);
        // These four buttons are bound separately from the RadioGroup below, so the activity can
        // reach each option directly as well as through the group.
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipayCb'", RadioButton.class);
        target.huabeiCb = Utils.findRequiredViewAsType(source, R.id.huabei_cb, "field 'huabeiCb'", RadioButton.class);
        target.weixinCb = Utils.findRequiredViewAsType(source, R.id.weixin_cb, "field 'weixinCb'", RadioButton.class);
        target.qianbaoCb = Utils.findRequiredViewAsType(source, R.id.qianbao_cb, "field 'qianbaoCb'", RadioButton.class);
        target.paymethodRg = Utils.findRequiredViewAsType(source, R.id.paymethod_rg, "field 'paymethodRg'", RadioGroup.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
        target.pLl = Utils.findRequiredViewAsType(source, R.id.p_ll, "field 'pLl'", LinearLayout.class);
        target.pCZTv = Utils.findRequiredViewAsType(source, R.id.p_cz_tv, "field 'pCZTv'", TextView.class);
        target.pPayTv = Utils.findRequiredViewAsType(source, R.id.p_pay_tv, "field 'pPayTv'", TextView.class);
        target.pIv = Utils.findRequiredViewAsType(source, R.id.p_iv, "field 'pIv'", ImageView.class);
        target.vxLl = Utils.findRequiredViewAsType(source, R.id.vx_ll, "field 'vxLl'", LinearLayout.class);
        target.vxIv = Utils.findRequiredViewAsType(source, R.id.vx_iv, "field 'vxIv'", ImageView.class);
        target.zfbLl = Utils.findRequiredViewAsType(source, R.id.zfb_ll, "field 'zfbLl'", LinearLayout.class);
        target.zfbIv = Utils.findRequiredViewAsType(source, R.id.zfb_iv, "field 'zfbIv'", ImageView.class);
        target.payLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'payLl'", LinearLayout.class);
        target.pTsLl = Utils.findRequiredViewAsType(source, R.id.p_ts_ll, "field 'pTsLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before being checked and cleared.
        T target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields lets the views, and the Context they hold, be released while the
        // activity object may still be referenced; any later use of a cleared field will throw
        // NullPointerException.
        target.backIv = null;
        target.titleTv = null;
        target.lesstimeTv = null;
        target.orderPrice = null;
        target.tv_Order_Code = null;
        target.orderCodeTv = null;
        target.alipayCb = null;
        target.huabeiCb = null;
        target.weixinCb = null;
        target.qianbaoCb = null;
        target.paymethodRg = null;
        target.sureBtn = null;
        target.pLl = null;
        target.pCZTv = null;
        target.pPayTv = null;
        target.pIv = null;
        target.vxLl = null;
        target.vxIv = null;
        target.zfbLl = null;
        target.zfbIv = null;
        target.payLl = null;
        target.pTsLl = null;

        // Cleared last, so the null check above will catch any later call.
        this.target = null;
    }
}
