/*
 * Builds a screen with a title bar, a drop-down menu of eleven category chips and a content area
 * that shows one of ten child fragments at a time. initView registers click handling, creates the
 * child fragments once and hands them to the base class, starting with allOrderFragment. A chip
 * tap lands in widgetClick, which swaps the visible child with showHideFragment and then calls
 * SetBackground to repaint every chip and label, set the title and close the menu. Tapping the
 * title toggles the menu with in and out animations, and the back icon posts FinishActEvent on
 * EventBus. Other code can pick a category by position through setCurrentShowFragment, forward
 * counts to allOrderFragment and update the unread dot.
 */
package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zhouwei.library.CustomPopWindow;
import com.norsalia.users.R;
import com.norsalia.users.activitys.MyMessageAct;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.FinishActEvent;
import com.norsalia.users.beans.MessageBeanResult;
import com.norsalia.users.event.AllOrderCount;
import com.norsalia.users.fragments.AllOrderFragment;
import com.norsalia.users.fragments.BargainOrderListFragment;
import com.norsalia.users.fragments.PddOrdersFragment;
import com.norsalia.users.fragments.PinTuanOrderListFragment;
import com.norsalia.users.fragments.RecycleFragment;
import com.norsalia.users.fragments.RunOrderListFragment;
import com.norsalia.users.fragments.TMainPageOrderFragment;
import com.norsalia.users.fragments.TaoBaoOrderListFragment;
import com.norsalia.users.fragments.WOrderFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on members inherited from BaseFragment: mContext for colours and animations, plus
 * loadMultipleRootFragment and showHideFragment for the children. widgetClick switches on the id
 * of a clicked view, and each id it handles belongs to a view that initView registers with this as
 * listener.
 */
public class JiazhengOrderFragment extends BaseFragment {
    private static final int FAIL = 2;
    private static final int SUCCESS = 1;

    /**
     * Title bar views: titleTv and titleLl toggle the menu, titleArrowIv is made visible again on
     * every selection, noReadIv is the unread dot, rightIv opens messages and backIv posts the
     * finish event.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_arrow_iv)
    ImageView titleArrowIv;
    @BindView(R.id.title_fg)
    View titleFg;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.no_read_iv)
    ImageView noReadIv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * The drop-down that holds the chips. Its visibility is the only state showFilterList reads,
     * and GONE means closed.
     */
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    /**
     * Each category pairs a RelativeLayout chip, whose background marks the selection, with a
     * TextView whose colour follows it. SetBackground repaints both sets on every selection.
     */
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.All)
    RelativeLayout All;
    @BindView(R.id.waimai_tv)
    TextView waimaiTv;
    @BindView(R.id.Waimai)
    RelativeLayout Waimai;
    @BindView(R.id.tuangou_tv)
    TextView tuangouTv;
    @BindView(R.id.Tuangou)
    RelativeLayout Tuangou;
    @BindView(R.id.paotui_tv)
    TextView paotuiTv;
    @BindView(R.id.Paotui)
    RelativeLayout Paotui;
    @BindView(R.id.kanjia_tv)
    TextView kanjiaTv;
    @BindView(R.id.Kanjiatuan)
    RelativeLayout Kanjiatuan;
    @BindView(R.id.pintuan_tv)
    TextView pintuanTv;
    @BindView(R.id.Pintuan)
    RelativeLayout Pintuan;
    @BindView(R.id.taobao_tv)
    TextView taobaoTv;
    @BindView(R.id.TaoBao)
    RelativeLayout TaoBao;
    @BindView(R.id.pinduoduo_tv)
    TextView pinduoduoTv;
    @BindView(R.id.PinDuoDuo)
    RelativeLayout PinDuoDuo;
    @BindView(R.id.youxuan_tv)
    TextView youxuanTv;
    @BindView(R.id.Youxuan)
    RelativeLayout Youxuan;
    @BindView(R.id.recycle_tv)
    TextView recycleTv;
    @BindView(R.id.Door_Recycle)
    RelativeLayout DoorRecycle;
    @BindView(R.id.jiazheng_tv)
    TextView jiazhengTv;
    @BindView(R.id.Jiazheng)
    RelativeLayout Jiazheng;

    /**
     * Container id passed to loadMultipleRootFragment; all ten children are placed here.
     */
    @BindView(R.id.fragment_content_ll)
    LinearLayout fragmentContentLl;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.fra)
    FrameLayout fra;
    /**
     * Child fragments, each created once in initView and reused afterwards. They stay null until
     * initView runs, so setMsgCount and any showHideFragment call need initView to have run first.
     */
    private WOrderFragment wOrderFragment;
    private AllOrderFragment allOrderFragment;
    private TMainPageOrderFragment tMainPageOrderFragment;
    private RunOrderListFragment runOrderListFragment;
    private PinTuanOrderListFragment pinTuanOrderListFragment;
    private BargainOrderListFragment bargainOrderListFragment;
    private RecycleFragment recycleFragment;
    private TaoBaoOrderListFragment taoBaoOrderListFragment;
    private PddOrdersFragment pddOrderListFragment;
    private JiazhengOrderListFragment jiazhengOrderListFragment;

    /**
     * Filled by onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private CustomPopWindow popWindow;

    // 1 外卖2 团购 3跑腿 4拼团 5砍价团 6淘宝订单 9优选订单 7多多
    public void SetBackground(RelativeLayout relativeLayout, int type, String title, boolean showMenu) {
        // Marks one category as selected. All eleven chips first get the ededed background, then
        // the passed layout gets ff314a; the reset must come first or it would overwrite the
        // highlight. type chooses the label that turns white and is not checked against
        // relativeLayout, so callers pass a matching pair. Example: SetBackground(TaoBao, 6,
        // title, true) leaves TaoBao red, taobaoTv white and the other ten labels 333333, sets the
        // title and slides the menu closed.
        All.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        Waimai.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        Tuangou.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        Paotui.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        Pintuan.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        Kanjiatuan.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        TaoBao.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        PinDuoDuo.setBackgroundResource(R.drawable.shape_round_ededed_bg);
        DoorRecycle.setBackgroundResource(R.drawable.shape_round_ededed_bg);//上门回收
        Youxuan.setBackgroundResource(R.drawable.shape_round_ededed_bg);//优选
        Jiazheng.setBackgroundResource(R.drawable.shape_round_ededed_bg);//家政

        relativeLayout.setBackgroundResource(R.drawable.shape_round1_ff314a_bg);
        // At most one branch below runs, since each tests a distinct value. Each branch writes all
        // eleven label colours, turning only the matching one color_ffffff. Beyond the codes
        // listed above, 0 is All, 8 is DoorRecycle and 10 is Jiazheng. Any other type matches no
        // branch, so the labels keep their old colours while the background highlight still moves.
        if (type==0) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==1) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==2) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==3) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==4) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==5) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==6) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
         //拼多多
        if (type==7) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }


        if (type==8) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        if (type==9) {
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            // This second youxuanTv call runs after the one a few lines up, so for type 9 the
            // label ends white.
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }

        if (type==10) {
            //家政
            allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            waimaiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tuangouTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            paotuiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pintuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            kanjiaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            taobaoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            pinduoduoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            recycleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            youxuanTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            jiazhengTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        }
        // Title text and arrow are set on every selection, whatever type was given.
        titleTv.setText(title);
        titleArrowIv.setVisibility(View.VISIBLE);
        // With showMenu true the menu plays the out animation through hideFilterList; with false
        // it becomes GONE at once with no animation. Every call in this class passes true.
        if (showMenu) {
            hideFilterList();
        } else {
            menuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, because ButterKnife fails at bind time
        // when a required view is absent.
        return R.layout.fragment_jiazheng_orders;
    }

    /**
     * No arguments are read; the fragment's state comes from initView and later calls.
     */
    @Override
    public void initParms(Bundle parms) {
    }

    /**
     * One-time setup. It registers this fragment as listener for the title, both icons and all
     * eleven chips, creates any child fragment that is still null, and hands all ten children to
     * the base class.
     */
    @Override
    protected void initView(View view, Bundle state) {
        // INVISIBLE hides framelayout but keeps its space in the layout, unlike GONE.
        framelayout.setVisibility(View.INVISIBLE);
        titleTv.setText("家政订单");
        titleArrowIv.setVisibility(View.VISIBLE);
        titleTv.setOnClickListener(this);
        // The unread dot starts hidden until refreshMessageCount reports a new message.
        noReadIv.setVisibility(View.INVISIBLE);
        rightIv.setOnClickListener(this);
        Waimai.setOnClickListener(this);
        Tuangou.setOnClickListener(this);
        Paotui.setOnClickListener(this);
        Pintuan.setOnClickListener(this);
        Kanjiatuan.setOnClickListener(this);
        backIv.setOnClickListener(this);
        All.setOnClickListener(this);
        TaoBao.setOnClickListener(this);
        PinDuoDuo.setOnClickListener(this);
        Youxuan.setOnClickListener(this);
        DoorRecycle.setOnClickListener(this);
        Jiazheng.setOnClickListener(this);
        titleLl.setOnClickListener(this);
        // The null checks keep existing instances if initView runs again on the same fragment
        // object, so those children and their state are reused rather than rebuilt.
        if (allOrderFragment == null) {
            allOrderFragment = new AllOrderFragment();
        }
        if (wOrderFragment == null) {
            wOrderFragment = new WOrderFragment();
        }
        if (tMainPageOrderFragment == null) {
            tMainPageOrderFragment = new TMainPageOrderFragment();
        }
        if (runOrderListFragment == null) {
            runOrderListFragment = new RunOrderListFragment();
        }
        if (pinTuanOrderListFragment == null) {
            pinTuanOrderListFragment = new PinTuanOrderListFragment();
        }
        if (bargainOrderListFragment == null) {
            bargainOrderListFragment = new BargainOrderListFragment();
        }
        if (taoBaoOrderListFragment == null) {
            taoBaoOrderListFragment = new TaoBaoOrderListFragment();
        }
        if (pddOrderListFragment == null) {
            pddOrderListFragment = new PddOrdersFragment();
        }
        if (jiazhengOrderListFragment == null) {
            jiazhengOrderListFragment = new JiazhengOrderListFragment();
        }
        if (recycleFragment == null) {
            recycleFragment = new RecycleFragment();
        }

        // All ten children go under fragment_content_ll. The 0 is the position of allOrderFragment
        // in the list that follows, and the next line shows that same fragment.
        loadMultipleRootFragment(R.id.fragment_content_ll, 0, allOrderFragment, taoBaoOrderListFragment,pddOrderListFragment,
                wOrderFragment, tMainPageOrderFragment, runOrderListFragment,
                pinTuanOrderListFragment, bargainOrderListFragment,recycleFragment,jiazhengOrderListFragment);
        // The All list is shown first, while the title set above stays the fixed string until a
        // chip is chosen.
        showHideFragment(allOrderFragment);
    }

    /**
     * The dot is visible only when getIsNewMessage() returns exactly "1"; "0" or null hides it,
     * because the literal is compared first. countData itself must not be null.
     */
    public void refreshMessageCount(MessageBeanResult.MessageCountBean countData) {
        noReadIv.setVisibility("1".equals(countData.getIsNewMessage()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the title bar does not shift when the
     * back icon hides.
     */
    public void showBackIv(boolean isShow) {
        backIv.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * Each category case swaps the visible child first and then calls SetBackground with the chip,
     * its type code and its title. Example: tapping Paotui shows runOrderListFragment and passes
     * type 3, so paotuiTv turns white and the menu closes. Ids with no case do nothing.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // FinishActEvent goes to whatever subscriber listens on the default EventBus; this
                // fragment does not close anything itself.
                EventBus.getDefault().post(new FinishActEvent());
                break;
            // The title row and the title text share one case, so a tap on either toggles the
            // menu.
            case R.id.title_ll:
            case R.id.title_tv:
                showFilterList();
                break;
            case R.id.All:
                showHideFragment(allOrderFragment);
                SetBackground(All, 0, "全部订单", true);
                break;
            case R.id.Waimai:
                showHideFragment(wOrderFragment);
                SetBackground(Waimai, 1, "外卖订单", true);
                break;
            case R.id.Jiazheng://家政
                showHideFragment(jiazhengOrderListFragment);
                SetBackground(Jiazheng, 10, "家政订单", true);
                break;
            case R.id.Paotui:
                showHideFragment(runOrderListFragment);
                SetBackground(Paotui, 3, "跑腿订单", true);
                break;
            case R.id.Kanjiatuan:
                showHideFragment(bargainOrderListFragment);
                SetBackground(Kanjiatuan, 5, "砍价团订单", true);
                break;
            case R.id.Pintuan:
                showHideFragment(pinTuanOrderListFragment);
                SetBackground(Pintuan, 4, "拼团订单", true);
                break;
            case R.id.Tuangou:
                showHideFragment(tMainPageOrderFragment);
                SetBackground(Tuangou, 2, "团购订单", true);
                break;
            case R.id.TaoBao:
                showHideFragment(taoBaoOrderListFragment);
                SetBackground(TaoBao, 6, "淘宝订单", true);
                break;
            case R.id.PinDuoDuo:
                showHideFragment(pddOrderListFragment);
                SetBackground(PinDuoDuo, 7, "拼多多订单", true);
                break;
            case R.id.Youxuan:
                showHideFragment(pddOrderListFragment);
                SetBackground(Youxuan, 9, "优选订单", true);
                break;
            case R.id.right_iv:
                this.startActivityIfLogined(MyMessageAct.class);
                break;
            case R.id.Door_Recycle:
                showHideFragment(recycleFragment);
                SetBackground(DoorRecycle, 8, "上门回收订单", true);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Toggles the menu. When it is GONE, it plays the in animation and becomes VISIBLE; in any
     * other state, VISIBLE or INVISIBLE, it plays the out animation and becomes GONE.
     */
    private void showFilterList() {
        if (menuLayout.getVisibility() == View.GONE) {
            menuLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.filter_menu_in));
            menuLayout.setVisibility(View.VISIBLE);
        } else {
            menuLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.filter_menu_out));
            menuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the out animation and sets GONE every time, even when the menu is already closed.
     */
    private void hideFilterList() {
        menuLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.filter_menu_out));
        menuLayout.setVisibility(View.GONE);
    }

    /**
     * Unbinds after the base class tears down the view, so the bound fields stop pointing at the
     * old views; the next onCreateView binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only calls the base method; nothing extra happens when the fragment becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Forwards the count event to allOrderFragment, which only exists once initView has run.
     */
    public void setMsgCount(AllOrderCount event) {
        allOrderFragment.setMsgCount(event);
    }

    /**
     * Selects a category by position by clicking its chip in code, which goes through the same
     * listener as a real tap. Positions follow their own order: 3 is Pintuan, 4 Kanjiatuan and 5
     * Paotui, unlike the type codes in SetBackground. Position 9, or any value other than 0 to 8
     * and 10, does nothing.
     */
    public void setCurrentShowFragment(int oldPosition) {
        switch (oldPosition){
            case 0:
                All.performClick();
                break;
            case 1:
                Waimai.performClick();
                break;
            case 2:
                Tuangou.performClick();
                break;
            case 3:
                Pintuan.performClick();
                break;
            case 4:
                Kanjiatuan.performClick();
                break;
            case 5:
                Paotui.performClick();
                break;
            case 6:
                TaoBao.performClick();
                break;
            case 7:
                PinDuoDuo.performClick();
                break;
            case 8:
                DoorRecycle.performClick();
                // After the click, these two lines repeat the Door_Recycle selection directly,
                // leaving recycleFragment shown and the DoorRecycle chip highlighted.
                SetBackground(DoorRecycle, 8, "上门回收订单", true);
                showHideFragment(recycleFragment);

                break;
            case 10:
                Jiazheng.performClick();
                break;
        }
    }
}
