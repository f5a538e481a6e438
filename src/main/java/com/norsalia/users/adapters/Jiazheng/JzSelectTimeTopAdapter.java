/*
 * Shows a horizontal list of selectable days, where each TimeMao bean carries its own selection
 * flag: "1" for selected and "0" for not. The constructor marks the initial day, onBindViewHolder
 * colours each row from its flag, and a row click rewrites every flag so only that day holds "1".
 * The click is then reported through OnClassifyClickListener. The list is shared with the caller,
 * because setDatas and getDatas hand over the same reference.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.beans.jiazheng.JzSelectTimeTopBean;

import java.util.List;

/**
 * @typeName 预约日期选择
 */
public class JzSelectTimeTopAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The constructor always overwrites this default with the caller's list.
     */
    private List<JzSelectTimeTopBean.TimeMao> rightBeans = new JzSelectTimeTopBean().getList();
    private Context mContext;
    private int selectPos;

    public JzSelectTimeTopAdapter(Context context,List<JzSelectTimeTopBean.TimeMao> rightBeans,int selectPos) {
        this.mContext = context;
        this.rightBeans = rightBeans;
        this.selectPos = selectPos;
        // Only this entry is set to "1"; the other flags are left as they arrive. selectPos must
        // be a valid index, or get throws IndexOutOfBoundsException.
        rightBeans.get(selectPos).setCheckStatus("1");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time_top, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder holder = (ItemHolder) viewHolder;
        final JzSelectTimeTopBean.TimeMao day = rightBeans.get(position);
        holder.tvWeek.setText(day.getWeak());
        // Drops the first five characters of dateTime. A value shorter than five characters makes
        // substring throw StringIndexOutOfBoundsException.
        holder.tvDate.setText(day.getDateTime().substring(5));
        // "0" gives black text on the grey background, and "1" gives white text on the red
        // background. Any other value sets no colours, so a recycled row keeps its previous look.
        // A null status throws NullPointerException.
        if(day.getCheckStatus().equals("0")){
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_000000));
            holder.tvWeek.setTextColor(ContextCompat.getColor(mContext,R.color.color_000000));
            holder.llContent.setBackgroundResource(R.drawable.shape_left_f2f3f6_right_f6f6f6_6dp_bg);
        }else if (day.getCheckStatus().equals("1")){
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_ffffff));
            holder.tvWeek.setTextColor(ContextCompat.getColor(mContext,R.color.color_ffffff));
            holder.llContent.setBackgroundResource(R.drawable.shape_left_fb6955_right_f95b50_6dp_bg);
        }

        // A fresh listener is attached on every bind, and it captures this bind's position and
        // day.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All flags are reset before the clicked entry is set, which keeps exactly one "1"
                // in the list. Nothing is notified here, so the colours change only when the
                // adapter is redrawn, for example through setDatas.
                JzSelectTimeTopBean.TimeMao checkSel = rightBeans.get(position);
                for(JzSelectTimeTopBean.TimeMao timeMao:rightBeans){
                    timeMao.setCheckStatus("0");
                }

                checkSel.setCheckStatus("1");
                // The listener receives the day captured at bind time and the holder's current
                // adapter position. These two can differ if the rows shifted after binding.
                if (getOnClassifyClickListener() != null) {
                    mListener.onItemClick(day, holder.getAdapterPosition());
                }



            }

        });
    }

    @Override
    public int getItemCount() {
        return rightBeans.size();
    }






    /**
     * Replaces the list and redraws every row. The selection state travels with the beans
     * themselves.
     */
    public void setDatas(List<JzSelectTimeTopBean.TimeMao> rightBeans) {
        this.rightBeans = rightBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so any change the caller makes also changes what the adapter shows.
     */
    public List<JzSelectTimeTopBean.TimeMao> getDatas() {
        return rightBeans;
    }

    /**
     * Its three views are filled by the generated ItemHolder_ViewBinding when ButterKnife.bind
     * runs.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_ll)
        LinearLayout llContent;
        @BindView(R.id.week_tv)
        TextView tvWeek;
        @BindView(R.id.date_tv)
        TextView tvDate;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Null until setOnClassifyClickListener is called; while it is null, clicks only update the
     * flags.
     */
    private OnClassifyClickListener mListener ;

    public void setOnClassifyClickListener(OnClassifyClickListener listener) {
        this.mListener = listener;
    }

    public OnClassifyClickListener getOnClassifyClickListener() {
        return this.mListener;
    }

    @Override
    public void onClick(View v) {

    }


    public interface OnClassifyClickListener{
       void  onItemClick(JzSelectTimeTopBean.TimeMao baseDataBean, int position);
    }
}
