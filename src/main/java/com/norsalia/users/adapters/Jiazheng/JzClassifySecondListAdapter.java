/*
 * Lists service goods in a RecyclerView and passes row taps to one listener. Data arrives through
 * setDatas, which replaces the list, or through addmore, which appends to it; both redraw every
 * row. onBindViewHolder copies the entry's name, time, description, price and unit into the row.
 * It shows yxTx only for recommended entries and builds the sales and rebate lines from the
 * entry's strings.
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
import com.norsalia.users.beans.jiazheng.JzGoodsListBean;
import com.norsalia.users.beans.jiazheng.JzUserGoodsListBean;
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;
import java.util.List;

public class JzClassifySecondListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;
    private OnClassifyClickListener mListener;
    /**
     * Starts empty. After setDatas it is the caller's list object itself, and addmore appends into
     * that same object.
     */
    private List<JzUserGoodsListBean.Result.ResultList> rightBeans = new ArrayList<>();
    private JzGoodsListBean listBean;

    public JzClassifySecondListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return rightBeans.size();
    }

    /**
     * Appends in order, duplicates included, then redraws all rows rather than only the new range.
     * result must not be null, and the stored list must support add.
     */
    public void addmore(List<JzUserGoodsListBean.Result.ResultList> result){
        for (JzUserGoodsListBean.Result.ResultList bean:result){
            rightBeans.add(bean);
        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_list, parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final JzUserGoodsListBean.Result.ResultList bean = rightBeans.get(position);
        //注意：这里是园角哦
        Tools.loadImgWithRoundCorners(mContext,bean.getPicture(),itemHolder.listImg, Tools.dp2px(mContext,6.0F));

        // Only the exact string "1" shows yxTx; every other value hides it, which also clears a
        // badge left visible on a recycled row.
        if (bean.getIsRecommend().equals("1")){
            itemHolder.yxTx.setVisibility(View.VISIBLE);
        }else {
            itemHolder.yxTx.setVisibility(View.GONE);
        }

        itemHolder.titleTx.setText(bean.getName());
        itemHolder.sjTx.setText(bean.getRecentTime());
        itemHolder.contentTx.setText(bean.getServerDesc());
        itemHolder.priceTx.setText(bean.getPrice());
        itemHolder.priceUnitTx.setText(bean.getUnit());

        String saleText = "";
        // The sale count is compared as a string. Exactly "0" gives the no-review text; anything
        // else follows the sold prefix, so "12" becomes "已售12" and "00" counts as non-zero.
        if (bean.getSaleNum().equals("0")){
            saleText = "暂无评价";
        }else {
            saleText = "已售"+bean.getSaleNum() ;
        }
        itemHolder.pjTx.setText(saleText);

        // The rebate rate is appended as delivered, so "8" gives "最高返8".
        itemHolder.flTx.setText("最高返"+bean.getRebateRate());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClassifyClickListener()!=null){
                    // Sends the entry captured at bind time with the position read now, which is
                    // -1 (RecyclerView.NO_POSITION) if the row was removed.
                    mListener.onItemClick(bean,itemHolder.getAdapterPosition());
                }
            }
        });
    }

    //当前 listBean 的 接口回调
    public interface OnClassifyClickListener{
        void onItemClick(JzUserGoodsListBean.Result.ResultList t, int position);
    }

    public void setDatas(List<JzUserGoodsListBean.Result.ResultList> rightBeans) {
        // Replaces rather than merges; addmore is the path that keeps the existing rows.
        this.rightBeans = rightBeans;
        notifyDataSetChanged();
    }

    public List<JzUserGoodsListBean.Result.ResultList> getDatas(){
        return rightBeans;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener listener){
        this.mListener = listener;
    }

    public  OnClassifyClickListener getOnClassifyClickListener(){
        return mListener;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_img)
        ImageView listImg;
        @BindView(R.id.list_yongjin_img)
        ImageView listYongjinImg;
        @BindView(R.id.yx_tx)
        TextView yxTx;
        @BindView(R.id.title_tx)
        TextView titleTx;
        @BindView(R.id.zksm_tx)
        TextView zksmTx;
        @BindView(R.id.sj_tx)
        TextView sjTx;
        @BindView(R.id.content_tx)
        TextView contentTx;
        @BindView(R.id.price_tx)
        TextView priceTx;
        @BindView(R.id.price_unit_tx)
        TextView priceUnitTx;
        @BindView(R.id.fl_tx)
        TextView flTx; //返利
        @BindView(R.id.pj_tx)
        TextView pjTx; //评价

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onClick(View view) {

    }
}
