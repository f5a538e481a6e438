/*
 * Shows a column of category names with one row styled as selected, and reports the chosen index
 * to one listener. The selection is kept both in each entry's selected flag and in mSelectPos.
 * chooseType moves it by clearing the old entry, flagging the new one and redrawing. Row taps come
 * through onClick(View), which reads the index stored as the typeRl tag during binding; outside
 * callers use onClick(int) for the same listener-then-select path.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.beans.JZTypeResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧导航adapter
 *
 */

public class JzLeftRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    List<JZTypeResultBean.ResultBean.ListBean> mTypes = new ArrayList<>();
    private Context mContext;
    private OnTypeClickListener mListener;
    /**
     * -1 means nothing is chosen yet; onBindViewHolder then selects position 0 the first time it
     * binds that row.
     */
    private int mSelectPos = -1;
    private int selectBackColor;
    private int normalBackColor;

    public JzLeftRecyclerAdapter(Context context) {

        mContext = context;
        // Both colors are resolved once here and reused on every bind.
        selectBackColor = mContext.getResources().getColor(android.R.color.white);
        normalBackColor = mContext.getResources().getColor(R.color.color_f2f2f2);
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        mListener = listener;
    }

    /**
     * Neither redraws nor resets mSelectPos, so the caller must notify, and the old index still
     * counts as selected in chooseType.
     */
    public void setTypes(List<JZTypeResultBean.ResultBean.ListBean> types) {
        mTypes = types;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TypeHolder holder = new TypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_left_recycler, parent, false));
        // The adapter itself is the one listener for every row; rows are told apart by the tag set
        // in onBindViewHolder.
        holder.typeRl.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TypeHolder typeHolder = (TypeHolder) holder;
        typeHolder.typeRl.setTag(holder.getAdapterPosition());
        JZTypeResultBean.ResultBean.ListBean type = mTypes.get(position);
        typeHolder.typeTv.setText(type.getTypeName());

        if (mSelectPos == -1 && position == 0) {
            type.setSelected(true);
            mSelectPos = 0;
        }
        // Both branches set background, typeface and marker visibility, since a recycled row may
        // still carry the other state.
        if (type.isSelected()) {
            typeHolder.typeRl.setBackgroundColor(selectBackColor);
            typeHolder.typeTv.setTypeface(null, Typeface.BOLD);
            typeHolder.typeSelectImg.setVisibility(View.VISIBLE);
        } else {
            typeHolder.typeRl.setBackgroundColor(normalBackColor);
            typeHolder.typeTv.setTypeface(null, Typeface.NORMAL);
            typeHolder.typeSelectImg.setVisibility(View.GONE);
        }





    }

    @Override
    public int getItemCount() {
        return mTypes.size();
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer, as set in onBindViewHolder, or this cast fails.
        int pos = (int) v.getTag();
        // The listener fires before the selection moves, and fires even when pos is already
        // selected, because only chooseType checks for that.
        if (mListener != null) {
            mListener.onTypeClick(pos);
        }
        chooseType(pos);
    }

    //外部调用
    public void onClick(int pos) {
        if (mListener != null) {
            mListener.onTypeClick(pos);
        }
        chooseType(pos);
    }

    /**
     * 选中某类，并刷新
     * @param pos 要选中的位置
     */
    public void chooseType(int pos) {
        if (mTypes == null) return;
        // Tapping the current row changes nothing. For example, with mSelectPos 0, chooseType(2)
        // clears entry 0, flags entry 2 and sets mSelectPos to 2; a second chooseType(2) then
        // returns here.
        if (mSelectPos == pos) return;
        if (mSelectPos >= 0 && mSelectPos < mTypes.size()) {
            mTypes.get(mSelectPos).setSelected(false);
            notifyItemChanged(mSelectPos, false);
        }
        mTypes.get(pos).setSelected(true);
        notifyItemChanged(pos, true);
        mSelectPos = pos;

        notifyDataSetChanged();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.type_number_tv)
        TextView typeNumberTv;
        @BindView(R.id.type_rl)
        FrameLayout typeRl;
        @BindView(R.id.type_select_img)
        ImageView typeSelectImg;

        TypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnTypeClickListener {
        void onTypeClick(int pos);
    }
}
