/*
 * Implements both order-row listeners, so one instance can be handed to either adapter. Paying and
 * reordering start other screens. Refund, acceptance, refund cancellation, cancel and delete each
 * post orderId to a backend action through send, whose success runs a callback: changed for status
 * moves and deleted for delete. Cancel and delete first ask through a NoticeDialog, and a refund
 * first asks for a reason.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.activitys.jiazheng.JzPayOrderAct;
import com.norsalia.users.beans.RefundReasonResult;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.ui.NoticeDialog;

import java.util.HashMap;

/**
 * The housekeeping order actions behind the order buttons, shared by the order list and the order
 * detail: the backend moves the order, then `changed` runs so the screen shows the new status.
 * Evaluations and contacting the platform lead to screens outside this part and do nothing here.
 */
public class JzOrderActions implements CustomerServiceClickListener, CustomerServiceFirstClickListener {

    private final Context mContext;
    /**
     * Supplied by the screen and run after each successful status change; the screen decides how
     * to reload.
     */
    private final Runnable changed;

    public JzOrderActions(Context context, Runnable changed) {
        this.mContext = context;
        this.changed = changed;
    }

    /** Pay (1), apply for a refund (2, 3), confirm acceptance (4), cancel the refund (7), order again (6, 8). */
    @Override
    public void onClick(String orderStatus, String orderId, String orderCode, String goodsId, String skuId) {
        // orderStatus must not be null, since a switch on a null String throws
        // NullPointerException; statuses not listed here, such as 5, do nothing.
        switch (orderStatus) {
            case "1":
                mContext.startActivity(new Intent(mContext, JzPayOrderAct.class).putExtra("orderId", orderId));
                break;
            case "2":
            case "3":
                chooseReason(orderId);
                break;
            case "4":
                send("confirmHmOrder", orderId, null, changed);
                break;
            case "7":
                send("cancelHmRefund", orderId, null, changed);
                break;
            case "6":
            case "8":
                // Reordering opens the goods detail, so orderId is not used.
                mContext.startActivity(new Intent(mContext, JiazhengGoodsDetailAct.class).putExtra("goodsId", goodsId));
                break;
        }
    }

    /** Cancel (1), after a confirmation. */
    @Override
    public void onClick(String orderStatus, String orderId, String orderCode) {
        // Other statuses do nothing here.
        if ("1".equals(orderStatus)) {
            confirm("确定取消该订单吗？", "cancelHmOrder", orderId, changed);
        }
    }

    /** Deletes a finished or cancelled order after a confirmation, then runs deleted. */
    public void delete(String orderId, Runnable deleted) {
        confirm("确定删除该订单吗？", "deleteHmOrder", orderId, deleted);
    }

    /**
     * make is the backend action name; cancelling the dialog sends nothing.
     */
    private void confirm(String content, final String make, final String orderId, final Runnable done) {
        new NoticeDialog(mContext, content, new NoticeDialog.DialogBtnClickListener() {
            @Override
            public void sureBtn() {
                send(make, orderId, null, done);
            }

            @Override
            public void cancelBtn() {
            }
        }).show();
    }

    /** Loads the refund reasons, lets one be picked and sends it. */
    private void chooseReason(final String orderId) {
        new ApiRequest(mContext) {
            @Override
            public void success(String s) {
                RefundReasonResult result = new RefundReasonResult();
                JsonHelper.JSON(result, s);
                final JzReasonAdatper adapter = new JzReasonAdatper(mContext, result.getResult().getList(), 1);
                final Dialog dialog = new Dialog(mContext);
                dialog.setContentView(R.layout.dialog_jz_refund_reason);
                RecyclerView reasonRv = dialog.findViewById(R.id.reason_rv);
                reasonRv.setLayoutManager(new LinearLayoutManager(mContext));
                reasonRv.setAdapter(adapter);
                dialog.findViewById(R.id.sure_tv).setOnClickListener(v -> {
                    // The first reason in the list with state 1 is sent; with none, a toast asks
                    // for one and the dialog stays open.
                    for (RefundReasonResult.ResultBean.ReasonBean reason : result.getResult().getList()) {
                        if (reason.getState() == 1) {
                            dialog.dismiss();
                            send("applyHmRefund", orderId, reason.getContent(), changed);
                            return;
                        }
                    }
                    Toast.makeText(mContext, "请选择退款原因", Toast.LENGTH_SHORT).show();
                });
                dialog.show();
            }
        }.post("queryHmRefundReason", new HashMap<>());
    }

    private void send(String make, String orderId, String reason, final Runnable done) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // reason is null for every action except applyHmRefund, but the key is still put.
        map.put("reason", reason);
        new ApiRequest(mContext) {
            @Override
            public void success(String s) {
                // Only success runs the callback, so a failed request does not run changed or
                // deleted.
                done.run();
            }
        }.post(make, map);
    }
}
