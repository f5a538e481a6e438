/*
 * Shows refund reasons as a single-choice radio list and reports the chosen reason to an optional
 * listener. Each reason's state field holds the selection: onBindViewHolder draws the checked or
 * unchecked icon from it, and a tap rewrites the states of all reasons and rebinds every row. The
 * list passed to the constructor is shared, not copied, so the caller sees the updated states and
 * can read the choice back from it.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.beans.RefundReasonResult;

import java.util.List;

public class JzReasonAdatper extends RecyclerView.Adapter<JzReasonAdatper.JzReasonViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private List<RefundReasonResult.ResultBean.ReasonBean> reasons;
    private List<RefundReasonResult.ResultBean.ReasonBean> mDatas;

    public JzReasonAdatper(Context context, List<RefundReasonResult.ResultBean.ReasonBean> reasons,int spanCount) {
        this.mContext = context;
        this.reasons = reasons;
        mDatas = reasons;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public JzReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_jz_radio_select, parent, false);

        return new JzReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JzReasonViewHolder holder, final int position) {

        RefundReasonResult.ResultBean.ReasonBean reason = reasons
                .get(position);
        holder.itemView.setTag(position);
        holder.nameTextView.setText(reasons.get(position).getContent());

        // State 0 shows the unchecked icon and any other value the checked one, so an entry with
        // state 2 also appears selected.
        if (reason.getState() == 0){
            holder.selectImageView.setImageResource(R.mipmap.jz_radio_uncheck);
        }else {
            holder.selectImageView.setImageResource(R.mipmap.jz_radio_check);
        }

        //新增监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetched by the index captured at bind time, before the states are reset.
                RefundReasonResult.ResultBean.ReasonBean s = reasons.get(position);
                // single choice: clear every state, then mark the clicked one
                for (RefundReasonResult.ResultBean.ReasonBean reason : reasons){
                    reason.setState(0);
                }
                // After the loop, exactly one entry has state 1, even when the same row is clicked
                // twice; the rows are bound again to show it.
                s.setState(1);
                // Rebinds all rows, not just this one, so the previously checked row redraws with
                // the unchecked icon.
                notifyDataSetChanged();
                // The listener runs after the states change, so the entry it gets already has
                // state 1; with no listener the selection still changes.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(s, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows and leaves nothing to select.
        return mDatas.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(RefundReasonResult.ResultBean.ReasonBean s, int position);
    }

    class JzReasonViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectImageView;
        private TextView nameTextView;

        public JzReasonViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_tv);
            selectImageView = itemView.findViewById(R.id.select_img);

            // Rows fill the parent's width and wrap their content's height, centered in a
            // LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
