/*
 * Presents a bottom sheet where the user picks a service SKU, a time slot and a quantity before
 * buying. setDatas reads the goods result, the chosen day and slot, and today's quick slots from a
 * Bundle, marks the checked SKU, then builds the time cells and the three grids. Picking a SKU
 * updates the spec grid and the price and unit texts and tells the listener; the last time cell
 * asks the listener for a fuller picker whose answer comes back through setSelectTime. The buy
 * button passes the chosen SKU, the day-and-slot string and the count to the listener.
 */
package com.norsalia.users.ui.jiazheng;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.beans.jiazheng.JzGoodsDetailInfoBean;
import com.norsalia.users.beans.jiazheng.JzSelectTimeBottomBean;
import com.norsalia.users.beans.jiazheng.JzSelectTimeTopBean;
import com.norsalia.users.beans.jiazheng.JzTimeDialogSelectBean;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JzAddCartDialog extends Dialog {

    LinearLayout llClose;
    ImageView imgJian;
    ImageView imgJia;
    TextView tvNumber;
    RecyclerView productRv;
    RecyclerView specRv;
    RecyclerView timeRv;
    TextView selectSevTv;
    TextView unitTv;
    TextView priceTv;
    TextView addTv;
    TextView buyTv;

    private JiazhengDialogBtnClickListener dialogBtnClick;

    private View dialogView;
    /**
     * Quantity shown on the counter. It starts at 1, never drops below 1 and is not reset by
     * setDatas, so it carries over when the dialog is refilled.
     */
    private Integer selectNum = 1;
    private Context mContext;
    private CommonAdapter<JzGoodsDetailInfoBean.Result.SkuList> productAdapter;
    private CommonAdapter<JzGoodsDetailInfoBean.Result.SkuList> specAdapter;
    private CommonAdapter<JzTimeDialogSelectBean> timeAdapter;
    private JzGoodsDetailInfoBean.Result resultBean;
    /**
     * Replaced by the result bean's SKU list in setDatas; the product grid's adapter works on that
     * list, and click handling rewrites its check flags in place.
     */
    private List<JzGoodsDetailInfoBean.Result.SkuList> productList = new ArrayList<>();
    /**
     * Holds the SKUs shown in the spec grid; after a product click it holds only that SKU.
     */
    private List<JzGoodsDetailInfoBean.Result.SkuList> specList = new ArrayList<>();
    /**
     * Filled by initSelectTime and shared with timeAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<JzTimeDialogSelectBean> timeList = new ArrayList<>();
    private JzSelectTimeBottomBean.Result.TimeList selectTime;
    private JzSelectTimeTopBean.TimeMao selectDayBean;
    private ArrayList<String> needSelectTime = new ArrayList<>();
    private String todayTime;
    /**
     * Day and slot joined by a space and handed to sureBtn. It keeps its previous value, null at
     * first, when no branch of initSelectTime sets it.
     */
    private String finalSelectTime;
    /**
     * SKU handed to sureBtn. It is set from the checked SKU in setDatas or by a product click, and
     * it keeps the old value if none is checked.
     */
    private JzGoodsDetailInfoBean.Result.SkuList finalSelectSku;

    public JzAddCartDialog(Context context, int themeResId) {
        super(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mContext = context;
        dialogView = inflater.inflate(R.layout.dialog_jiazheng_detail_jiagou, null);
        // Binds the fields to the inflated view before it becomes the content, so llClose and the
        // counter icons are set when the listeners below attach.
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
        // The window spans the full display width, grows with its content, sits at the bottom and
        // does not resize for the soft keyboard.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        params.width = display.getWidth(); //宽度设置全屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        this.setCanceledOnTouchOutside(true); // 外部点击取消

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initClicks();
    }

    /**
     * Reads these Bundle keys: selectTime and selectDayBean, which may be absent, skuList holding
     * the goods result, needSelectTime with today's quick slots, and todayTime. skuList and
     * needSelectTime must be present because their contents are read without a null check.
     */
    public void setDatas(Bundle bundle){
        // Texts are cleared first so they stay empty when no SKU is checked.
        selectSevTv.setText("");
        unitTv.setText("");
        priceTv.setText("");
        tvNumber.setText(String.valueOf(selectNum));
        selectTime = (JzSelectTimeBottomBean.Result.TimeList) bundle.getSerializable("selectTime");
        selectDayBean = (JzSelectTimeTopBean.TimeMao) bundle.getSerializable("selectDayBean");
        resultBean = (JzGoodsDetailInfoBean.Result) bundle.getSerializable("skuList");
        needSelectTime = bundle.getStringArrayList("needSelectTime");
        productList = resultBean.getSkuList();
        todayTime = bundle.getString("todayTime");
        // Every SKU with status "1" is added to specList and overwrites finalSelectSku, so with
        // several checked the last one wins. specList starts empty on each call.
        specList.clear();
        if (productList.size() != 0){
            for (JzGoodsDetailInfoBean.Result.SkuList skuList : productList){
                if (skuList.getCheckStatus().equals("1")){
                    specList.add(skuList);
                    finalSelectSku = skuList;
                    selectSevTv.setText("已选择 " + skuList.getItem() + skuList.getSpec());
                    priceTv.setText("¥" + skuList.getPrice());
                    unitTv.setText("元/" + skuList.getUnit());
                }
            }
        }
        // Time cells are built before the grids, so the time adapter starts with a filled list.
        initSelectTime();
        initData();
    }

    /**
     * Rebuilds the time cells: one per quick slot plus a final 全部 > cell for the full picker.
     * Example with quick slots A and B: with no chosen slot, A is checked and finalSelectTime
     * becomes today plus A. With today and slot B chosen, B is checked. With another day chosen,
     * neither is checked, the last cell is checked, and finalSelectTime uses that day and slot.
     */
    private void initSelectTime() {
        if (timeList != null){
            timeList.clear();
        }
        // With no chosen slot, the first quick slot is the default. With no quick slots, nothing
        // is checked and finalSelectTime is left as it was.
        if (selectTime == null) {//不选择日期
            for (int i = 0; i < this.needSelectTime.size(); i++) {
                JzTimeDialogSelectBean jzTimeDialogSelectBean = new JzTimeDialogSelectBean();
                jzTimeDialogSelectBean.setTime(this.needSelectTime.get(i));
                if (i == 0) {
                    jzTimeDialogSelectBean.setCheckStatus("1");
                    finalSelectTime = todayTime + " " + jzTimeDialogSelectBean.getTime();
                }
                this.timeList.add(jzTimeDialogSelectBean);
            }
            JzTimeDialogSelectBean jzTimeDialogSelectBean1 = new JzTimeDialogSelectBean();
            jzTimeDialogSelectBean1.setTime("全部 >");
            jzTimeDialogSelectBean1.setCheckStatus("0");
            this.timeList.add(jzTimeDialogSelectBean1);
        } else if (selectDayBean.getDateTime().equals(todayTime)) {  //今天
            for (int i = 0; i < this.needSelectTime.size(); i++) {
                JzTimeDialogSelectBean jzTimeDialogSelectBean = new JzTimeDialogSelectBean();
                jzTimeDialogSelectBean.setTime(this.needSelectTime.get(i));
                if (jzTimeDialogSelectBean.getTime().equals(selectTime.getTime())) {
                    jzTimeDialogSelectBean.setCheckStatus("1");
                    finalSelectTime = todayTime + " " + jzTimeDialogSelectBean.getTime();
                }
                this.timeList.add(jzTimeDialogSelectBean);
            }
            JzTimeDialogSelectBean jzTimeDialogSelectBean1 = new JzTimeDialogSelectBean();
            jzTimeDialogSelectBean1.setTime("全部 >");
            jzTimeDialogSelectBean1.setCheckStatus("0");
            this.timeList.add(jzTimeDialogSelectBean1);
        } else { //选择非今天日期
            for (int i = 0; i < this.needSelectTime.size(); i++) {
                JzTimeDialogSelectBean jzTimeDialogSelectBean = new JzTimeDialogSelectBean();
                jzTimeDialogSelectBean.setTime(this.needSelectTime.get(i));
                this.timeList.add(jzTimeDialogSelectBean);
            }
            JzTimeDialogSelectBean jzTimeDialogSelectBean1 = new JzTimeDialogSelectBean();
            jzTimeDialogSelectBean1.setTime("全部 >");
            jzTimeDialogSelectBean1.setCheckStatus("1");
            this.timeList.add(jzTimeDialogSelectBean1);
            finalSelectTime = selectDayBean.getDateTime() + " " + selectTime.getTime();
        }
    }

    /**
     * Called with the answer from the full picker. setDatas must have run first because
     * timeAdapter is created there; the shared timeList is refilled and the grid redrawn.
     */
    public void setSelectTime(JzSelectTimeBottomBean.Result.TimeList selectTime, JzSelectTimeTopBean.TimeMao selectDayBean) {
        this.selectTime = selectTime;
        this.selectDayBean = selectDayBean;
        initSelectTime();
        timeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds all three grids anew on each call, setting layout managers and adding decorations to
     * the RecyclerViews each time.
     */
    private void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(LinearLayout.VERTICAL);
        productRv.setLayoutManager(gridLayoutManager);
        productRv.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 16), false));
        productAdapter = new CommonAdapter<JzGoodsDetailInfoBean.Result.SkuList>(mContext, R.layout.item_jiazheng_detail_sku, productList) {
            @Override
            public void convert(ViewHolder holder, JzGoodsDetailInfoBean.Result.SkuList skuList) {
                holder.setText(R.id.name_tv, skuList.getItem());
                //checkStatus 0 未选中 1 选中
                if (skuList.getCheckStatus().equals("0")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_50000000));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_corner12_f5f5f5_bg);
                } else if (skuList.getCheckStatus().equals("1")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_FD6962));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_fd6962_1dp_fffff2f1_12dp_bg);
                }

                // Single selection: every SKU is unchecked, the clicked one is checked and kept as
                // finalSelectSku, and the spec grid is reduced to that one SKU. The summary texts
                // and the listener's title then show the same price and unit. The listener is used
                // here without a null check, so setDialogBtnClick must be called before a product
                // is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (JzGoodsDetailInfoBean.Result.SkuList skuList1 : JzAddCartDialog.this.productList) {
                            skuList1.setCheckStatus("0");
                        }
                        skuList.setCheckStatus("1");
                        finalSelectSku = skuList;
                        productAdapter.notifyDataSetChanged();
                        specList.clear();
                        specList.add(skuList);
                        specAdapter.setDatas(specList);
                        specAdapter.notifyDataSetChanged();
                        selectSevTv.setText("已选择 " + skuList.getItem() + skuList.getSpec());
                        priceTv.setText("¥" + skuList.getPrice());
                        unitTv.setText("元/" + skuList.getUnit());
                        dialogBtnClick.selectTitle("¥" + skuList.getPrice() + "元/" + skuList.getUnit());
                    }
                });
            }
        };
        productRv.setAdapter(productAdapter);


        gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(LinearLayout.VERTICAL);
        specRv.setLayoutManager(gridLayoutManager);
        specRv.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 16), false));
        specAdapter = new CommonAdapter<JzGoodsDetailInfoBean.Result.SkuList>(mContext, R.layout.item_jiazheng_detail_sku, specList) {
            @Override
            public void convert(ViewHolder holder, JzGoodsDetailInfoBean.Result.SkuList skuList) {
                holder.setText(R.id.name_tv, skuList.getSpec());
                //checkStatus 0 未选中 1 选中
                if (skuList.getCheckStatus().equals("0")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_50000000));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_corner12_f5f5f5_bg);
                } else if (skuList.getCheckStatus().equals("1")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_FD6962));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_fd6962_1dp_fffff2f1_12dp_bg);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        };
        specRv.setAdapter(specAdapter);

        // Four columns with 8dp gaps for the time cells.
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(LinearLayout.VERTICAL);
        timeRv.setLayoutManager(gridLayoutManager);
        timeRv.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 8), false));
        timeAdapter = new CommonAdapter<JzTimeDialogSelectBean>(mContext, R.layout.item_jiazheng_detail_sku, timeList) {
            @Override
            public void convert(ViewHolder holder, JzTimeDialogSelectBean jzTimeDialogSelectBean) {
                holder.setText(R.id.name_tv, jzTimeDialogSelectBean.getTime());
                //checkStatus 0 未选中 1 选中
                if (jzTimeDialogSelectBean.getCheckStatus().equals("0")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_50000000));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_corner12_f5f5f5_bg);
                } else if (jzTimeDialogSelectBean.getCheckStatus().equals("1")) {
                    holder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_FD6962));
                    holder.setBackgroundRes(R.id.name_rl, R.drawable.shape_fd6962_1dp_fffff2f1_12dp_bg);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The last cell is matched by its label and only asks the listener to open
                        // the full picker; the checked cell and finalSelectTime stay unchanged
                        // until setSelectTime is called.
                        if (jzTimeDialogSelectBean.getTime().equals("全部 >")) {
                            dialogBtnClick.selectTimeBtn();
                        }else {
                            for (JzTimeDialogSelectBean timeDialogSelectBean : JzAddCartDialog.this.timeList) {
                                timeDialogSelectBean.setCheckStatus("0");
                            }
                            jzTimeDialogSelectBean.setCheckStatus("1");
                            // The quick slots are today's.
                            finalSelectTime = todayTime + " " + jzTimeDialogSelectBean.getTime();
                            timeAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        timeRv.setAdapter(timeAdapter);
    }

    private void initClicks() {
        imgJia.setOnClickListener(onClickListener);
        imgJian.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.jian_img:

                    // Minus clamps at 1: from 1 the count stays 1, and from 3 it becomes 2. Plus
                    // has no upper bound.
                    if (selectNum > 1) {
                        selectNum--;
                    } else {
                        selectNum = 1;
                    }
                    tvNumber.setText(String.valueOf(selectNum));
                    break;
                case R.id.jia_img:
                    selectNum++;
                    tvNumber.setText(String.valueOf(selectNum));
                    break;
            }
        }
    };

    public void setDialogBtnClick(JiazhengDialogBtnClickListener dialogBtnClick) {
        this.dialogBtnClick = dialogBtnClick;
    }

    /**
     * Invoked by the generated binding for the buy and add buttons. Both dismiss the sheet whether
     * or not a listener is set. Buy passes finalSelectSku and finalSelectTime, which may still be
     * null if nothing was selected, and the count unboxed to int.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_tv:
                if (dialogBtnClick != null) {
                    dialogBtnClick.sureBtn(finalSelectSku, finalSelectTime, selectNum);
                }
                dismiss();
                break;
            case R.id.add_tv:
                if (dialogBtnClick != null) {
                    dialogBtnClick.addBtn();
                }
                dismiss();
                break;
        }
    }

    /** The day and slot that the sheet shows as picked. */
    public String getFinalSelectTime() {
        return finalSelectTime;
    }

    /**
     * Callbacks to the host: sureBtn on buy, selectTitle after a product tap with a price-per-unit
     * title, selectTimeBtn from the 全部 > cell, and addBtn on add.
     */
    public interface JiazhengDialogBtnClickListener {
        void sureBtn(JzGoodsDetailInfoBean.Result.SkuList skuList, String time, int num);

        void selectTitle(String selectTitle);

        void selectTimeBtn();

        void addBtn();
    }
}
