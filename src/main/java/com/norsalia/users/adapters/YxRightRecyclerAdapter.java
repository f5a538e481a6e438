/*
 * Shows a list of goods beans as cards, each inflated from one item layout and filled in on every
 * bind: image, name with spec, sold count, labels, price, struck-through original price, cart
 * quantity controls and a sold-out state. Each bind reads the cart quantity from the database
 * helper held by MainTabAct, keyed by goods id and the goods type given to the constructor, and
 * writes it into the bean. Taps on minus, add, the whole row and the buy button go to the single
 * OnGoodsClickListener with the bean and its position. The list passed to setDatas is kept as
 * given.
 */
package com.norsalia.users.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.beans.YxGoodsListBean;
import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;
import java.util.List;

public class YxRightRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setDatas is called.
     */
    private List<YxGoodsListBean> rightBeans = new ArrayList<>();
    private OnGoodsClickListener mListener;
    /**
     * Second key, with the goods id, of the cart lookup done on each bind.
     */
    private int goodsType;

    public YxRightRecyclerAdapter(Context context,int mGoodsType) {
        mContext = context;
        goodsType = mGoodsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the view itself and the
        // parent's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdd_good_list2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final ItemHolder viewHolder = (ItemHolder) holder;
        final YxGoodsListBean bean = rightBeans.get(i);
        Tools.loadImgWithRoundCorners(mContext,bean.getGoodsImg(),viewHolder.goodsIv,Tools.dp2px(mContext,6));
        viewHolder.goodsnameTv.setText(bean.getGoodsName() + " " + bean.getGoodsSpec());
        viewHolder.saleNumTv.setVisibility(View.VISIBLE);
        // Empty and "0" both give the zero-sold text; any other value is inserted as is, so "12"
        // becomes 已售12份.
        if(TextUtils.isEmpty(bean.getSaleCount()) || bean.getSaleCount().equals("0")){
            viewHolder.saleNumTv.setText("已售0份");
        }else {
            viewHolder.saleNumTv.setText("已售"+bean.getSaleCount()+"份");
        }
        // Joins the labels in order with single spaces, skipping empty ones; first empty with
        // second "A" and third "B" gives " A B".
        StringBuffer stringBuffer = new StringBuffer("");
        if(!TextUtils.isEmpty(bean.getFirstLabel())){
            stringBuffer.append(bean.getFirstLabel());
        }
        if(!TextUtils.isEmpty(bean.getSecondLabel())){
            stringBuffer.append(" "+bean.getSecondLabel());
        }
        if(!TextUtils.isEmpty(bean.getThirdLabel())){
            stringBuffer.append(" "+bean.getThirdLabel());
        }
        // Both branches set visibility because holders are reused and may still show a previous
        // row's label.
        if(TextUtils.isEmpty(stringBuffer.toString())){
            viewHolder.lableTv.setVisibility(View.GONE);
        }else {
            viewHolder.lableTv.setVisibility(View.VISIBLE);
            viewHolder.lableTv.setText(stringBuffer);
        }
        // Seckill flag "1" sets the seckill text; otherwise strategy "1" shows the saved amount
        // and "2" the discount rate.
        if("1".equals(bean.getIsSeckill())){
            viewHolder.discountTv.setVisibility(View.VISIBLE);
            viewHolder.jiao.setVisibility(View.VISIBLE);
            viewHolder.discountTv.setText("秒杀价");
        }else {
            if("1".equals(bean.getPriceStrategy())){
                viewHolder.discountTv.setText("已省"+bean.getDiscountAmount()+"元");
            }else if("2".equals(bean.getPriceStrategy())){
                viewHolder.discountTv.setText(bean.getDiscountRate()+"折");
            }
            viewHolder.discountTv.setVisibility(View.VISIBLE);
            viewHolder.jiao.setVisibility(View.VISIBLE);
        }
        // Whichever branch ran above, the discount text ends hidden here, while jiao keeps the
        // visibility set above.
        viewHolder.discountTv.setVisibility(View.GONE);
        // Each bind rereads the cart, and the count is stored on the bean itself; Integer.parseInt
        // throws NumberFormatException if the saved count is not numeric.
        YxGoodsSaveBean saveBean = MainTabAct.dbTools.getYxGoodsByGoodsId(bean.getGoodsId(),goodsType);
        if(saveBean != null){
            bean.setCartNum(Integer.parseInt(saveBean.getNum()));
        }else {
            bean.setCartNum(0);
        }
        // Limit "-1" leaves only stock as the cap: with qty "5" and a cart of 5 the add icon turns
        // grey.
        if("-1".equals(bean.getLimitedNumber())){
            if(bean.getCartNum() == Integer.parseInt(bean.getQty())){
                viewHolder.addIv.setImageResource(R.drawable.ic_add_grey);
            }else {
                viewHolder.addIv.setEnabled(true);
                viewHolder.addIv.setImageResource(R.drawable.tj);
            }
        }else {
            // Greyed when the cart reaches the limit, or when it reaches stock; limit "3", qty "2"
            // and a cart of 2 turn grey through the inner check.
            if(bean.getCartNum() == Integer.parseInt(bean.getLimitedNumber())){
                viewHolder.addIv.setImageResource(R.drawable.ic_add_grey);
            }else {
                viewHolder.addIv.setEnabled(true);
                viewHolder.addIv.setImageResource(R.drawable.tj);
                if(bean.getCartNum() == Integer.parseInt(bean.getQty())){
                    viewHolder.addIv.setImageResource(R.drawable.ic_add_grey);
                }else {
                    viewHolder.addIv.setEnabled(true);
                    viewHolder.addIv.setImageResource(R.drawable.tj);
                }
            }

        }
        // Reset before the check so a reused holder does not keep the tag from another row.
        viewHolder.tvTagNew.setVisibility(View.GONE);
        String realPrice="";
        // New-user price wins; otherwise the seckill price if the flag is "1", else the regular
        // price.
        if(!TextUtils.isEmpty(bean.getPriceNewUser())){
            viewHolder.tvTagNew.setVisibility(View.VISIBLE);
            realPrice=bean.getPriceNewUser();
        }else {
            realPrice = "1".equals(bean.getIsSeckill())? bean.getSeckillPrice():bean.getPrice();
        }
        SpannableString priceSpan = new SpannableString("￥"+realPrice);
        // Sizes only index 0, the currency sign, at 12dp; "￥9.90" keeps the TextView's own size
        // for "9.90".
        priceSpan.setSpan(new AbsoluteSizeSpan(12,true),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.priceTv.setText(priceSpan);
        viewHolder.oldPriceTv.setText("￥"+bean.getOriginalPrice());
        // setFlags replaces every paint flag, including anti-aliasing, so it is turned back on in
        // the next line.
        viewHolder.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        viewHolder.oldPriceTv.getPaint().setAntiAlias(true);//抗锯齿

        // New listeners are set on each bind and capture this bean; getAdapterPosition is read at
        // tap time, so it reflects moves since the bind.
        viewHolder.minusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null){
                    mListener.onMinClick(bean,viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null){
                    mListener.onAddClick(bean,viewHolder.getAdapterPosition());
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null){
                    mListener.onItemClick(bean,viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A buy tap is forwarded only while stock is not "0"; in that state the button
                // shows the sold-out text.
                if(!"0".equals(bean.getQty())){
                    if (getOnGoodsClickListener() != null) {
                        mListener.onBuyClick(bean, viewHolder.getAdapterPosition());
                    }
                }
            }
        });
        // Sold out shows a grey sold-out button and both overlay views and hides the quantity
        // controls; limitTv and jiao are left as they were.
        if("0".equals(bean.getQty())){
            viewHolder.buyBtn.setVisibility(View.VISIBLE);
            viewHolder.goodsNumberLayout.setVisibility(View.GONE);
            viewHolder.buyBtn.setText("已售罄");
            viewHolder.buyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_606060));
            viewHolder.buyBtn.setBackgroundResource(R.drawable.shape_round100_ededed_bg);
            viewHolder.sellout_view.setVisibility(View.VISIBLE);
            viewHolder.sellout_iv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.sellout_view.setVisibility(View.GONE);
            viewHolder.sellout_iv.setVisibility(View.GONE);
            viewHolder.buyBtn.setText("加入购物车");
            viewHolder.buyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.buyBtn.setBackgroundResource(R.drawable.shape_round100_ff314a_bg);
            // An empty cart shows the buy button; otherwise the stepper shows the count, for
            // example "2".
            if(bean.getCartNum() == 0){
                viewHolder.buyBtn.setVisibility(View.VISIBLE);
                viewHolder.goodsNumberLayout.setVisibility(View.GONE);
            }else {
                viewHolder.goodsNumberLayout.setVisibility(View.VISIBLE);
                viewHolder.buyBtn.setVisibility(View.GONE);
                viewHolder.goodsNumberTv.setText(""+bean.getCartNum());
            }
            // Limit "-1" hides the limit text and jiao; any other value shows 限购N份 with the raw
            // string as N.
            if("-1".equals(bean.getLimitedNumber())){
                viewHolder.limitTv.setVisibility(View.GONE);
                viewHolder.jiao.setVisibility(View.GONE);
            }else {
                viewHolder.limitTv.setVisibility(View.VISIBLE);
                viewHolder.limitTv.setText("限购"+bean.getLimitedNumber()+"份");
            }
        }
    }

    @Override
    public int getItemCount() {
        return rightBeans.size();
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setDatas(List<YxGoodsListBean> dataBeans) {
        this.rightBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter reads from.
     */
    public List<YxGoodsListBean> getDatas() {
        return rightBeans;
    }
    public void setOnGoodsClickListener(OnGoodsClickListener listener){
        mListener = listener;
    }
    /**
     * The row click handlers call this as a null check before using mListener.
     */
    public OnGoodsClickListener getOnGoodsClickListener(){
        return mListener;
    }

    /**
     * Empty; row taps are handled by the listeners set in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are package-private so the
     * binding class can assign them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_iv)
        ImageView goodsIv;
        @BindView(R.id.goodsname_tv)
        TextView goodsnameTv;
        @BindView(R.id.lable_tv)
        TextView lableTv;
        @BindView(R.id.old_Price_tv)
        TextView oldPriceTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.jiao)
        ImageView jiao;
        @BindView(R.id.discount_tv)
        TextView discountTv;
        @BindView(R.id.limit_tv)
        TextView limitTv;
        @BindView(R.id.price_ll)
        LinearLayout priceLl;
        @BindView(R.id.minus_iv)
        ImageView minusIv;
        @BindView(R.id.goods_number_tv)
        TextView goodsNumberTv;
        @BindView(R.id.add_iv)
        ImageView addIv;
        @BindView(R.id.goods_number_layout)
        LinearLayout goodsNumberLayout;
        @BindView(R.id.buy_btn)
        TextView buyBtn;
        @BindView(R.id.sellout_view)
        View sellout_view;
        @BindView(R.id.sellout_iv)
        ImageView sellout_iv;
        @BindView(R.id.tvSaleNum)
        TextView saleNumTv;
        @BindView(R.id.tvTagNew)
        TextView tvTagNew;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each callback gets the tapped bean and the adapter position read at tap time.
     */
    public interface OnGoodsClickListener {
        void onMinClick(YxGoodsListBean bean, int position);
        void onAddClick(YxGoodsListBean bean, int position);
        void onItemClick(YxGoodsListBean bean, int position);
        void onBuyClick(YxGoodsListBean bean, int position);
    }

}
