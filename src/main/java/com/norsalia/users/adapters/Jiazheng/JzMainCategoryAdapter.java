/*
 * Shows home-entrance entries as category tiles in a RecyclerView and forwards taps to an optional
 * listener. The constructor keeps one caller-supplied list under two fields, so the count from
 * getItemCount and the entry bound at each index come from the same list object, and the caller's
 * later edits to it are seen once the adapter is notified. onBindViewHolder fills each recycled
 * holder and attaches a handler that passes the row's entry and index to the listener.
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
import com.norsalia.users.beans.ModelHomeEntrance;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.RoundRectLayout;

import java.util.List;

public class JzMainCategoryAdapter extends RecyclerView.Adapter<JzMainCategoryAdapter.JzMainCategoryViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private List<ModelHomeEntrance> homeEntrances;
    private List<ModelHomeEntrance> mDatas;

    /**
     * Both list fields reference the passed list itself, not a copy.
     */
    public JzMainCategoryAdapter(Context context, List<ModelHomeEntrance> jzServiceCategorys) {
        this.mContext = context;
        this.homeEntrances = jzServiceCategorys;
        mDatas = jzServiceCategorys;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public JzMainCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_jz_main_category, parent, false);

        return new JzMainCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JzMainCategoryViewHolder holder, final int position) {

        // Set again on every bind, since a recycled view still carries the index of its last row.
        holder.itemView.setTag(position);
        holder.categoryRr.setCornerRadius(7);
        // Set on every bind, so each tile shows this image whatever state its recycled view had.
        holder.categoryYongjinImageView.setVisibility(View.VISIBLE);
        holder.categoryNameTextView.setText(homeEntrances.get(position).getTitle());
        Tools.loadImg(mContext, Tools.getOrignalUrl(homeEntrances.get(position).getPicture()), holder.categoryIconImageView);
        // The price and unit texts are fixed and identical on every tile, not read from the entry.
        holder.categoryPriceTextView.setText("100");
        holder.categoryPriceNameTextView.setText("元/");
        holder.categoryPriceNameUnitTextView.setText("小时");

        //新增监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the entry by the index captured at bind time; with no listener set the
                // tap does nothing.
                ModelHomeEntrance s = homeEntrances.get(position);
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(s, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index: the entry at row 3 gets id 3, and so would any entry later
        // moved there.
        return position;
    }

    public interface OnItemClickListener {
        void onClick(ModelHomeEntrance s, int position);
    }

    class JzMainCategoryViewHolder extends RecyclerView.ViewHolder {
        private RoundRectLayout categoryRr;
        private ImageView categoryIconImageView;
        private ImageView categoryYongjinImageView;

        private TextView categoryNameTextView;
        private TextView categoryPriceTextView;
        private TextView categoryPriceNameTextView;
        private TextView categoryPriceNameUnitTextView;

        public JzMainCategoryViewHolder(View itemView) {
            super(itemView);

            // Views are found once per holder and reused on each bind.
            categoryRr = itemView.findViewById(R.id.content_rr);
            categoryIconImageView = itemView.findViewById(R.id.category_image);
            categoryYongjinImageView = itemView.findViewById(R.id.category_yongjin_image);
            categoryNameTextView = itemView.findViewById(R.id.category_name);
            categoryPriceTextView = itemView.findViewById(R.id.category_price);
            categoryPriceNameTextView = itemView.findViewById(R.id.category_pricename);
            categoryPriceNameUnitTextView = itemView.findViewById(R.id.category_pricenameunit);


            // Replaces the inflated params: the tile wraps its content in both directions and is
            // centered within a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
