/*
 * Shows category entries in a RecyclerView, each as a rounded image and a name, and passes taps to
 * one listener. The caller hands in data with setDatas, which redraws every row.
 * onCreateViewHolder inflates item_classify_top into an ItemHolder. onBindViewHolder fills that
 * holder from the entry at its position and attaches the tap handler. The handler checks for a
 * listener only when tapped, so the listener can be set before or after binding.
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
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;
import java.util.List;

public class JzClassifyRightTopAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;
    private OnClassifyClickListener mListener;
    /**
     * Starts empty, so getItemCount is 0 before setDatas; setDatas swaps in the caller's own list
     * object.
     */
    private List<JZTypeResultBean.ResultBean.ListBean> rightBeans = new ArrayList<>();
    private JZTypeResultBean.ResultBean.ListBean listBean;

    public JzClassifyRightTopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return rightBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_top, parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        // The entry is captured at bind time, but the position sent to the listener is read at tap
        // time. That position is RecyclerView.NO_POSITION (-1) if the row has been removed.
        final JZTypeResultBean.ResultBean.ListBean bean = rightBeans.get(position);

        //注意：这里是园角哦
        Tools.loadImgWithRoundCorners(mContext,bean.getTypeImg(),itemHolder.classifyImg, Tools.dp2px(mContext,6.0F));

        itemHolder.classifyTopTx.setText(bean.getTypeName());

        // Each bind installs a new handler, replacing the one a recycled row still holds from its
        // earlier entry.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClassifyClickListener()!=null){
                    mListener.onItemClick(bean,itemHolder.getAdapterPosition());
                }
            }
        });
    }

    //当前 listBean 的 接口回调
    public interface OnClassifyClickListener{
        void onItemClick(JZTypeResultBean.ResultBean.ListBean t, int position);
    }

    public void setDatas(List<JZTypeResultBean.ResultBean.ListBean> rightBeans) {
        // Must not be null, since getItemCount calls size() on it.
        this.rightBeans = rightBeans;
        notifyDataSetChanged();
    }

    public List<JZTypeResultBean.ResultBean.ListBean> getDatas(){
        return rightBeans;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener listener){
        this.mListener = listener;
    }

    public  OnClassifyClickListener getOnClassifyClickListener(){
        return mListener;
    }


    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_img)
        ImageView classifyImg;
        @BindView(R.id.classify_top_tx)
        TextView classifyTopTx;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    @Override
    public void onClick(View view) {

    }

}
