/*
 * Shows one page of booking time slots out of a shared slot list and lets the user pick one free
 * slot. The page index and page size set which part of the list this adapter covers: getItemCount
 * and getItemId shift row positions by the page offset, and onBindViewHolder does the same. Each
 * row's background reflects the slot's checkStatus and status strings. A click on a free slot
 * clears checkStatus on every slot in the whole list, marks the chosen one, and reports it to the
 * OnItemClickListener.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.beans.jiazheng.JzSelectTimeBottomBean;
import com.norsalia.users.tools.Tools;

import java.util.List;

public class JzSelectTimeBottomAdapter extends RecyclerView.Adapter<JzSelectTimeBottomAdapter.JzSelectTimeBottomViewHolder> {
    private Context mContext;
    /**
     * slots and mDatas point to the same list passed to the constructor, so several page adapters
     * that share one list also share its check states.
     */
    private List<JzSelectTimeBottomBean.Result.TimeList> slots;
    private int mPageSize;
    private List<JzSelectTimeBottomBean.Result.TimeList> mDatas;
    /**
     * Zero-based page number. The page covers list indices from mIndex * mPageSize up to the next
     * multiple of mPageSize.
     */
    private int mIndex;

    private final LayoutInflater mLayoutInflater;

    private OnItemClickListener onItemClickListener;


    public JzSelectTimeBottomAdapter(Context context, List<JzSelectTimeBottomBean.Result.TimeList> slots, int pageIndex, int pageSize) {
        mContext = context;
        this.slots = slots;
        mPageSize = pageSize;
        this.mDatas = slots;
        mIndex = pageIndex;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public JzSelectTimeBottomAdapter.JzSelectTimeBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.item_time_bottom, parent, false);
        return new JzSelectTimeBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JzSelectTimeBottomAdapter.JzSelectTimeBottomViewHolder holder, int position) {
        // Converts the row position into a list index, for example row 1 on page 1 with a page
        // size of 8 gives index 9.
        final int pos = position + mIndex * mPageSize;
        final JzSelectTimeBottomBean.Result.TimeList timeList = slots.get(pos);
        // The tag holds the absolute list index, not the row position.
        holder.itemView.setTag(pos);
        holder.timeName.setText(slots.get(pos).getTime());

        holder.yuemanImg.setVisibility(View.GONE);
        // checkStatus "1" means selected. With checkStatus "0", status "0" is a free slot and
        // status "1" shows the full image. A null checkStatus or status throws here.
        if (timeList.getCheckStatus().equals("0")) {
            if (timeList.getStatus().equals("0")) {
                holder.timeName.setBackgroundResource(R.drawable.shape_e0e0e0_1dp_ffffffff_bg);
            } else if (timeList.getStatus().equals("1")) {
                holder.yuemanImg.setVisibility(View.VISIBLE);
                holder.timeName.setBackgroundResource(R.drawable.shape_e0e0e0_1dp_ffececec_bg);
            }
        } else if (timeList.getCheckStatus().equals("1")) {
            holder.timeName.setBackgroundResource(R.drawable.shape_fd6962_1dp_fffff2f1_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final JzSelectTimeBottomBean.Result.TimeList timeList = slots.get(pos);
                // Only slots with status "0" react to a click. The reset runs over every slot,
                // including those on other pages, and the adapter sends no change notification
                // itself.
                if (timeList.getStatus().equals("0")) {
                    for (JzSelectTimeBottomBean.Result.TimeList slot : slots) {
                        slot.setCheckStatus("0");
                    }
                    timeList.setCheckStatus("1");
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onClick(timeList,pos);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // For 10 slots and a page size of 8, page 0 returns 8 and page 1 returns 10 - 8 = 2.
        return mDatas.size() <= (mIndex + 1) * mPageSize ? (mDatas.size() - mIndex * mPageSize) : mPageSize;
    }


    @Override
    public long getItemId(int position) {
        // Returns the absolute list index, so ids stay unique across pages that share one list.
        return position + mIndex * mPageSize;
    }


    class JzSelectTimeBottomViewHolder extends RecyclerView.ViewHolder {
        private TextView timeName;
        private ImageView yuemanImg;
        public JzSelectTimeBottomViewHolder(View view) {
            super(view);
            timeName = view.findViewById(R.id.time_name_tv);
            yuemanImg = view.findViewById(R.id.yueman_img);
            final int spaceWidth = Tools.getScreenWidth(mContext) / 4;
            // Each row is given full width and wrap-content height, centred within a LinearLayout
            // parent.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the chosen slot and its absolute list index, not its position on the page.
     */
    public interface OnItemClickListener {
        void onClick(JzSelectTimeBottomBean.Result.TimeList timeList, int position);
    }
}
