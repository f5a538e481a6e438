/*
 * Shows search results as a paged list that can be re-sorted by one of three orders. initParms
 * keeps the incoming keyword, and initData sets up the list, the sort buttons and the first query.
 * queryData posts the keyword, page and sort to the server. On success it either replaces or
 * extends finalResultList, which the adapter displays. The fields pageIndex, mSearchWords and
 * currentSort carry state between the first load, sort changes, pull-to-refresh and load-more, and
 * every later request reuses the last keyword.
 */
package com.norsalia.users.fragments.jiazheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengGoodsDetailAct;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.jiazheng.JzUserGoodsListBean;
import com.norsalia.users.interfaces.OkHttpListener;
import com.norsalia.users.net.OkHttpUtils;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.DefineErrorLayout;
import com.norsalia.users.ui.ItemDecoration;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

public class JiazhengSearchResultFragment extends BaseFragment {

    /**
     * These values are sent as the "type" request parameter. setCheckedColor positions 0, 1 and 2
     * correspond to 1, 2 and 3 here.
     */
    private static final int SORT_ZONGHE = 1;
    private static final int SORT_XIAOLIANG = 2;
    private static final int SORT_YUYUE = 3;
    @BindView(R.id.zh_front_iv)
    ImageView zhFrontIv;
    @BindView(R.id.filter_zh_tv)
    TextView filterZhTv;
    @BindView(R.id.zh_last_iv)
    ImageView zhLastIv;
    @BindView(R.id.zh_ll)
    LinearLayout zhLl;
    @BindView(R.id.xl_front_iv)
    ImageView xlFrontIv;
    @BindView(R.id.filter_xl_tv)
    TextView filterXlTv;
    @BindView(R.id.xl_ll)
    LinearLayout xlLl;
    @BindView(R.id.yy_front_iv)
    ImageView yyFrontIv;
    @BindView(R.id.filteryy_tv)
    TextView filteryyTv;
    @BindView(R.id.yy_ll)
    LinearLayout yyLl;
    @BindView(R.id.result_rv)
    RecyclerView resultRv;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.error_layout)
    DefineErrorLayout errorLayout;
    /**
     * Used only for the first query in initData; after that, mSearchWords holds the keyword.
     */
    private String choosedKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiazheng_search_result;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        errorLayout.bindView(resultRv);
    }

    @Override
    public void initParms(Bundle parms) {
        // The keyword handed in is the first query's search value; queryData keeps it in
        // mSearchWords for refresh, sort and load-more.
        choosedKeyword = parms.getString("keyword");
    }

    /**
     * The adapter must exist before queryData runs, because success() writes into it. Highlight
     * position 0 matches the default currentSort, SORT_ZONGHE.
     */
    @Override
    protected void initData() {
        initResultList();
        zhLl.setOnClickListener(this);
        xlLl.setOnClickListener(this);
        yyLl.setOnClickListener(this);
        setCheckedColor(0);
        queryData(true, choosedKeyword);
    }


    /**
     * Tapping the sort that is already active does nothing. A new sort refreshes from page 1 with
     * the stored keyword, so the old list is replaced rather than mixed with results in the new
     * order.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.zh_ll:
                if (currentSort == SORT_ZONGHE)
                    break;
                currentSort = SORT_ZONGHE;
                queryData(true,mSearchWords);
                setCheckedColor(0);
                break;
            case R.id.xl_ll:
                if (currentSort == SORT_XIAOLIANG)
                    break;
                currentSort = SORT_XIAOLIANG;
                queryData(true,mSearchWords);
                setCheckedColor(1);
                break;
            case R.id.yy_ll:
                if (currentSort == SORT_YUYUE)
                    break;
                currentSort = SORT_YUYUE;
                queryData(true,mSearchWords);
                setCheckedColor(2);
                break;
        }
    }

    private void initResultList() {
        resultRv.setLayoutManager(new LinearLayoutManager(mContext));
        resultRv.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.color_ededed), Tools.dp2px(mContext, 1)));
        // Binds each result row; the adapter is built around finalResultList, the same list
        // queryData fills.
        jiazhengCommonAdapter = new CommonAdapter<JzUserGoodsListBean.Result.ResultList>(mContext, R.layout.item_classify_list, finalResultList) {
            @Override
            public void convert(ViewHolder holder, JzUserGoodsListBean.Result.ResultList result) {
                Tools.loadImgWithRoundCorners(mContext, result.getPicture(), holder.itemView.findViewById(R.id.list_img), Tools.dp2px(mContext, 6));
                // The recommend badge shows only when isRecommend is exactly "1"; any other value
                // hides it.
                if (result.getIsRecommend().equals("1")) {
                    holder.setVisible(R.id.yx_tx, true);
                } else {
                    holder.setVisible(R.id.yx_tx, false);
                }
                holder.setText(R.id.title_tx, result.getName());
                holder.setText(R.id.sj_tx, result.getRecentTime());
                holder.setText(R.id.content_tx, result.getServerDesc());
                holder.setText(R.id.price_tx, result.getPrice());
                holder.setText(R.id.price_unit_tx, result.getUnit());
                // A sale count of "0" shows a fixed placeholder text; any other value is shown
                // after a prefix.
                holder.setText(R.id.pj_tx, result.getSaleNum().equals("0") ? "暂无评价" : "已售" + result.getSaleNum());
                holder.setText(R.id.fl_tx, "最高返" + result.getRebateRate());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, JiazhengGoodsDetailAct.class);
                        // The detail screen receives the row's goodsId under the key "goodsId".
                        startActivity(intent.putExtra("goodsId", result.getGoodsId()));
                    }
                });
            }
        };
        resultRv.setAdapter(jiazhengCommonAdapter);
        refreshView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more passes false so pageIndex is kept; it already points at the next page.
                queryData(false,mSearchWords);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh passes true, so the list starts over at page 1 with the current
                // sort and keyword.
                queryData(true,mSearchWords);
            }
        });

    }

    /**
     * Highlights the chosen sort: the selected option gets the fd6962 icon and text color, and the
     * other two get black icons and 333333 text. Only the first option has a trailing arrow, which
     * is swapped between two drawables. A pos outside 0 to 2 changes nothing.
     */
    private void setCheckedColor(int pos) {
        if (pos == 0) {
            zhFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_zonghe_fd6962));
            filterZhTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fd6962));
            zhLastIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_arrow_fd6962_down));
            xlFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_xiaoliang_black));
            filterXlTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            yyFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_yuyue_black));
            filteryyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        } else if (pos == 1) {
            zhFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_zonghe_black));
            filterZhTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            zhLastIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_arrow_down));
            xlFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_xiaoliang_fd6962));
            filterXlTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fd6962));
            yyFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_yuyue_black));
            filteryyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        } else if (pos == 2) {
            zhFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_zonghe_black));
            filterZhTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            zhLastIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_arrow_down));
            xlFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_xiaoliang_black));
            filterXlTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            yyFrontIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jz_search_yuyue_fd6962));
            filteryyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fd6962));
        }
    }

    /**
     * The next page to request. It starts at 1, is reset by a refresh and is moved forward only by
     * a successful answer.
     */
    private int pageIndex = 1;
    private String mSearchWords;
    /**
     * The default is SORT_ZONGHE, so the very first tap on zhLl is ignored.
     */
    private int currentSort = SORT_ZONGHE;

    /**
     * Sends one page request and updates the list through the listener. Example: the first load
     * requests page 1 and sets pageIndex to 2. A load-more then requests page 2 and sets it to 3,
     * and a sort change resets it and requests page 1 again.
     */
    public void queryData(final boolean isRefresh,String searchWords) {
        if(isRefresh){
            // A refresh restarts at the first page; its answer replaces the list.
            pageIndex = 1;
        }
        // The keyword is stored before the request is sent, so later refreshes and load-mores
        // reuse it even if this request fails.
        this.mSearchWords = searchWords;
        HashMap<String, String> map = new HashMap<>();
        map.put("custId", "498F11B846D04134BFAAF5C8A5CA4BB8");
        map.put("typeId", "1");
        // The page number is captured in a local, so success() computes the next page from the
        // page this request asked for, not from pageIndex, which another request may have changed
        // since.
        final int page = pageIndex;
        map.put("page", String.valueOf(page));
        map.put("searchValue", mSearchWords);
        // currentSort is read when the request is built, so a sort change takes effect with the
        // refresh that widgetClick starts.
        map.put("type", String.valueOf(currentSort));
        OkHttpUtils.getInstance().doPost("http://api.example/read_interface/cmd/", "make", "queryUserGoodsList", map, new OkHttpListener() {
            @Override
            public void start() {
                showLoading();
            }

            @Override
            public void success(String s) {
                JzUserGoodsListBean goodsListBean = new JzUserGoodsListBean();
                JsonHelper.JSON(goodsListBean, s);

                // A refresh replaces the list; a load-more appends its page. The next page follows
                // the one this answer was for.
                if (isRefresh) {
                    finalResultList.clear();
                }
                finalResultList.addAll(goodsListBean.getResult().getList());
                pageIndex = page + 1;
                jiazhengCommonAdapter.setDatas(finalResultList);
                jiazhengCommonAdapter.notifyDataSetChanged();
                errorLayout.showSuccess();
            }

            @Override
            public void fail(String code, String failInfo) {
                // Failure only shows a message: the list and pageIndex stay the same, so the next
                // load-more asks for the same page again.
                toast(failInfo);
            }

            @Override
            public void connectFail(String failInfo) {
                toast(failInfo);
            }

            @Override
            public void end() {
                hideLoading();
                if (isRefresh) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadmore();
                }
            }

            @Override
            public void logout() {

            }
        });
    }

    private CommonAdapter<JzUserGoodsListBean.Result.ResultList> jiazhengCommonAdapter;
    /**
     * The single list that the adapter displays. A refresh clears it and a load-more appends to
     * it, so it always holds pages 1 through pageIndex minus 1 for the current sort.
     */
    private List<JzUserGoodsListBean.Result.ResultList> finalResultList = new ArrayList<>();
}
