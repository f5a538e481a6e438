/*
 * Shows a list of goods rows for one goods type and hands taps on those rows to an optional
 * OnGoodsClickListener. onBindViewHolder fills each row from a YxGoodsListBean: image, name,
 * labels, sold count, price with the original price struck through, and the state of the cart
 * controls. The cart count comes from MainTabAct.dbTools for the goods id and goodsType on every
 * bind, and is written back into the bean. setDatas swaps the backing list and redraws the rows.
 * Listeners read the bean and the holder's live adapter position when the click happens.
 */
package com.norsalia.users.adapters.Jiazheng;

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

/**
 * The empty onClick override exists only to satisfy View.OnClickListener. Row clicks go through
 * OnGoodsClickListener instead.
 */
public class JzRightRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setDatas is called.
     */
    private List<YxGoodsListBean> rightBeans = new ArrayList<>();
    /**
     * Passed with every goods id lookup, so the same goods id can hold separate cart counts under
     * different types.
     */
    private int goodsType;

    public JzRightRecyclerAdapter(Context mContext, int goodsType) {
        this.mContext = mContext;
        this.goodsType = goodsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdd_good_list2, parent,
                false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ItemHolder holder = (ItemHolder) viewHolder;
        YxGoodsListBean bean = rightBeans.get(position);
        Tools.loadImgWithRoundCorners(mContext, bean.getGoodsImg(), holder.goodsIv, Tools.dp2px(mContext, 6));
        // The spec is appended after one space, so a null spec shows as the text "null".
        holder.goodsnameTv.setText(bean.getGoodsName() + " " + bean.getGoodsSpec());
        holder.saleNumTv.setVisibility(View.VISIBLE);

        // A null, empty or "0" count all show zero sold. Any other string is shown exactly as
        // given.
        if (!TextUtils.isEmpty(bean.getSaleCount()) && !bean.getSaleCount().equals("0")){
            holder.saleNumTv.setText("已售" + bean.getSaleCount() + "份");
        } else {
            holder.saleNumTv.setText("已售0份");
        }

        // Non-empty labels are joined with single spaces, for example "A", "" and "C" give "A C".
        // If only the second label is set, the text starts with a space.
        StringBuffer buffer = new StringBuffer("");
        if (!TextUtils.isEmpty(bean.getFirstLabel())) {
            buffer.append(bean.getFirstLabel());
        }
        if (!TextUtils.isEmpty(bean.getSecondLabel())) {
            buffer.append(" " + bean.getSecondLabel());
        }
        if (!TextUtils.isEmpty(bean.getThirdLabel())) {
            buffer.append(" " + bean.getThirdLabel());
        }
        // The label view is hidden only when all three labels are empty.
        if (TextUtils.isEmpty(buffer.toString())) {
            holder.lableTv.setVisibility(View.GONE);
        } else {
            holder.lableTv.setVisibility(View.VISIBLE);
            holder.lableTv.setText(buffer);
        }

        if ("1".equals(bean.getIsSeckill())) {
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.jiao.setVisibility(View.VISIBLE);
            holder.discountTv.setText("秒杀价");
        } else {
            if ("1".equals(bean.getPriceStrategy())) {
                holder.discountTv.setText("已省" + bean.getDiscountAmount() + "元");
            } else if ("2".equals(bean.getPriceStrategy())) {
                holder.discountTv.setText(bean.getDiscountRate() + "折");
            }
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.jiao.setVisibility(View.VISIBLE);
        }
        holder.discountTv.setVisibility(View.GONE);

        // On every bind, the cart count stored for this goods id and goodsType overwrites
        // bean.cartNum, or resets it to 0 when no entry is returned.
        YxGoodsSaveBean yxGoodsSaveBean = MainTabAct.dbTools.getYxGoodsByGoodsId(bean.getGoodsId(), goodsType);
        if (yxGoodsSaveBean != null) {
            // getNum must parse as an int, otherwise binding throws NumberFormatException.
            bean.setCartNum(Integer.parseInt(yxGoodsSaveBean.getNum()));
        } else {
            bean.setCartNum(0);
        }

        // "-1" means no purchase limit. Any other value must be numeric, because it is parsed
        // below.
        if (!"-1".equals(bean.getLimitedNumber())) {//限购
            // The add icon turns grey when the cart count equals the limit exactly. Otherwise the
            // stock in getQty is checked the same way.
            if (bean.getCartNum()==Integer.parseInt(bean.getLimitedNumber())){
                holder.addIv.setImageResource(R.drawable.ic_add_grey);
            } else {
                holder.addIv.setEnabled(true);
                holder.addIv.setImageResource(R.drawable.tj);
                if (bean.getCartNum()==Integer.parseInt(bean.getQty())) {
                    holder.addIv.setImageResource(R.drawable.ic_add_grey);
                } else {
                    holder.addIv.setEnabled(true);
                    holder.addIv.setImageResource(R.drawable.tj);
                }
            }
        } else {//不限购，直接读取库存
            if (bean.getCartNum()==Integer.parseInt(bean.getQty())) {
                holder.addIv.setImageResource(R.drawable.ic_add_grey);
            } else {
                holder.addIv.setEnabled(true);
                holder.addIv.setImageResource(R.drawable.tj);
            }
        }

        holder.tvTagNew.setVisibility(View.GONE);

        // Price priority: a non-empty new-user price wins and shows the new tag, then the seckill
        // price when isSeckill is "1", then the regular price.
        String realPrice;
        if (!TextUtils.isEmpty(bean.getPriceNewUser())) {
            holder.tvTagNew.setVisibility(View.VISIBLE);
            realPrice = bean.getPriceNewUser();
        } else {
            if ("1".equals(bean.getIsSeckill())) {
                realPrice = bean.getSeckillPrice();
            } else {
                realPrice = bean.getPrice();
            }
        }
        // Only the first character, the currency sign, is drawn at 12 dp, because the true flag
        // makes the size density-independent. The digits keep the view's own text size.
        SpannableString styledText = new SpannableString("￥" + realPrice);
        styledText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.priceTv.setText(styledText);
        holder.oldPriceTv.setText("￥" + bean.getOriginalPrice());
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on in the next line.
        holder.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPriceTv.getPaint().setAntiAlias(true);

        // Listeners are replaced on each bind, so recycled holders do not fire for their previous
        // bean. getAdapterPosition is read when the click happens and can be -1 if the row has
        // been removed.
        holder.minusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null) {
                    mListener.onMinClick(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null) {
                    mListener.onAddClick(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnGoodsClickListener() != null) {
                    mListener.onItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the buy button is ignored when stock is "0", matching the sold-out look
                // set below.
                if (!"0".equals(bean.getQty())) {
                    if (getOnGoodsClickListener() != null) {
                        mListener.onBuyClick(bean, holder.getAdapterPosition());
                    }
                }
            }
        });
        // Sold out: the buy button shows the sold-out text in grey, the quantity stepper and limit
        // text are hidden, and the sold-out overlay and icon are shown.
        if ("0".equals(bean.getQty())) {
            holder.buyBtn.setVisibility(View.VISIBLE);
            holder.goodsNumberLayout.setVisibility(View.GONE);
            holder.buyBtn.setText("已售罄");
            holder.buyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_606060));
            holder.buyBtn.setBackgroundResource(R.drawable.shape_round100_ededed_bg);
            holder.sellout_view.setVisibility(View.VISIBLE);
            holder.sellout_iv.setVisibility(View.VISIBLE);
            holder.limitTv.setVisibility(View.GONE);
        } else {
            holder.sellout_view.setVisibility(View.GONE);
            holder.sellout_iv.setVisibility(View.GONE);
            holder.buyBtn.setText("加入购物车");
            holder.buyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.buyBtn.setBackgroundResource(R.drawable.shape_round100_ff314a_bg);
            // With a cart count of zero the add-to-cart button shows. Any other count shows the
            // stepper with that number instead.
            if (bean.getCartNum() == 0){
                holder.buyBtn.setVisibility(View.VISIBLE);
                holder.goodsNumberLayout.setVisibility(View.GONE);
            } else {
                holder.goodsNumberLayout.setVisibility(View.VISIBLE);
                holder.buyBtn.setVisibility(View.GONE);
                holder.goodsNumberTv.setText("" + bean.getCartNum());
            }

            // Without a limit, the limit text and the jiao image are hidden. With a limit, the
            // limit text shows the limit value.
            if ("-1".equals(bean.getLimitedNumber())) {//不限购
                holder.limitTv.setVisibility(View.GONE);
                holder.jiao.setVisibility(View.GONE);
            } else {
                holder.limitTv.setVisibility(View.VISIBLE);
                holder.limitTv.setText("限购" + bean.getLimitedNumber() + "份");
            }
        }
    }

    @Override
    public int getItemCount() {
        return rightBeans.size();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes by the caller show only
     * after another notify.
     */
    public void setDatas(List<YxGoodsListBean> rightBeans ){
        this.rightBeans = rightBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, and the bean changes made in onBindViewHolder, such as
     * cartNum, are visible through it.
     */
    public List<YxGoodsListBean> getDatas() {
        return rightBeans;
    }

    @Override
    public void onClick(View v) {

    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_iv)
        ImageView goodsIv;
        @BindView(R.id.sellout_view)
        View sellout_view;
        @BindView(R.id.goodsname_tv)
        TextView goodsnameTv;
        @BindView(R.id.lable_tv)
        TextView lableTv;
        @BindView(R.id.tvSaleNum)
        TextView saleNumTv;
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
        @BindView(R.id.sellout_iv)
        ImageView sellout_iv;
        @BindView(R.id.tvTagNew)
        TextView tvTagNew;

        ItemHolder(View view) {
            super(view);
            // Sets every @BindView field from the row view. A missing id fails here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }

    }



    /**
     * Each callback receives the row's bean and its adapter position at the moment of the click.
     */
    public interface OnGoodsClickListener {

        void onMinClick(YxGoodsListBean bean, int position);

        void onAddClick(YxGoodsListBean bean, int position);

        void onItemClick(YxGoodsListBean bean, int position);

        void onBuyClick(YxGoodsListBean bean, int position);

    }

    /**
     * Stays null until setOnGoodsClickListener is called, and each click handler checks for null
     * before calling it.
     */
    private OnGoodsClickListener mListener;

    public void setOnGoodsClickListener(OnGoodsClickListener mListener) {
        this.mListener = mListener;
    }

    public OnGoodsClickListener getOnGoodsClickListener() {
        return mListener;
    }

}
