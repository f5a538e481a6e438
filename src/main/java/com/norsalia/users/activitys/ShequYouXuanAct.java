/*
 * Screen for community group-buy shopping. The goods list and the cart share the static lists
 * shopCarGoods and shixiaoCarGoods, the static pickup point pickupInfo and the cart table behind
 * MainTabAct.dbTools. A count change from the list, or an add or minus event from the cart, is
 * written to the table by save and then repriced by sendPrice. loadCart rebuilds both lists from
 * the backend, keeping only goods the table holds. EventBus events from other views drive
 * deletion, tab switches and checkout, and checkout runs through two dialogs to createOrder.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norsalia.users.R;
import com.norsalia.users.adapters.YxRightRecyclerAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.base.ContactUtils;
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
import com.norsalia.users.beans.YxGoodsSaveBean;
import com.norsalia.users.beans.YxMinusClickBean;
import com.norsalia.users.db.DBTools;
import com.norsalia.users.fragments.youxuan.YouxuanCartFragment;
import com.norsalia.users.fragments.youxuan.YouxuanOrderDetailAct;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.CommitOrderDialog;
import com.norsalia.users.ui.EditPickDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Community group-buy (社区优选) container. It owns the cart lists and the pickup point (自提点)
 * and hosts the goods list (position 0) and the cart (YouxuanCartFragment, position 1).
 */
public class ShequYouXuanAct extends BaseActivity {

    /** Goods type of the group-buy goods in the cart table. */
    public static final int GOODS_TYPE = 1;

    /** Valid goods in the cart. */
    public static List<YxGoodsListBean> shopCarGoods = new ArrayList<>();
    /** Goods in the cart that are no longer valid (失效). */
    public static List<YxGoodsListBean> shixiaoCarGoods = new ArrayList<>();
    /** The chosen pickup point. */
    public static PickupInfo pickupInfo;

    /**
     * These view fields are filled by ShequYouXuanAct_ViewBinding, so they stay package-private.
     */
    ImageView backIv;
    TextView titleTv;
    LinearLayout goodsLl;
    RecyclerView goodsRv;
    FrameLayout yxContentFl;
    TextView homeTabTv;
    TextView cartTabTv;

    /**
     * Created in doBusiness and loaded into yxContentFl, which showPosition(1) makes visible.
     */
    YouxuanCartFragment youxuanCartFragment;
    private YxRightRecyclerAdapter goodsAdapter;

    @Override
    public int getLayout() {
        return R.layout.act_shequ_youxuan;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // Started without MainTabAct (the entry), the cart table is opened here as MainTabAct does.
        if (MainTabAct.dbTools == null) {
            MainTabAct.dbTools = new DBTools(this);
        }
        titleTv.setText("社区优选");
        homeTabTv.setSelected(true);
        backIv.setOnClickListener(this);
        homeTabTv.setOnClickListener(this);
        cartTabTv.setOnClickListener(this);
        // GOODS_TYPE tells the adapter which cart-table type to count, the same type that save and
        // loadCart use.
        goodsAdapter = new YxRightRecyclerAdapter(this, GOODS_TYPE);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnGoodsClickListener(new YxRightRecyclerAdapter.OnGoodsClickListener() {
            @Override
            public void onMinClick(YxGoodsListBean bean, int position) {
                // A count of 0 or below makes save delete the goods' row instead of storing it.
                setCount(bean, bean.getCartNum() - 1);
            }

            @Override
            public void onAddClick(YxGoodsListBean bean, int position) {
                // A limitedNumber of "-1" means no purchase limit. Example: limit "2" with cartNum
                // 2 shows "限购2份"; with no limit and qty "5", cartNum 5 shows "库存不足". Both values
                // are parsed with Integer.parseInt, so a non-number string throws.
                if (!"-1".equals(bean.getLimitedNumber()) && bean.getCartNum() >= Integer.parseInt(bean.getLimitedNumber())) {
                    toast("限购" + bean.getLimitedNumber() + "份");
                } else if (bean.getCartNum() >= Integer.parseInt(bean.getQty())) {
                    toast("库存不足");
                } else {
                    setCount(bean, bean.getCartNum() + 1);
                }
            }

            @Override
            public void onItemClick(YxGoodsListBean bean, int position) {

            }

            @Override
            public void onBuyClick(YxGoodsListBean bean, int position) {
                // Buying puts the goods in the cart with a count of 1, overwriting any count it
                // had.
                setCount(bean, 1);
            }
        });
        // Registration has to happen before doBusiness, because the pickup and cart requests
        // started there post events that this page handles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        youxuanCartFragment = new YouxuanCartFragment();
        // Index 0 of the root fragments is the one shown, and it is the only fragment loaded.
        loadMultipleRootFragment(R.id.yx_content_fl, 0, youxuanCartFragment);
        Map<String, String> map = new HashMap<>();
        // The goods list asks only for goods on sale, while loadCart queries without this filter
        // so off-sale goods in the cart can be moved to shixiaoCarGoods.
        map.put("isForSale", "1");
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                goodsAdapter.setDatas(result.getJSONArray("list").toJavaList(YxGoodsListBean.class));
            }
        }.post("queryYxGoodsList", map);
        map = new HashMap<>();
        // Without a known location the pickup point is asked for with an empty map and the backend
        // chooses it.
        if (ContactUtils.baseLocation != null) {
            map.put("latitude", String.valueOf(ContactUtils.baseLocation.getLatitude()));
            map.put("longitude", String.valueOf(ContactUtils.baseLocation.getLongitude()));
        }
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                // pickupInfo is set before ShowZtdBean is posted, so a subscriber reading the
                // static field sees the new point.
                pickupInfo = result.toJavaObject(PickupInfo.class);
                EventBus.getDefault().post(new ShowZtdBean());
            }
        }.post("queryYxPickupPoint", map);
        // The cart is loaded at start as well as on each switch to the cart tab, so the totals
        // exist before the cart is first shown.
        loadCart();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.home_tab_tv:
                showPosition(0);
                break;
            case R.id.cart_tab_tv:
                showPosition(1);
                break;
        }
    }

    /** Position 0 shows the goods with their stored counts, position 1 the cart reloaded. */
    private void showPosition(int pos) {
        // Any position other than 0 or 1 hides both pages and unselects both tabs, then reloads
        // the cart through the else branch.
        goodsLl.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        yxContentFl.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        homeTabTv.setSelected(pos == 0);
        cartTabTv.setSelected(pos == 1);
        if (pos == 0) {
            // Only a redraw is needed here, since the adapter reads counts from the cart table
            // that save writes.
            goodsAdapter.notifyDataSetChanged();
        } else {
            loadCart();
        }
    }

    /** Stores a count in the cart table (0 removes the goods) and redraws the goods list. */
    private void setCount(YxGoodsListBean bean, int num) {
        bean.setCartNum(num);
        // The bean is changed before saving because save reads the count from the bean.
        save(bean);
        goodsAdapter.notifyDataSetChanged();
    }

    private static void save(YxGoodsListBean bean) {
        // Deleting on 0 or less keeps rows with no count out of the table, so loadCart never lists
        // a goods with 0 pieces.
        if (bean.getCartNum() <= 0) {
            MainTabAct.dbTools.delYouCartGoods(bean.getGoodsId(), GOODS_TYPE);
            return;
        }
        YxGoodsSaveBean saveBean = new YxGoodsSaveBean();
        saveBean.setGoodsId(bean.getGoodsId());
        saveBean.setNum(String.valueOf(bean.getCartNum()));
        // The price is stored as it is when saved. A later change of new-user or seckill status
        // changes price(bean) but not this stored value.
        saveBean.setGoodsPirce(price(bean).toPlainString());
        saveBean.setGoodsOriginalPrice(bean.getOriginalPrice());
        saveBean.setGoodsType(GOODS_TYPE);
        MainTabAct.dbTools.insertYouxuanCartData(saveBean);
    }

    /** The price paid, by the cart row's rule: new-user price, else seckill price, else price. */
    private static BigDecimal price(YxGoodsListBean bean) {
        // Example: enableNewUser true picks getPriceNewUser even when isSeckill is "1"; with it
        // false and isSeckill "1", getSeckillPrice is used. new BigDecimal throws on a null or
        // non-number price string.
        return new BigDecimal(bean.isEnableNewUser() ? bean.getPriceNewUser()
                : "1".equals(bean.getIsSeckill()) ? bean.getSeckillPrice() : bean.getPrice());
    }

    /**
     * Fills the cart from the backend's goods that the cart table holds: off-sale or sold-out
     * goods go to shixiaoCarGoods. Goods already shown keep their check; new ones come checked.
     */
    private void loadCart() {
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                // The copy is taken before clear, because clear empties the very list that holds
                // the old check states.
                List<YxGoodsListBean> old = new ArrayList<>(shopCarGoods);
                shopCarGoods.clear();
                shixiaoCarGoods.clear();
                for (YxGoodsListBean bean : result.getJSONArray("list").toJavaList(YxGoodsListBean.class)) {
                    // Goods the backend returns but the cart table lacks are skipped, so the table
                    // decides what the cart holds and the backend supplies the current data.
                    YxGoodsSaveBean saveBean = MainTabAct.dbTools.getYxGoodsByGoodsId(bean.getGoodsId(), GOODS_TYPE);
                    if (saveBean == null) {
                        continue;
                    }
                    bean.setCartNum(Integer.parseInt(saveBean.getNum()));
                    // Goods not shown before start checked; for goods already shown, the loop over
                    // old copies the earlier check state over this default.
                    bean.setChecked(true);
                    for (YxGoodsListBean shown : old) {
                        if (shown.getGoodsId().equals(bean.getGoodsId())) {
                            bean.setChecked(shown.isChecked());
                        }
                    }
                    // Example: isForSale "0", or qty "0" with isForSale "1", puts the goods in
                    // shixiaoCarGoods, which sendPrice never totals.
                    if ("0".equals(bean.getIsForSale()) || "0".equals(bean.getQty())) {
                        shixiaoCarGoods.add(bean);
                    } else {
                        shopCarGoods.add(bean);
                    }
                }
                // The lists are complete before the refresh event is posted and the totals are
                // sent.
                EventBus.getDefault().post(new RefreshShopCarList());
                sendPrice();
            }
        }.post("queryYxGoodsList", new HashMap<>());
    }

    /** Posts the totals of the checked goods: price, saved amount and number of pieces. */
    private void sendPrice() {
        // Only checked goods in shopCarGoods count. Example: price 9.90, originalPrice 12.00,
        // cartNum 2 gives total 19.80, saved 4.20 and num 2.
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal saved = BigDecimal.ZERO;
        int num = 0;
        for (YxGoodsListBean bean : shopCarGoods) {
            if (bean.isChecked()) {
                BigDecimal count = BigDecimal.valueOf(bean.getCartNum());
                total = total.add(price(bean).multiply(count));
                saved = saved.add(new BigDecimal(bean.getOriginalPrice()).subtract(price(bean)).multiply(count));
                num += bean.getCartNum();
            }
        }
        // setScale(2) without a rounding mode only pads the scale: 0 becomes "0.00", 19.8 becomes
        // "19.80".
        EventBus.getDefault().post(new SendPriceToShopCar(total.setScale(2).toPlainString(), saved.setScale(2).toPlainString(), String.valueOf(num)));
    }

    /**
     * One subscriber takes every posted object and dispatches on its class; objects of any other
     * class are ignored.
     */
    @Subscribe
    public void doEvent(Object event) {
        if (event instanceof YxAddClickBean) {
            // save stores the count the event's bean carries, or deletes the row when that count
            // is 0 or below.
            save(((YxAddClickBean) event).getBean());
            sendPrice();
        } else if (event instanceof YxMinusClickBean) {
            save(((YxMinusClickBean) event).getBean());
            sendPrice();
        } else if (event instanceof ShopCarCheckStatusChanged) {
            sendPrice();
        } else if (event instanceof DeleteShopCarGoodsBean) {
            for (YxGoodsListBean bean : ((DeleteShopCarGoodsBean) event).getList()) {
                // By goods id: a reload of the cart may have replaced the list's beans meanwhile.
                for (int i = shopCarGoods.size() - 1; i >= 0; i--) {
                    if (shopCarGoods.get(i).getGoodsId().equals(bean.getGoodsId())) {
                        shopCarGoods.remove(i);
                    }
                }
                // The table row is deleted even when no matching goods remains in shopCarGoods.
                MainTabAct.dbTools.delYouCartGoods(bean.getGoodsId(), GOODS_TYPE);
            }
            EventBus.getDefault().post(new RefreshShopCarList());
            sendPrice();
        } else if (event instanceof DeleteShopCarShixiaoGoodsBean) {
            // Invalid goods are only deleted from the table here. The totals stay unchanged,
            // because sendPrice never counted them.
            for (YxGoodsListBean bean : shixiaoCarGoods) {
                MainTabAct.dbTools.delYouCartGoods(bean.getGoodsId(), GOODS_TYPE);
            }
            shixiaoCarGoods.clear();
            EventBus.getDefault().post(new RefreshShopCarList());
        } else if (event instanceof ShowFragmentWithPos) {
            // Lets another view, such as the cart fragment, switch tabs through an event.
            showPosition(((ShowFragmentWithPos) event).getPos());
        } else if (event instanceof CommitGoods) {
            // Without a sign-in the login page opens and the order is not resumed afterwards. With
            // no pickup point loaded yet, nothing happens.
            if (!Tools.isUserLogined()) {
                startActivity(LoginByCodeAct.class);
            } else if (pickupInfo != null) {
                showCommitDialog();
            }
        }
    }

    /** The pickup confirmation: change opens the pickup person, finish places the order. */
    private void showCommitDialog() {
        // The confirmation dialog shows the pickup shop's fields; the pickup person is edited
        // through the change action.
        CommitOrderDialog dialog = new CommitOrderDialog(this, pickupInfo.getShopName(), pickupInfo.getDistance(), pickupInfo.getShopAddress(), pickupInfo.getPickupTime());
        dialog.setListener(new CommitOrderDialog.OnReturnMessageListener() {
            @Override
            public void onChange() {
                EditPickDialog editDialog = new EditPickDialog(ShequYouXuanAct.this, pickupInfo.getPickName(), pickupInfo.getPickPhone());
                editDialog.setListener(new EditPickDialog.OnReturnMessageListener() {
                    @Override
                    public void onReturn(String name, String phone) {
                        // The name and phone are written into the shared pickupInfo, which
                        // createOrder reads. The confirmation is then shown again.
                        pickupInfo.setPickName(name);
                        pickupInfo.setPickPhone(phone);
                        showCommitDialog();
                    }

                    @Override
                    public void giveTip() {
                        toast("请填写提货人姓名和手机号");
                    }
                });
                editDialog.show();
            }

            @Override
            public void onReturn() {
                createOrder();
            }
        });
        dialog.show();
    }

    /** Orders the checked goods, takes them out of the cart and opens the order. */
    private void createOrder() {
        // The ordered beans are kept in a final list because the success callback runs later,
        // after the cart may have been reloaded.
        final List<YxGoodsListBean> ordered = new ArrayList<>();
        JSONArray goods = new JSONArray();
        for (YxGoodsListBean bean : shopCarGoods) {
            if (bean.isChecked()) {
                ordered.add(bean);
                JSONObject line = new JSONObject();
                line.put("goodsId", bean.getGoodsId());
                // Each order line is the goods id with its cart count; prices are not sent.
                line.put("num", bean.getCartNum());
                goods.add(line);
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("shopId", pickupInfo.getShopId());
        map.put("pickName", pickupInfo.getPickName());
        map.put("pickPhone", pickupInfo.getPickPhone());
        map.put("goods", goods.toJSONString());
        new ApiRequest(this) {
            @Override
            public void done(JSONObject result) {
                // The delete event is handled by this page's own doEvent, which removes the
                // ordered goods from shopCarGoods and the table, then refreshes and reprices.
                EventBus.getDefault().post(new DeleteShopCarGoodsBean(ordered));
                Bundle bundle = new Bundle();
                bundle.putString("orderId", result.getString("orderId"));
                startActivity(YouxuanOrderDetailAct.class, bundle);
            }
        }.post("createYxOrder", map);
    }

    /** A pickup point (自提点) as the backend sends it, with the pickup person. */
    public static class PickupInfo {

        /**
         * The fields are filled by fastjson's toJavaObject through the setters, so they must keep
         * names that match the backend's keys.
         */
        private String shopId;
        private String shopName;
        private String shopAddress;
        private String pickupTime;
        private String distance;
        private String pickName;
        private String pickPhone;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPickName() {
            return pickName;
        }

        public void setPickName(String pickName) {
            this.pickName = pickName;
        }

        public String getPickPhone() {
            return pickPhone;
        }

        public void setPickPhone(String pickPhone) {
            this.pickPhone = pickPhone;
        }
    }
}
