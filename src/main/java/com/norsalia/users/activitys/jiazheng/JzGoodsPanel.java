/*
 * Drives two lists on one screen from the backend. show loads a type's sub-types into a
 * three-column grid, whose taps open the goods list for that sub-type, and pages its goods into a
 * vertical list that the pull-to-refresh layout reloads or extends. typeId and page are the state
 * queryGoods keeps between calls, so show must run before any pull. bindSearch adds a second goods
 * list behind the search bar: search fills it, and closeSearch hides it again; closeSearch needs
 * bindSearch to have run first. Every goods row opens that goods' detail.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzClassifyRightTopAdapter;
import com.norsalia.users.adapters.Jiazheng.JzClassifySecondListAdapter;
import com.norsalia.users.beans.JZTypeResultBean;
import com.norsalia.users.beans.jiazheng.JzUserGoodsListBean;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the category tab and the goods list share: a type's sub-types and its paged goods, and the
 * in-place goods search with the hot words.
 */
public class JzGoodsPanel {

    private final Context context;
    private final JzClassifyRightTopAdapter topAdapter;
    private final JzClassifySecondListAdapter goodsAdapter;
    private final SmartRefreshLayout refreshLayout;
    private final DefineErrorLayout errorLayout;
    /**
     * Set by show and sent with every page request; null until show runs.
     */
    private String typeId;
    /**
     * Next page to ask for: a refresh resets it to 1, and it moves past a page only once that page
     * arrives.
     */
    private int page;
    private View searchLayout;
    private View hotSearchLl;
    private EditText searchEt;
    private View searchBackIv;
    /**
     * Visibility the back icon had before search opened, so closeSearch can restore it.
     */
    private int backVisibility;
    private JzClassifySecondListAdapter searchAdapter;

    public JzGoodsPanel(Context context, RecyclerView topRv, RecyclerView goodsRv, SmartRefreshLayout refreshLayout, DefineErrorLayout errorLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.errorLayout = errorLayout;
        // Sub-types sit three to a row.
        topRv.setLayoutManager(new GridLayoutManager(context, 3));
        topAdapter = new JzClassifyRightTopAdapter(context);
        // Tapping a sub-type opens a new goods list for it rather than reloading this panel.
        topAdapter.setOnClassifyClickListener((t, position) -> context.startActivity(new Intent(context, JiazhengGoodsListAct.class)
                .putExtra("typeId", t.getTypeId()).putExtra("typeName", t.getTypeName())));
        topRv.setAdapter(topAdapter);
        goodsAdapter = goodsList(goodsRv);
        // The error layout covers this goods list; queryGoods later picks its empty or success
        // state.
        errorLayout.bindView(goodsRv);
        // Pulling down reloads from page 1; pulling up appends the next page.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                queryGoods(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                queryGoods(true);
            }
        });
    }

    /** Shows the type's sub-types and the first page of its goods. */
    public void show(String typeId) {
        this.typeId = typeId;
        Map<String, String> map = new HashMap<>();
        map.put("parentId", typeId);
        new ApiRequest(context) {
            @Override
            public void success(String s) {
                JZTypeResultBean bean = new JZTypeResultBean();
                JsonHelper.JSON(bean, s);
                topAdapter.setDatas(bean.getResult().getList());
            }
        }.post("queryHmTypeList", map);
        // The goods query starts at once, not after the sub-types arrive, so the two lists fill
        // independently.
        queryGoods(true);
    }

    private void queryGoods(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        // The asked page is captured so the reply advances from it: asking page 2 leaves page 3
        // next, while a request that never succeeds leaves page as it was and the same page is
        // asked again.
        final int asked = page;
        map.put("page", String.valueOf(asked));
        new ApiRequest(context) {
            @Override
            public void success(String s) {
                List<JzUserGoodsListBean.Result.ResultList> list = goods(s);
                // A refresh replaces the rows; a load-more appends to them.
                if (refresh) {
                    goodsAdapter.setDatas(list);
                } else {
                    goodsAdapter.addmore(list);
                }
                page = asked + 1;
                // Emptiness is judged on the whole list after the merge, so an empty extra page
                // keeps the earlier rows shown.
                if (goodsAdapter.getItemCount() == 0) {
                    errorLayout.showEmpty();
                } else {
                    errorLayout.showSuccess();
                }
            }

            @Override
            public void end() {
                // Stops only the indicator that this request's pull started.
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        }.post("queryHmGoodsList", map);
    }

    /**
     * Makes the search bar search goods in place: focusing it opens the search layout with the hot
     * words as tags; a tag or the search button shows the matching goods.
     */
    public void bindSearch(EditText searchEt, TextView searchTv, View searchBackIv, View searchLayout, View hotSearchLl,
                           final FlowLayout hotSearchFlagFl, RecyclerView searchGoodsRv) {
        this.searchEt = searchEt;
        this.searchBackIv = searchBackIv;
        this.searchLayout = searchLayout;
        this.hotSearchLl = hotSearchLl;
        // Read before openSearch makes the icon visible.
        backVisibility = searchBackIv.getVisibility();
        searchAdapter = goodsList(searchGoodsRv);
        searchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                openSearch();
            }
        });
        // Reads the field, which holds the same EditText as the parameter.
        searchTv.setOnClickListener(v -> search(this.searchEt.getText().toString()));
        new ApiRequest(context) {
            @Override
            public void done(JSONObject result) {
                // Each hot word becomes one inflated tag, added to the flow layout in reply order.
                for (final String word : result.getJSONArray("list").toJavaList(String.class)) {
                    View tag = View.inflate(context, R.layout.item_jz_hot_word, null);
                    ((TextView) tag.findViewById(R.id.hot_word_tv)).setText(word);
                    tag.setOnClickListener(v -> {
                        // Puts the word in the box so it shows what was searched.
                        JzGoodsPanel.this.searchEt.setText(word);
                        search(word);
                    });
                    hotSearchFlagFl.addView(tag);
                }
            }
        }.post("queryHmHotWords", new HashMap<>());
    }

    private void openSearch() {
        searchLayout.setVisibility(View.VISIBLE);
        searchBackIv.setVisibility(View.VISIBLE);
    }

    private void search(String words) {
        // Always asks for the first page with type 1, and the results replace any earlier ones.
        openSearch();
        Map<String, String> map = new HashMap<>();
        map.put("searchValue", words);
        map.put("page", "1");
        map.put("type", "1");
        new ApiRequest(context) {
            @Override
            public void success(String s) {
                searchAdapter.setDatas(goods(s));
                // Hot words stay visible only when nothing matched: zero rows shows them, one or
                // more rows hides them.
                hotSearchLl.setVisibility(searchAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }.post("queryUserGoodsList", map);
    }

    /** Closes the search layout; false when it was not open. */
    public boolean closeSearch() {
        // Returning false lets the caller fall back to its own back handling.
        if (searchLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        searchLayout.setVisibility(View.GONE);
        // Restored so the next opening starts with the hot words shown.
        hotSearchLl.setVisibility(View.VISIBLE);
        searchBackIv.setVisibility(backVisibility);
        // Dropping focus lets a later focus fire the listener again and reopen the search.
        searchEt.clearFocus();
        return true;
    }

    /** A goods list whose rows open the goods' detail. */
    private JzClassifySecondListAdapter goodsList(RecyclerView rv) {
        // Goods rows are stacked vertically.
        rv.setLayoutManager(new LinearLayoutManager(context));
        JzClassifySecondListAdapter adapter = new JzClassifySecondListAdapter(context);
        adapter.setOnClassifyClickListener((t, position) -> context.startActivity(new Intent(context, JiazhengGoodsDetailAct.class)
                .putExtra("goodsId", t.getGoodsId())));
        rv.setAdapter(adapter);
        return adapter;
    }

    /**
     * Parses a goods-list reply, for both the category goods and the search results.
     */
    private static List<JzUserGoodsListBean.Result.ResultList> goods(String s) {
        JzUserGoodsListBean bean = new JzUserGoodsListBean();
        JsonHelper.JSON(bean, s);
        return bean.getResult().getList();
    }
}
