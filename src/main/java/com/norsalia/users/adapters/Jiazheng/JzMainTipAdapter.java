/*
 * Shows home-entrance entries as icon-and-title tips in a RecyclerView and reports taps to an
 * optional listener. It works like the category adapter: one caller-supplied list is held under
 * two fields, rows are inflated from item_jz_main_tip, and each bind sets the title, loads the
 * picture through Tools and installs a click handler that passes on the row's entry and index.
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

import java.util.List;

public class JzMainTipAdapter extends RecyclerView.Adapter<JzMainTipAdapter.JzMainTipViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private List<ModelHomeEntrance> homeEntrances;
    private List<ModelHomeEntrance> mDatas;

    /**
     * Both fields reference the passed list, so its size and the bound entries stay in step.
     */
    public JzMainTipAdapter(Context context, List<ModelHomeEntrance> homeEntrances) {
        this.mContext = context;
        this.homeEntrances = homeEntrances;
        mDatas = homeEntrances;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public JzMainTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_jz_main_tip, parent, false);

        return new JzMainTipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JzMainTipViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        holder.tipNameTextView.setText(homeEntrances.get(position).getTitle());
        // The entry's picture is passed through Tools.getOrignalUrl and the result is loaded into
        // the icon view.
        Tools.loadImg(mContext, Tools.getOrignalUrl(homeEntrances.get(position).getPicture()), holder.tipIconImageView);


        //新增监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read when tapped, at the index fixed when the row was bound; with
                // no listener the tap does nothing.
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
        // Ids equal row indices, so an id follows the position, not the entry.
        return position;
    }

    public interface OnItemClickListener {
        void onClick(ModelHomeEntrance s, int position);
    }

    class JzMainTipViewHolder extends RecyclerView.ViewHolder {
        private ImageView tipIconImageView;
        private TextView tipNameTextView;

        public JzMainTipViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tipIconImageView = itemView.findViewById(R.id.tip_image);
            tipNameTextView = itemView.findViewById(R.id.tip_name);

            int itemWidth = Tools.getScreenWidth(mContext)/4;
            // Each tip takes the parent's full width and its content's height, centered when the
            // parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup .LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
