/*
 * Backs a RecyclerView whose rows report a tap on their downImg to one listener, along with the
 * row's entry and current position. Row count follows the result list, which starts empty.
 * onCreateViewHolder inflates item_jz_detail_youhui_dialog into an ItemHolder that binds seven
 * views through ButterKnife. onBindViewHolder only installs the downImg handler and leaves the
 * texts as the layout sets them.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.beans.JZTypeResultBean;

import java.util.ArrayList;
import java.util.List;

public class JzDetailQuanDialogAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;
    private OnClassifyClickListener mListener;
    /**
     * Starts empty, so getItemCount returns 0 and RecyclerView binds no rows until the list holds
     * entries.
     */
    private List<JZTypeResultBean.ResultBean.ListBean> result = new ArrayList<>();
    private JZTypeResultBean.ResultBean.ListBean listBean;

    @Override
    public int getItemCount() {
        return result.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jz_detail_youhui_dialog, parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final JZTypeResultBean.ResultBean.ListBean bean = result.get(position);
        // Only downImg takes the tap, not the whole row. Each bind replaces the handler a recycled
        // row carried from its earlier entry.
        itemHolder.downImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at tap time, so setOnClassifyClickListener may be
                // called after rows are bound; with none set, the tap does nothing.
                if (getOnClassifyClickListener()!=null) {
                    mListener.onItemClick(bean,itemHolder.getAdapterPosition());
                }
            }
        });
    }

    //当前 listBean 的 接口回调
    public interface OnClassifyClickListener{
        void onItemClick(JZTypeResultBean.ResultBean.ListBean result,int position);
    }

    public void setOnClassifyClickListener(OnClassifyClickListener listener){
        this.mListener = listener;
    }

    public  OnClassifyClickListener getOnClassifyClickListener(){
        return mListener;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.use_tv)
        TextView userTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.classify_tv)
        TextView classifyTv;
        @BindView(R.id.down_img)
        ImageView downImg;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onClick(View view) {

    }



}
