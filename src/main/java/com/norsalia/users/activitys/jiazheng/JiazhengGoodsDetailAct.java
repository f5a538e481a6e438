/*
 * Loads one housekeeping service by its id, then today's free time slots, and wires the rows that
 * depend on them only after both requests succeed. The goods result is kept in a field, and every
 * dialog, the cart save and the agreement page read from it. The booking sheet (JzAddCartDialog)
 * calls back into this activity through its listener: selectTitle updates the chosen-SKU row,
 * selectTimeBtn opens the seven-day picker, addBtn saves to the local cart and sureBtn opens order
 * entry. The picked day and slot are kept here, so a sheet that is opened again starts from the
 * last pick.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.jiazheng.JzGoodsDetailInfoBean;
import com.norsalia.users.beans.jiazheng.JzGoodsSaveBean;
import com.norsalia.users.beans.jiazheng.JzSelectTimeBottomBean;
import com.norsalia.users.beans.jiazheng.JzSelectTimeTopBean;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.ui.JiazhengDetailYouhuiDialog;
import com.norsalia.users.ui.jiazheng.JiazhengDetailBaozhangDialog;
import com.norsalia.users.ui.jiazheng.JzAddCartDialog;
import com.norsalia.users.ui.jiazheng.JzSelectTimeDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Detail page of one housekeeping service ("goodsId"): the goods from the backend, its guarantees,
 * offers, reviews and agreement, and the sheet that picks SKU, time and quantity to book or to add
 * to the cart.
 */
public class JiazhengGoodsDetailAct extends BaseActivity implements JzAddCartDialog.JiazhengDialogBtnClickListener {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7)
     * maps to index 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.baozhang_tv)
    TextView baozhangTv;
    @BindView(R.id.youhui_tv)
    TextView youhuiTv;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;

    /**
     * Read from the start extras and sent with the detail request, the reviews page, the order
     * page and each cart row.
     */
    private String goodsId;
    /**
     * Null until the detail request succeeds; the rows that read it get their click listeners only
     * after that.
     */
    private JzGoodsDetailInfoBean.Result goods;
    /**
     * Today's date as yyyy-MM-dd, used as the slot query date and handed to each sheet.
     */
    private String todayTime;
    /** Today's free slots, the quick choices of the sheet. */
    private ArrayList<String> needSelectTime = new ArrayList<>();
    /**
     * Last slot and day chosen in the picker; null until the first pick, then passed into every
     * new sheet so it reopens on that choice.
     */
    private JzSelectTimeBottomBean.Result.TimeList selectTime;
    private JzSelectTimeTopBean.TimeMao selectDayBean;
    /**
     * The sheet opened most recently; each tap on the select or buy row replaces it, and the
     * picker callback and addBtn act on this one.
     */
    private JzAddCartDialog addCartDialog;

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_goods_detail;
    }

    @Override
    public void initParms(Bundle parms) {
        goodsId = parms.getString("goodsId");
    }

    @Override
    public void initView(View view) {
        backIv.setOnClickListener(this);
        titleTv.setText("服务详情");
        // Computed once here and not refreshed while the screen stays open.
        todayTime = day(0).getDateTime();
    }

    @Override
    public void doBusiness(Context mContext) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        new ApiRequest(this) {
            @Override
            public void success(String s) {
                JzGoodsDetailInfoBean bean = new JzGoodsDetailInfoBean();
                // JsonHelper fills the empty bean in place from the response text.
                JsonHelper.JSON(bean, s);
                goods = bean.getResult();
                // The first SKU is marked checked (checkStatus "1") so the sheet opens with a
                // default, and addBtn saves whichever SKUs still carry that mark.
                JzGoodsDetailInfoBean.Result.SkuList sku = goods.getSkuList().get(0);
                sku.setCheckStatus("1");
                nameTv.setText(goods.getName());
                priceTv.setText("¥" + goods.getPrice());
                unitTv.setText("/" + goods.getUnit());
                descTv.setText(goods.getServerDesc());
                // The row shows the default SKU's price, e.g. price 80 and unit 次 give "已选
                // ¥80元/次".
                selectTitle("¥" + sku.getPrice() + "元/" + sku.getUnit());
                // Guarantee titles follow the label, each preceded by two spaces, e.g. titles A
                // and B give "保障  A  B".
                StringBuilder titles = new StringBuilder("保障");
                for (JzGoodsDetailInfoBean.Result.DeclarecfgList declare : goods.getDeclarecfgList()) {
                    titles.append("  ").append(declare.getTitle());
                }
                baozhangTv.setText(titles);
                pingjiaTv.setText("评价(" + goods.getEvaluateCount() + ")  查看全部 >");
                // Chained here so slots are requested only after goods is set, because the
                // listeners attached there depend on goods.
                loadTodaySlots();
            }
        }.post("queryHmGoodsDetail", map);
    }

    /** Today's free slots; the rows open once they are in. */
    private void loadTodaySlots() {
        HashMap<String, String> map = new HashMap<>();
        map.put("date", todayTime);
        new ApiRequest(this) {
            @Override
            public void success(String s) {
                JzSelectTimeBottomBean bean = new JzSelectTimeBottomBean();
                JsonHelper.JSON(bean, s);
                // Only slots whose status is "0" are kept; their time strings become the sheet's
                // quick choices, in response order.
                for (JzSelectTimeBottomBean.Result.TimeList slot : bean.getResult().getList()) {
                    if (slot.getStatus().equals("0")) {
                        needSelectTime.add(slot.getTime());
                    }
                }
                // Until this runs only the back button responds, so no row can open a dialog while
                // goods or the slot list is still missing.
                for (View row : new View[]{selectTv, baozhangTv, youhuiTv, pingjiaTv, xieyiTv, buyTv}) {
                    row.setOnClickListener(JiazhengGoodsDetailAct.this);
                }
            }
        }.post("queryHmServiceTime", map);
    }

    @Override
    public void widgetClick(View v) {
        // A fresh bundle is made for each tap; only the branches that start a page or open the
        // sheet fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.baozhang_tv:
                JiazhengDetailBaozhangDialog baozhangDialog = new JiazhengDetailBaozhangDialog(this, R.style.ActionSheetDialogStyle);
                baozhangDialog.setDatas(goods);
                baozhangDialog.show();
                break;
            case R.id.youhui_tv:
                JiazhengDetailYouhuiDialog youhuiDialog = new JiazhengDetailYouhuiDialog(this, R.style.ActionSheetDialogStyle);
                youhuiDialog.setDatas(goods.getMaxFanyong(), goods.getDiscount());
                youhuiDialog.show();
                break;
            case R.id.select_tv:
            case R.id.buy_tv:
                // Select and buy open the same sheet; a new one is built each time and given the
                // last picked day and slot, which stay null before any pick.
                addCartDialog = new JzAddCartDialog(this, R.style.ActionSheetDialogStyle);
                addCartDialog.setDialogBtnClick(this);
                // The whole goods result goes under the key "skuList", not just its SKU list.
                bundle.putSerializable("skuList", goods);
                bundle.putStringArrayList("needSelectTime", needSelectTime);
                bundle.putString("todayTime", todayTime);
                bundle.putSerializable("selectTime", selectTime);
                bundle.putSerializable("selectDayBean", selectDayBean);
                addCartDialog.setDatas(bundle);
                addCartDialog.show();
                break;
            case R.id.pingjia_tv:
                bundle.putString("goodsId", goodsId);
                startActivity(JiazhengGoodsPingjiaAllAct.class, bundle);
                break;
            case R.id.xieyi_tv:
                bundle.putString("title", "服务协议");
                bundle.putString("content", goods.getAgreement());
                startActivity(JiazhengXieyiAct.class, bundle);
                break;
        }
    }

    @Override
    public void sureBtn(JzGoodsDetailInfoBean.Result.SkuList skuList, String time, int num) {
        // Hands the chosen SKU's id, the slot string and the quantity to order entry, together
        // with this page's goodsId.
        startActivity(new Intent(this, JiazhengApplyOrderAct.class).putExtra("goodsId", goodsId)
                .putExtra("skuId", skuList.getSkuId()).putExtra("selectTime", time).putExtra("num", num));
    }

    @Override
    public void selectTitle(String selectTitle) {
        // Called by the sheet when its choice changes, and once by the detail load for the default
        // SKU.
        selectTv.setText("已选  " + selectTitle);
    }

    /** Opens the full picker on the day picked before, else today; a pick goes back to the sheet. */
    @Override
    public void selectTimeBtn() {
        // Builds seven days from today, day(0) to day(6). The earlier picked day is found by its
        // yyyy-MM-dd string, e.g. a pick two days out gives selectPos 2, and a day no longer in
        // the window leaves position 0.
        List<JzSelectTimeTopBean.TimeMao> days = new ArrayList<>();
        int selectPos = 0;
        for (int i = 0; i < 7; i++) {
            days.add(day(i));
            if (selectDayBean != null && selectDayBean.getDateTime().equals(days.get(i).getDateTime())) {
                selectPos = i;
            }
        }
        new JzSelectTimeDialog(this, days, selectPos, new JzSelectTimeDialog.OnTimeSelectedListener() {
            @Override
            public void onSelected(JzSelectTimeBottomBean.Result.TimeList time, JzSelectTimeTopBean.TimeMao day) {
                // Kept in fields so the next sheet starts from this pick, and also pushed into the
                // open sheet at once.
                selectTime = time;
                selectDayBean = day;
                addCartDialog.setSelectTime(time, day);
            }
        }).show();
    }

    /** Saves the checked SKU with the sheet's quantity, day and slot to the housekeeping cart. */
    @Override
    public void addBtn() {
        for (JzGoodsDetailInfoBean.Result.SkuList sku : goods.getSkuList()) {
            if (sku.getCheckStatus().equals("1")) {
                // Quantity is read as text from the open sheet's counter view, so it depends on
                // addCartDialog being the sheet that raised this callback.
                String num = ((TextView) addCartDialog.findViewById(R.id.number_tv)).getText().toString();
                JzGoodsSaveBean saveBean = new JzGoodsSaveBean();
                saveBean.setGoodsId(goodsId);
                saveBean.setSkuId(sku.getSkuId());
                saveBean.setPrice(sku.getPrice());
                saveBean.setQuantity(num);
                // Total is price times quantity in BigDecimal, e.g. "59.9" and "2" give "119.8";
                // both strings must parse as decimals, or the constructor throws
                // NumberFormatException.
                saveBean.setTotalAmount(new BigDecimal(sku.getPrice()).multiply(new BigDecimal(num)).toString());
                saveBean.setSelectTime(addCartDialog.getFinalSelectTime());
                saveBean.setTypeId(goods.getTypeId());
                // Goes into the local store held statically by MainTabAct; a toast follows each
                // saved SKU.
                MainTabAct.dbTools.insertJzCartData(saveBean);
                toast("已加入购物车");
            }
        }
    }

    /** The day i days from today: "yyyy-MM-dd" and 今天/明天/weekday, not selected. */
    private static JzSelectTimeTopBean.TimeMao day(int i) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls into the next month or year, e.g. Jan 31 plus 1 gives Feb
        // 1.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        JzSelectTimeTopBean.TimeMao day = new JzSelectTimeTopBean.TimeMao();
        day.setDateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()));
        // Only offsets 0 and 1 get relative labels, so the seven-day picker shows two relative
        // labels and then five weekday names from WEEK.
        day.setWeak(i == 0 ? "今天" : i == 1 ? "明天" : WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        day.setCheckStatus("0");
        return day;
    }
}
