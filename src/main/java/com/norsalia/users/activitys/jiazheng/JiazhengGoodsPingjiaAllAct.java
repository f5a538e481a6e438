/*
 * Shows a paged list of evaluations for one goods item, fetched by a POST request and optionally
 * filtered by a type that arrives as a MoveEvent on EventBus. requestData builds its parameters
 * from goodsId, pageIndex and type on an IO thread, parses the JSON reply and delivers it on the
 * main thread. There, a first load replaces the adapter and a load-more appends to it. pageIndex
 * advances only when a page brings items, while an empty or failed first page turns load-more off.
 * The loading, error and list layouts are switched so one shows at a time, and every subscription
 * is kept so onDestroy can dispose it.
 */
package com.norsalia.users.activitys.jiazheng;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzShopPingjiaAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.jiazheng.JzAppriseReturnBean;
import com.norsalia.users.event.MoveEvent;
import com.norsalia.users.net.OkHttpUtils;
import com.norsalia.users.ui.WShopAppriseItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JiazhengGoodsPingjiaAllAct extends BaseActivity {
    /**
     * Set to the activity itself in initView and used for the layout manager and every adapter
     * built in requestData.
     */
    public Context mContext;
    private boolean isDataLoaded = false;
    private boolean isViewInitiated = false;

    private String goodsId;
    @BindView(R.id.apprise_list_rv)
    RecyclerView appriseListRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.reload_btn)
    Button reloadBtn;
    @BindView(R.id.error_layout)
    NestedScrollView errorLayout;
    @BindView(R.id.loading_layout)
    NestedScrollView loadingLayout;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    /**
     * The next page to ask for: it starts at 1, goes back to 1 on a new filter or a reload, and
     * grows by one after each page that returned items.
     */
    private int pageIndex = 1;
    /**
     * -1 means no filter and is sent as an empty string. Any other value comes from the latest
     * MoveEvent and is also passed to the adapter.
     */
    private int type = -1;
    /**
     * Collects each request's Disposable so onDestroy can cancel requests that are still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayout() {
        return R.layout.act_jiazheng_goods_pingjia_list;
    }

    @Override
    public void initParms(Bundle parms) {
        // Without a bundle goodsId stays null, and that null is what goes into the request map.
        if (parms != null) {
            // When no goodsId is passed, it is sent as an empty request parameter.
            goodsId = parms.getString("goodsId", "");
        }
    }

    @Override
    public void initView(View mainView) {
        mContext = this;
        reloadBtn.setOnClickListener(this);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refreshLayout.setEnableNestedScroll(true);
        // Pull-to-refresh is off; paging only moves forward, and a fresh first page is requested
        // by doBusiness and then by each MoveEvent.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadmore(true);//启用
        refreshLayout.setEnableAutoLoadmore(false);//自动加载更多
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableLoadmoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The first page comes from doBusiness or a MoveEvent; this listener only appends
                // later pages.
                requestData(true);
            }
        });

        // Each row gets the decoration's spacing and drawing.
        appriseListRv.setLayoutManager(new LinearLayoutManager(mContext));
        WShopAppriseItemDecoration decoration = new WShopAppriseItemDecoration();
        appriseListRv.addItemDecoration(decoration);

    }

    /**
     * isLoadMore false shows the loading layout and rebuilds the adapter from the reply. True
     * appends to the existing adapter and must end the footer's load-more state in onComplete or
     * onError.
     */
    private void requestData(final boolean isLoadMore) {
        Observable.create(new ObservableOnSubscribe<JzAppriseReturnBean>() {
            @Override
            public void subscribe(ObservableEmitter<JzAppriseReturnBean> observableEmitter) throws Exception {
                HashMap<String, Object> params = new HashMap(15);
                params.put("goodsId", goodsId);
                params.put("page", pageIndex);
                params.put("source", "1");
                // The -1 sentinel becomes an empty string, so the server sees no type filter.
                params.put("type", type == -1 ? "" : type);
                // A blocking call, which is allowed only because subscribeOn moves this work to
                // the IO scheduler.
                Response response = OkHttpUtils.getInstance().doPostExcute("http://read.example/read_interface/cmd/",
                        "make", "queryHmEvaluateList", params);
                // isSuccessful covers HTTP 2xx only. Any other status closes the response and
                // throws, and Rx routes that IOException to onError.
                if (response.isSuccessful()) {
                    ResponseBody body = null;
                    String responseStr = null;
                    try {
                        body = response.body();
                        responseStr = body.string();
                        // A parse failure also leaves subscribe as an exception and ends in
                        // onError. The finally block closes the body on both paths.
                        JzAppriseReturnBean jzAppriseReturnBean = JSON.parseObject(responseStr, JzAppriseReturnBean.class);
                        observableEmitter.onNext(jzAppriseReturnBean);
                        observableEmitter.onComplete();
                    } finally {
                        if (body != null) {
                            body.close();
                        }
                    }
                } else {
                    response.close();
                    throw new IOException();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JzAppriseReturnBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered before the request runs, so destroying the activity at any
                        // point can cancel it. Only first loads swap in the loading layout,
                        // because a load-more keeps the list visible.
                        disposables.add(disposable);
                        if (!isLoadMore) {
                            showLoadingLayout();
                        }
                    }

                    @Override
                    public void onNext(JzAppriseReturnBean jzAppriseReturnBean) {
                        // Only resultcode "0" is treated as success; anything else goes to the
                        // last branch and shows the server's description.
                        if ("0".equals(jzAppriseReturnBean.getResultcode())) {
                            JzAppriseReturnBean.Result result = jzAppriseReturnBean.getResult();
                            if (result != null) {
                                if (!isLoadMore) {
                                    showSuccess();
                                    JzShopPingjiaAdapter jzShopPingjiaAdapter = new JzShopPingjiaAdapter(mContext, result.getList(), result, type);
                                    appriseListRv.setAdapter(jzShopPingjiaAdapter);
                                    // Example: page 1 returns 10 items, so pageIndex goes from 1
                                    // to 2 and the next pull asks for page 2. If page 1 returns 0
                                    // items, load-more is switched off and pageIndex stays 1.
                                    if (result.getList() != null && result.getList().size() != 0) {
                                        pageIndex++;
                                    } else {
                                        refreshLayout.setEnableLoadmore(false);
                                    }
                                } else {
                                    // The adapter placed by the most recent first load receives
                                    // the new rows.
                                    JzShopPingjiaAdapter adapter = (JzShopPingjiaAdapter) appriseListRv.getAdapter();
                                    // An empty later page leaves pageIndex and load-more
                                    // unchanged, so the next pull asks for the same page again.
                                    if (result.getList() != null && result.getList().size() > 0) {
                                        adapter.loadMore(result.getList());
                                        pageIndex++;
                                    }
                                }
                            } else {
                                // A success code with no result: a first load still shows an empty
                                // list and stops paging, and in both modes a generic failure toast
                                // follows.
                                if (!isLoadMore) {
                                    showSuccess();
                                    JzShopPingjiaAdapter jzShopPingjiaAdapter = new JzShopPingjiaAdapter(mContext, null, null, type);
                                    appriseListRv.setAdapter(jzShopPingjiaAdapter);
                                    refreshLayout.setEnableLoadmore(false);
                                }
                                toast(R.string.operate_fail);
                            }
                        } else {
                            // A non-zero code is handled like a missing result, but the toast
                            // shows the server's resultdesc text.
                            if (!isLoadMore) {
                                showSuccess();
                                JzShopPingjiaAdapter jzShopPingjiaAdapter = new JzShopPingjiaAdapter(mContext, null, null, type);
                                appriseListRv.setAdapter(jzShopPingjiaAdapter);
                                refreshLayout.setEnableLoadmore(false);
                            }
                            toast(jzAppriseReturnBean.getResultdesc());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The footer is stopped only for load-more, because first loads never
                        // start it. In both modes the error layout then replaces the list.
                        if (isLoadMore) {
                            refreshLayout.finishLoadmore();
                        }
                        showError();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext only on the success path, so this ends a
                        // load-more that received a parsed reply.
                        if (isLoadMore) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                });


    }

    /**
     * These three helpers each make one of the loading, error and list layouts VISIBLE and the
     * other two INVISIBLE, which keeps their space in the layout.
     */
    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    private void showSuccess() {
        refreshLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    private void showLoadingLayout() {
        loadingLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The Object parameter makes this method receive any posted event, so only MoveEvent is acted
     * on.
     */
    @Subscribe
    public void doEvent(Object object) {
        if (object instanceof MoveEvent) {
            MoveEvent moveEvent = (MoveEvent) object;
            type = moveEvent.type;
            // A new filter restarts from page 1 with load-more on; the first-load path then
            // rebuilds the adapter for that type.
            pageIndex = 1;
            refreshLayout.setEnableLoadmore(true);
            requestData(false);
        }
    }

    @Override
    public void doBusiness(Context context) {
        // The first page for the current type, which is -1 (no filter) unless a MoveEvent has
        // already arrived.
        requestData(false);
    }

    @Override
    public void widgetClick(View v) {
        // reload_btn: the current filter's first page again.
        pageIndex = 1;
        // Unlike doEvent, this keeps the current type and does not re-enable load-more.
        requestData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their callbacks from touching views after the activity
        // is gone.
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering ends event delivery, so a late MoveEvent cannot start a new request on
            // a destroyed activity.
            EventBus.getDefault().unregister(this);
        }
    }

}
