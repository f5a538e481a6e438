/*
 * Shows the cart held in ShequYouXuanAct's static shopCarGoods and shixiaoCarGoods lists. It uses
 * one RecyclerView for regular goods, with check marks and quantity buttons, and a second,
 * read-only one for shixiao goods. A footer switches between a price/xd mode and a delete mode.
 * The fragment never removes goods or works out prices itself: quantity changes, check changes,
 * deletes and xd go out as EventBus events, and the screen reflects list changes only when
 * RefreshShopCarList arrives and rebuilds both lists and the empty state. Totals come in through
 * SendPriceToShopCar and the ztd text through ShowZtdBean, while the isAllCheck field mirrors the
 * all-check icon.
 */
package com.norsalia.users.fragments.youxuan;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norsalia.users.R;
import com.norsalia.users.activitys.ShequYouXuanAct;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.CommitGoods;
import com.norsalia.users.beans.DeleteShopCarGoodsBean;
import com.norsalia.users.beans.DeleteShopCarShixiaoGoodsBean;
import com.norsalia.users.beans.RefreshShopCarList;
import com.norsalia.users.beans.SendPriceToShopCar;
import com.norsalia.users.beans.ShopCarCheckStatusChanged;
import com.norsalia.users.beans.ShowFragmentWithPos;
import com.norsalia.users.beans.ShowZtdBean;
import com.norsalia.users.beans.YxAddClickBean;
import com.norsalia.users.beans.YxGoodsListBean;
import com.norsalia.users.beans.YxMinusClickBean;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.DefineErrorLayout;
import com.norsalia.users.ui.ItemDecoration;
import com.norsalia.users.ui.NoticeDialog;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YouxuanCartFragment extends BaseFragment {

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.error_layout)
    DefineErrorLayout errorLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_fg)
    View titleFg;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.ztd_tv)
    TextView ztdTv;
    @BindView(R.id.bj_tv)
    TextView bjTv;
    @BindView(R.id.wc_tv)
    TextView wcTv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.all_check_iv)
    ImageView allCheckIv;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;
    @BindView(R.id.hj_price_tv)
    TextView hjPriceTv;
    @BindView(R.id.js_price_tv)
    TextView jsPriceTv;
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.xd_tv)
    TextView xdTv;
    @BindView(R.id.sc_tv)
    TextView scTv;
    @BindView(R.id.xd_ll)
    LinearLayout xdLl;
    @BindView(R.id.shixiao_goods_num_tv)
    TextView shixiaoGoodsNumTv;
    @BindView(R.id.clear_shixiao_goods_tv)
    TextView clearShixiaoGoodsTv;
    @BindView(R.id.shixiao_goods_rv)
    RecyclerView shixiaoGoodsRv;
    @BindView(R.id.shixiao_ll)
    LinearLayout shixiaoLl;
    @BindView(R.id.goods_ll)
    LinearLayout goodsLl;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Adapter for regular goods, bound to ShequYouXuanAct.shopCarGoods. Its rows change beans in
     * place, post events and then rebind themselves.
     */
    private CommonAdapter<YxGoodsListBean> commonAdapter;
    /**
     * Stays null until loadShixiaoGoods first finds shixiao goods, and that null check is what
     * limits the shixiao list to a single item decoration.
     */
    private CommonAdapter<YxGoodsListBean> shixiaoCommonAdapter;
    /**
     * True while the delete-mode footer is shown; setEditStatus turns this flag into view
     * visibility.
     */
    private boolean isEdit = false;
    /**
     * Mirrors the all-check icon: yxcart3 when true, yxcart2 when false. The initial true is
     * overwritten by isEmpty in initData before the footer is first shown.
     */
    private boolean isAllCheck = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_youxuan_cart;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setWhiteBar();
        titleTv.setText("购物车");
        backIv.setVisibility(View.GONE);
        // Paired with the unregister in onDestroy. The guard stops a repeated initView from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initData() {
        // Ties the error layout to the scroll view that isEmpty toggles with showEmpty and
        // showSuccess. The empty-state button posts ShowFragmentWithPos(0) for whichever
        // subscriber changes the shown page.
        errorLayout.bindView(nsv);
        errorLayout.setOnEmptyButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowFragmentWithPos(0));
            }
        });
        // Each of these ids, and all_check_iv below, has a case in widgetClick.
        bjTv.setOnClickListener(this);
        wcTv.setOnClickListener(this);
        scTv.setOnClickListener(this);
        xdTv.setOnClickListener(this);
        clearShixiaoGoodsTv.setOnClickListener(this);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        goodsRv.setNestedScrollingEnabled(false);
        goodsRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        goodsRv.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.transparent), Tools.dip2px(mContext, 10f)));
        commonAdapter = new CommonAdapter<YxGoodsListBean>(mContext, R.layout.item_youxuan_shopcar_good, ShequYouXuanAct.shopCarGoods) {
            @Override
            public void convert(ViewHolder holder, final YxGoodsListBean detailListBean) {
                ImageView cb = holder.getView(R.id.cb);
                // cb is an ImageView, so "checked" is shown through its selected state, which is
                // reset from the bean on every bind.
                cb.setSelected(detailListBean.isChecked());
                RoundedImageView goodsImg = holder.getView(R.id.goods_img);
                TextView oldPriceTv = holder.getView(R.id.old_price_tv);
                TextView xgTv = holder.getView(R.id.xg_tv);
                holder.setText(R.id.name_tv, detailListBean.getGoodsName());
                // Price precedence is new-user price, then seckill price when isSeckill is "1",
                // then the normal price. For example, a bean with isEnableNewUser true and
                // isSeckill "1" shows getPriceNewUser.
                if (detailListBean.isEnableNewUser()) {
                    holder.setText(R.id.price_tv, detailListBean.getPriceNewUser());
                } else if ("1".equals(detailListBean.getIsSeckill())) {
                    holder.setText(R.id.price_tv, detailListBean.getSeckillPrice());
                } else {
                    holder.setText(R.id.price_tv, detailListBean.getPrice());
                }
                // Only a limitedNumber of exactly "-1" counts as unlimited; any other value,
                // including null or empty, makes the row limited.
                final boolean isXG = !"-1".equals(detailListBean.getLimitedNumber());
                oldPriceTv.setText("¥" + detailListBean.getOriginalPrice());
                oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                Tools.loadRoundImg(mContext, detailListBean.getGoodsImg(), goodsImg);
                holder.setText(R.id.num_tv, detailListBean.getCartNum() + "");
                ImageView minusIv = holder.getView(R.id.minus_iv);
                ImageView addIv = holder.getView(R.id.add_iv);
                // Every branch sets both enabled state and icon, because recycled rows would
                // otherwise keep the previous bean's button state.
                if (isXG) {
                    xgTv.setVisibility(View.VISIBLE);
                    xgTv.setText("限购" + detailListBean.getLimitedNumber() + "件");
                    // Add is disabled only when cartNum equals the limit exactly. With limit "3",
                    // add greys out at 3 and stays active at 2. A null or empty limit skips the
                    // parse and leaves add enabled.
                    if (!TextUtils.isEmpty(detailListBean.getLimitedNumber()) && detailListBean.getCartNum() == Integer.parseInt(detailListBean.getLimitedNumber())) {
                        addIv.setEnabled(false);
                        addIv.setImageResource(R.mipmap.yx_shopcar_add1);
                    } else {
                        addIv.setEnabled(true);
                        addIv.setImageResource(R.mipmap.yx_shopcar_add);
                    }
                } else {
                    xgTv.setVisibility(View.GONE);
                    addIv.setEnabled(true);
                    addIv.setImageResource(R.mipmap.yx_shopcar_add);
                }

                // Minus is disabled at a count of 1, so the count cannot reach 0 from this row;
                // goods leave the cart through long-press or delete mode.
                if (detailListBean.getCartNum() == 1) {
                    minusIv.setEnabled(false);
                    minusIv.setImageResource(R.mipmap.yx_shopcar_jian1);
                } else {
                    minusIv.setEnabled(true);
                    minusIv.setImageResource(R.mipmap.yx_shopcar_jian);
                }
                minusIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is changed before posting, so YxMinusClickBean subscribers see
                        // the new count. Rebinding the row then recomputes both button states from
                        // it.
                        detailListBean.setCartNum(detailListBean.getCartNum() - 1);
                        EventBus.getDefault().post(new YxMinusClickBean(detailListBean));
                        commonAdapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                });

                addIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as minus: the count goes up in place, YxAddClickBean carries
                        // the updated bean, and the row rebinds. That rebind can disable add once
                        // the limit is reached.
                        detailListBean.setCartNum(detailListBean.getCartNum() + 1);
                        EventBus.getDefault().post(new YxAddClickBean(detailListBean));
                        commonAdapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showNoticeDialog("是否删除该商品", new NoticeDialog.DialogBtnClickListener() {
                            @Override
                            public void sureBtn() {
                                // Wraps the single bean in a list so that it uses the same
                                // DeleteShopCarGoodsBean event as the multi-delete in widgetClick.
                                List<YxGoodsListBean> deleteBeen = new ArrayList<>();
                                deleteBeen.add(detailListBean);
                                EventBus.getDefault().post(new DeleteShopCarGoodsBean(deleteBeen));
                                commonAdapter.notifyItemRemoved(holder.getAdapterPosition());
                            }

                            @Override
                            public void cancelBtn() {

                            }
                        });
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击商品不跳转详情
                    }
                });

                cb.setOnClickListener(v -> {
                    //修改数据源 选择/未选择状态
                    detailListBean.setChecked(!detailListBean.isChecked());
                    EventBus.getDefault().post(new ShopCarCheckStatusChanged());
                    //更新全选按钮状态
                    if (!detailListBean.isChecked()) {
                        isAllCheck = false;
                        allCheckIv.setImageResource(R.mipmap.yxcart2);
                    } else {
                        isAllCheck = isAllCheck();
                        if (isAllCheck) {
                            allCheckIv.setImageResource(R.mipmap.yxcart3);
                        } else {
                            //如果此时全选按钮没有处于选中状态 那么还原
                            allCheckIv.setImageResource(R.mipmap.yxcart2);
                        }
                    }
                    //适配器刷新
                    notifyDataSetChanged();
                });
            }
        };
        goodsRv.setAdapter(commonAdapter);

        allCheckIv.setOnClickListener(this);

        // Sets the empty state and the all-check icon from whatever the lists hold at first bind.
        isEmpty();
    }

    /**
     * Rebuilds the shixiao section from ShequYouXuanAct.shixiaoCarGoods with a new layout manager
     * and adapter on every call; an empty list only hides the section.
     */
    private void loadShixiaoGoods() {
        if (ShequYouXuanAct.shixiaoCarGoods.size() > 0) {
            shixiaoLl.setVisibility(View.VISIBLE);
            shixiaoGoodsNumTv.setText(ShequYouXuanAct.shixiaoCarGoods.size() + "件失效商品");

            shixiaoGoodsRv.setNestedScrollingEnabled(false);
            shixiaoGoodsRv.setLayoutManager(new LinearLayoutManager(_mActivity));
            // Added on the first load only: every decoration adds its own gap.
            if (shixiaoCommonAdapter == null) {
                shixiaoGoodsRv.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.transparent), Tools.dip2px(mContext, 10f)));
            }
            shixiaoCommonAdapter = new CommonAdapter<YxGoodsListBean>(mContext, R.layout.item_youxuan_shopcar_shixiao_good, ShequYouXuanAct.shixiaoCarGoods) {
                @Override
                public void convert(ViewHolder holder, final YxGoodsListBean detailListBean) {
                    CheckBox cb = holder.getView(R.id.cb);
                    // Check boxes are forced off and disabled so these goods can't be selected.
                    // All-check and sc work only on shopCarGoods.
                    cb.setEnabled(false);
                    cb.setChecked(false);
                    RoundedImageView goodsImg = holder.getView(R.id.goods_img);
                    holder.setText(R.id.name_tv, detailListBean.getGoodsName());
                    Tools.loadRoundImg(mContext, detailListBean.getGoodsImg(), goodsImg);
                    TextView descTv = holder.getView(R.id.desc_tv);
                    // isForSale "0" gets one label, and every other value, including null, gets
                    // the other.
                    if ("0".equals(detailListBean.getIsForSale())) {
                        descTv.setText("已下架");
                    } else {
                        descTv.setText("已售罄");
                    }
                }
            };
            shixiaoGoodsRv.setAdapter(shixiaoCommonAdapter);
        } else {
            shixiaoLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Flips all-check and writes the new value into every regular bean. While the
            // RecyclerView is mid-layout, the write and notify are posted to run afterwards,
            // because RecyclerView throws when notified during a layout pass.
            case R.id.all_check_iv:
                isAllCheck = !isAllCheck;
                if (isAllCheck) {
                    allCheckIv.setImageResource(R.mipmap.yxcart3);
                } else {
                    allCheckIv.setImageResource(R.mipmap.yxcart2);
                }
                if (goodsRv.isComputingLayout()) {
                    goodsRv.post(() -> {
                        for (YxGoodsListBean bean : ShequYouXuanAct.shopCarGoods) {
                            bean.setChecked(isAllCheck);
                        }
                        commonAdapter.setDatas(ShequYouXuanAct.shopCarGoods);
                        commonAdapter.notifyDataSetChanged();
                    });
                } else {
                    for (YxGoodsListBean bean : ShequYouXuanAct.shopCarGoods) {
                        bean.setChecked(isAllCheck);
                    }
                    commonAdapter.setDatas(ShequYouXuanAct.shopCarGoods);
                    commonAdapter.notifyDataSetChanged();
                }
                // Posted in both branches so subscribers learn that the check states changed.
                EventBus.getDefault().post(new ShopCarCheckStatusChanged());
                break;
            case R.id.bj_tv:
                isEdit = true;
                setEditStatus();
                break;
            case R.id.wc_tv:
                isEdit = false;
                setEditStatus();
                break;
            case R.id.sc_tv:
                // Collects the checked regular beans. If there are none, a toast is shown and no
                // dialog opens.
                final List<YxGoodsListBean> deleteBeen = new ArrayList<>();
                for (YxGoodsListBean bean : ShequYouXuanAct.shopCarGoods) {
                    if (bean.isChecked()) {
                        deleteBeen.add(bean);
                    }
                }
                if (deleteBeen.size() == 0) {
                    toast("请选择要删除的商品");
                    break;
                }
                showNoticeDialog("是否删除商品", new NoticeDialog.DialogBtnClickListener() {
                    @Override
                    public void sureBtn() {
                        // On confirm, the footer leaves delete mode first and then the delete is
                        // posted. This path doesn't touch the adapter, so rows change on the next
                        // refreshList.
                        isEdit = false;
                        setEditStatus();
                        EventBus.getDefault().post(new DeleteShopCarGoodsBean(deleteBeen));
                    }

                    @Override
                    public void cancelBtn() {

                    }
                });
                break;
            case R.id.clear_shixiao_goods_tv:
                // Carries no payload; the shixiao goods are identified by the event type alone.
                EventBus.getDefault().post(new DeleteShopCarShixiaoGoodsBean());
                break;
            case R.id.xd_tv:
                EventBus.getDefault().post(new CommitGoods());
                break;
        }
    }

    /**
     * Edit mode shows wc and sc and hides the price block and xd; normal mode does the reverse.
     */
    private void setEditStatus() {
        if (isEdit) {
            bjTv.setVisibility(View.GONE);
            wcTv.setVisibility(View.VISIBLE);

            priceLl.setVisibility(View.GONE);
            xdTv.setVisibility(View.GONE);
            scTv.setVisibility(View.VISIBLE);
        } else {
            wcTv.setVisibility(View.GONE);
            bjTv.setVisibility(View.VISIBLE);

            priceLl.setVisibility(View.VISIBLE);
            xdTv.setVisibility(View.VISIBLE);
            scTv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on RefreshShopCarList and can also be called from outside. The null check skips all
     * work until initData has created commonAdapter.
     */
    public void refreshList() {
        if (commonAdapter != null) {
            commonAdapter.setDatas(ShequYouXuanAct.shopCarGoods);
            commonAdapter.notifyDataSetChanged();
            loadShixiaoGoods();
            isEmpty();
        }
    }

    /**
     * The cart counts as empty only when both lists are empty: the empty view shows, xd is greyed
     * and disabled, and all-check is cleared. With no regular goods but two shixiao goods, the
     * success view stays and isAllCheck() loops over nothing and returns true, so the all-check
     * icon shows checked.
     */
    private void isEmpty() {
        if (ShequYouXuanAct.shopCarGoods.size() == 0 && ShequYouXuanAct.shixiaoCarGoods.size() == 0) {
            errorLayout.showEmpty();
            xdTv.setEnabled(false);
            isAllCheck = false;
            allCheckIv.setImageResource(R.mipmap.yxcart2);
            xdTv.setBackgroundResource(R.drawable.shape_round100_dadada_bg);
            jsPriceTv.setVisibility(View.GONE);
            xdLl.setVisibility(View.GONE);
        } else {
            errorLayout.showSuccess();
            xdTv.setBackgroundResource(R.drawable.shape_round100_ff314a_bg);
            xdTv.setEnabled(true);
            jsPriceTv.setVisibility(View.VISIBLE);
            xdLl.setVisibility(View.VISIBLE);
            isAllCheck = isAllCheck();
            if (isAllCheck) {
                allCheckIv.setImageResource(R.mipmap.yxcart3);
            } else {
                allCheckIv.setImageResource(R.mipmap.yxcart2);
            }
        }
    }

    /**
     * A subscriber taking Object receives every event on the default bus, including the ones this
     * fragment posts. The instanceof checks pick out the three it handles and ignore the rest.
     */
    @Subscribe
    @SuppressLint("setText")
    public void doEvent(Object event) {
        if (event instanceof RefreshShopCarList) {
            refreshList();
        }
        if (event instanceof SendPriceToShopCar) {
            SendPriceToShopCar priceEvent = (SendPriceToShopCar) event;
            // Price, saving and count are shown as the event gives them; no formatting or
            // arithmetic happens here.
            hjPriceTv.setText(priceEvent.getPrice());
            jsPriceTv.setText("已节省:￥" + priceEvent.getLessPrice());
            goodsNumTv.setText("已选" + priceEvent.getNum() + "件");
        }
        if (event instanceof ShowZtdBean) {
            // The event carries no data; the address is read from ShequYouXuanAct.pickupInfo.
            ztdTv.setText(ShequYouXuanAct.pickupInfo.getShopAddress());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns false at the first unchecked regular bean, otherwise true. An empty list gives true.
     */
    private boolean isAllCheck() {
        boolean isAllCheck = true;
        for (YxGoodsListBean bean : ShequYouXuanAct.shopCarGoods) {
            if (!bean.isChecked()) {
                isAllCheck = false;
                break;
            }
        }
        return isAllCheck;
    }

}
