/*
 * Shows service orders in a RecyclerView, one inflated row per order, and turns each order's
 * status code into a status label plus a set of visible action buttons. The adapter works on the
 * list object it is handed: loadMore appends a page and drops repeated order ids, while delItem
 * and removepos remove by index. Clicks never act on an order here; each one is forwarded, with
 * that order's id and related fields, to whichever listener the host registered through the
 * setters, and a click with no listener set does nothing. Helpers at the end turn an order's start
 * time into a remaining countdown in milliseconds and format minutes and seconds for a pay label.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.users.R;
import com.norsalia.users.beans.jiazheng.JzOrderListResultBean;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.CountTimerTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only one view type is used, so every holder reaching onBindViewHolder is a TOrderListViewHolder.
 */
public class JzOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Same object the caller passed in until loadMore replaces it with a deduplicated copy; after
     * that, a list the caller still holds or got earlier from getmTOrderItemBeen no longer tracks
     * the adapter.
     */
    private List<JzOrderListResultBean.Result.ResultList> mTOrderItemBeen;
    /**
     * Each listener below may stay null; every call site checks for null before dispatching.
     */
    private OnItemOrderClickListener onItemOrderClickListener;
    private CustomerServiceClickListener customerServiceClickListener;
    private CustomerServiceFirstClickListener customerServiceFirstClickListener;
    private OnLongClickListener onLongClickListener;
    private FinishListner finishListner;
    public interface FinishListner{
        public void finishActivity();
    }
    public FinishListner getFinishListner() {
        return finishListner;
    }

    public void setFinishListner(FinishListner finishListner) {
        this.finishListner = finishListner;
    }

    public OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public CustomerServiceClickListener getCustomerServiceClickListener() {
        return customerServiceClickListener;
    }

    public void setCustomerServiceClickListener(CustomerServiceClickListener customerServiceClickListener) {
        this.customerServiceClickListener = customerServiceClickListener;
    }


    public OnItemOrderClickListener getOnItemOrderClickListener() {
        return onItemOrderClickListener;
    }

    public void setOnItemOrderClickListener(OnItemOrderClickListener onItemOrderClickListener) {
        this.onItemOrderClickListener = onItemOrderClickListener;
    }

    public CustomerServiceFirstClickListener getCustomerServiceFirstClickListener() {
        return customerServiceFirstClickListener;
    }

    public void setCustomerServiceFirstClickListener(CustomerServiceFirstClickListener customerServiceFirstClickListener) {
        this.customerServiceFirstClickListener = customerServiceFirstClickListener;
    }

    /**
     * The list is stored without copying, so changes the caller makes to it appear here after a
     * notify call; a null list gives an item count of zero.
     */
    public JzOrderListAdapter(Context context, List<JzOrderListResultBean.Result.ResultList> tOrderItemBeanList) {
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mTOrderItemBeen = tOrderItemBeanList;
    }

    public interface OnLongClickListener{
        /**
         * Receives the position, order id and two status strings that were captured by
         * onlongclick.
         */
        public void onLongClick(int pos, String orderId, String orderStatus, String refreshStatus);
    }
    public List<JzOrderListResultBean.Result.ResultList> getmTOrderItemBeen() {
        return mTOrderItemBeen;
    }


    /**
     * Fields have no setup here; ButterKnife.bind fills all of them from the row view, so they are
     * non-null from the end of the constructor until the binding is cleared.
     */
    class TOrderListViewHolder extends RecyclerView.ViewHolder {
        TextView  shopName;
        TextView tvState;
        RoundedImageView goodsImg;
        TextView goodsnameTv;
        TextView goodsdetailTv;
        TextView totalMoneyTv;
        TextView totalUnitTv;
        TextView goodsnumTv;
        LinearLayout timeLl;
        TextView timeTv;
        CountTimerTextView tvCancelOrder;
        RelativeLayout cancelOrder;
        CountTimerTextView tvConnextPlatform;
        RelativeLayout connectPlatform;
        CountTimerTextView tvAddEvaluations;
        RelativeLayout addEvaluations;
        CountTimerTextView tvImmediatelyPay;
        RelativeLayout immediatelyPay;
        CountTimerTextView tvApplyRefound;
        RelativeLayout applyRefound;
        CountTimerTextView tvConfirmAccept;
        RelativeLayout confirmAccept;
        CountTimerTextView tvPostComment;
        RelativeLayout postComment;
        CountTimerTextView tvCancelRefound;
        RelativeLayout cancelRefound;
        CountTimerTextView tvAgainOne;
        RelativeLayout againOne;

        LinearLayout linItem;

        LinearLayout linTop;
        View space;
        TOrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemOrderClickListener{
        void onClick(String orderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = mInfalter.inflate(R.layout.jz_order_list, parent, false);
        return new TOrderListViewHolder(view);
    }
    /**
     * Reset to 0 by settextdata each time a countdown label is written.
     */
    public int orderstate = 0;

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    /**
     * Appends the page, then deduplicates the whole list by orderId keeping the first copy, so a
     * page that overlaps rows already shown adds only new orders: holding A,B and loading B,C
     * leaves A,B,C. A full refresh follows because the number of added rows is known only after
     * deduplication.
     */
    public void loadMore(List<JzOrderListResultBean.Result.ResultList> list){
        for(JzOrderListResultBean.Result.ResultList item : list){
            // Writes into the current list, so the caller's list also grows before the copy below
            // replaces the field.
            mTOrderItemBeen.add(item);
        }
        mTOrderItemBeen = removeDuplicate(mTOrderItemBeen);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first element for each orderId in encounter order and returns a new list, leaving
     * the input unchanged. seenOrderIds.contains is a linear search, so the work grows with the
     * square of the list size. Ids are compared with equals, so a null orderId is kept once like
     * any other value.
     */
    public static List removeDuplicate(List<JzOrderListResultBean.Result.ResultList> list) {
        List result = new ArrayList();
        List seenOrderIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!seenOrderIds.contains(list.get(i).orderId)) {
                seenOrderIds.add(list.get(i).orderId);
                result.add(list.get(i));
            }
        }

        return result;
    }

    /**
     * Removes without any notify call, so the caller must notify the RecyclerView itself; delItem
     * does both.
     */
    public void removepos(int pos){
        mTOrderItemBeen.remove(pos);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on onCreateViewHolder creating only this holder type.
        TOrderListViewHolder viewHolder = (TOrderListViewHolder) holder;
        final JzOrderListResultBean.Result.ResultList tOrderItemBean = mTOrderItemBeen.get(position);//整个订单里面的内容
        Tools.loadImg(mContext, Tools.getOrignalUrl(tOrderItemBean.picture), viewHolder.goodsImg);

        viewHolder.goodsnameTv.setText(tOrderItemBean.goodsName);
        viewHolder.goodsdetailTv.setText(tOrderItemBean.spec);
        viewHolder.totalMoneyTv.setText(tOrderItemBean.totalAmount);
        // Unit is shown after a slash and quantity after "x ", so unit "hour" and quantity 2 read
        // "/hour" and "x 2".
        viewHolder.totalUnitTv.setText("/"+tOrderItemBean.unit);
        viewHolder.goodsnumTv.setText("x "+ tOrderItemBean.quantity);
        viewHolder.timeTv.setText(tOrderItemBean.selectTime);
        // Each status branch sets the visibility of all nine action containers, not only the ones
        // it shows, because holders are recycled and may still show buttons from an order bound
        // earlier. The checks are separate ifs, but at most one matches since each compares the
        // same string. Status 1 (awaiting payment) shows pay and cancel.
        if("1".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("待支付");
            viewHolder.immediatelyPay.setVisibility(View.VISIBLE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.GONE);
            viewHolder.cancelOrder.setVisibility(View.VISIBLE);
            viewHolder.connectPlatform.setVisibility(View.GONE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            // Main action buttons report to CustomerServiceClickListener with status, id, code,
            // goods id and sku id; every such button sends the same values, so the listener tells
            // actions apart by the status it receives.
            viewHolder.immediatelyPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
            // Secondary buttons go to CustomerServiceFirstClickListener with only status, id and
            // code.
            viewHolder.cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceFirstClickListener() != null){
                        getCustomerServiceFirstClickListener().onClick(tOrderItemBean.orderStatus,tOrderItemBean.orderId,tOrderItemBean.orderCode);
                    }
                }
            });
        }
        // Statuses 2 and 3 share one view: request refund plus contact platform.
        if("2".equals(tOrderItemBean.orderStatus) || "3".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("待服务");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.VISIBLE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.GONE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.VISIBLE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            viewHolder.applyRefound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
            viewHolder.connectPlatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceFirstClickListener() != null){
                        getCustomerServiceFirstClickListener().onClick(tOrderItemBean.orderStatus,tOrderItemBean.orderId,tOrderItemBean.orderCode);
                    }
                }
            });
        }
        // Status 4 shows confirm acceptance, and contact platform stays visible with the same
        // listener as in statuses 2 and 3.
        if("4".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("待验收");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.VISIBLE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.GONE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.VISIBLE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            viewHolder.confirmAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
            viewHolder.connectPlatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceFirstClickListener() != null){
                        getCustomerServiceFirstClickListener().onClick(tOrderItemBean.orderStatus,tOrderItemBean.orderId,tOrderItemBean.orderCode);
                    }
                }
            });
        }
        // Status 5 shows both comment buttons: post comment through the five-value listener, add
        // evaluations through the three-value one.
        if("5".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("已完成");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.VISIBLE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.GONE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.GONE);
            viewHolder.addEvaluations.setVisibility(View.VISIBLE);
            viewHolder.postComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
            viewHolder.addEvaluations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceFirstClickListener() != null){
                        getCustomerServiceFirstClickListener().onClick(tOrderItemBean.orderStatus,tOrderItemBean.orderId,tOrderItemBean.orderCode);
                    }
                }
            });
        }
        // Statuses 6 and 8 both show only the again-one button with the same five-value callback,
        // so the listener must read the status to tell them apart.
        if("6".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("已取消");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.VISIBLE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.GONE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            viewHolder.againOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
        }
        // Status 7 shows only cancel refund.
        if("7".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("待退款");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.VISIBLE);
            viewHolder.againOne.setVisibility(View.GONE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.GONE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            viewHolder.cancelRefound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
        }
        if("8".equals(tOrderItemBean.orderStatus)){
            viewHolder.tvState.setText("已退款");
            viewHolder.immediatelyPay.setVisibility(View.GONE);
            viewHolder.applyRefound.setVisibility(View.GONE);
            viewHolder.confirmAccept.setVisibility(View.GONE);
            viewHolder.postComment.setVisibility(View.GONE);
            viewHolder.cancelRefound.setVisibility(View.GONE);
            viewHolder.againOne.setVisibility(View.VISIBLE);
            viewHolder.cancelOrder.setVisibility(View.GONE);
            viewHolder.connectPlatform.setVisibility(View.GONE);
            viewHolder.addEvaluations.setVisibility(View.GONE);
            viewHolder.againOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCustomerServiceClickListener() != null) {
                        getCustomerServiceClickListener().onClick(tOrderItemBean.getOrderStatus(), tOrderItemBean.getOrderId(),tOrderItemBean.getOrderCode(),tOrderItemBean.getGoodsId(),tOrderItemBean.getSkuId());
                    }
                }
            });
        }

        // The whole-row click reports only the order id and is set on every bind, whatever the
        // status.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(getOnItemOrderClickListener() != null){
                   getOnItemOrderClickListener().onClick(tOrderItemBean.orderId);
               }
            }
        });
    }
    /**
     * Installs a long-click listener on the given view that reports the captured values. It
     * returns true, so the long press is consumed even when no listener is set, and a click on the
     * same view does not also fire after it.
     */
    public void onlongclick(View v , final int pos, final String orderId ,final String orderStatus , final String refreshStatus){
        v.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if(getOnLongClickListener() != null){
                    getOnLongClickListener().onLongClick(pos, orderId,orderStatus,refreshStatus);
                }
                return true;
            }
        });
    }
    /**
     * Pads each part to two digits by checking its string length: min 5 and sec 7 give 去支付05:07,
     * while 12 and 30 stay 12:30. Each call also resets orderstate to 0.
     */
    public void settextdata(int min , int sec , TextView textView){
        String minstr = "" + min;
        String secstr = "" + sec;
        if(("" + min).length() == 1){
            minstr = "0" + min;
        }
        if(("" + sec).length() == 1){
            secstr = "0" + sec;
        }
        textView.setText("去支付" + minstr + ":" + secstr);
        setOrderstate(0);
    }

    /**
     * Returns the milliseconds left until 900000 ms after startTime, as a decimal string, or an
     * empty string once that moment has passed or when startTime does not parse as yyyy-MM-dd
     * HH:mm:ss. A start 5 minutes before now gives 900000 - 300000 = 600000, returned as "600000".
     */
    public String CountDown(String startTime){
        String countdown = "";
        SimpleDateFormat sdf= new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        // Now is formatted and parsed again, so like the end time it loses its milliseconds and
        // the difference is in whole seconds.
        String nowStr = sdf.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat format =   new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        Date date = null;
        Date endDate = null;
        Date nowDate = null;
        try {
            date = format.parse(startTime);
            endDate = longToDate(date.getTime() + 900000, "yyyy-MM-dd HH:mm:ss");
            nowDate = format.parse(nowStr);
            long diffMillis = endDate.getTime() - nowDate.getTime();

            // A zero or negative difference leaves the empty string, the same result a parse
            // failure gives.
            if(diffMillis > 0){
                countdown = diffMillis + "";
            }

        } catch (Exception e) {

        }

        return countdown;
    }

    /**
     * Formats a millisecond time with formatType; the throws clause comes from longToDate, which
     * parses its own output.
     */
    public  String longToString(long currentTime, String formatType)
            throws ParseException {
        Date date = longToDate(currentTime, formatType); // long类型转成Date类型
        String strTime = dateToString(date, formatType); // date类型转成String
        return strTime;
    }
    /**
     * Round-trips the time through text in formatType, so any field the pattern leaves out is
     * lost: with yyyy-MM-dd HH:mm:ss, 12:00:00.750 comes back as 12:00:00.000.
     */
    public  Date longToDate(long currentTime, String formatType)
            throws ParseException {
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone, and throws
     * ParseException when the text does not match the pattern.
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (mTOrderItemBeen != null) {
            return mTOrderItemBeen.size();
        } else {
            return 0;
        }
    }

    /**
     * Removes the row and notifies only that position, then redraws from position onward so the
     * rows that moved up show their new positions. The count passed is the new list size, which
     * covers at least every remaining row from position.
     */
    public void delItem(int position){
        mTOrderItemBeen.remove(position);
        notifyItemRemoved(position);//刷新被删除的地方
        notifyItemRangeChanged(position, mTOrderItemBeen.size()); //刷新后边的各项的顺序
    }

    /**
     * Gives the same count as getItemCount, including zero for a null list.
     */
    public int getSize(){
        if (mTOrderItemBeen != null) {
            return mTOrderItemBeen.size();
        } else {
            return 0;
        }
    }

}
