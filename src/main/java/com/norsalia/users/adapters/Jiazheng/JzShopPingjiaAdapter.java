/*
 * Shows a shop's reviews as one list. Adapter position 0 is always a rating header with filter
 * buttons. Positions 1 to n show review i at index i-1. An empty or null list shows a single
 * placeholder at position 1 instead. Changing the header filter posts a MoveEvent with a filter
 * code on the default EventBus. The filterType given to the constructor decides which button
 * starts checked. A tap on a review row reports its list index, which is stored as the view tag
 * during bind. A tap on the name or avatar opens that user's detail screen.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalia.users.R;
import com.norsalia.users.activitys.BbsUserDetailAct;
import com.norsalia.users.adapters.ApprisePicNewAdapter;
import com.norsalia.users.beans.jiazheng.JzAppriseReturnBean;
import com.norsalia.users.beans.jiazheng.JzUserAppriseBean;
import com.norsalia.users.event.MoveEvent;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.GridSpacingItemDecoration;

import java.util.ArrayList;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import org.greenrobot.eventbus.EventBus;

public class JzShopPingjiaAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private ArrayList<JzUserAppriseBean> userAppriseBeans;
    /**
     * Starts as an empty result, so the header can render even when no result is supplied.
     */
    private JzAppriseReturnBean.Result appriseBean = new JzAppriseReturnBean.Result();
    private String score = "4.0";
    private String tasteScore = "4.0";
    private String bzScore = "4.0";
    /**
     * Filter codes: -1 is all, 1 good, 2 medium, 3 poor and 4 with pictures. The same codes are
     * posted in MoveEvent.
     */
    private int filterType = -1;

    public JzShopPingjiaAdapter(Context context, ArrayList<JzUserAppriseBean> userAppriseBeans, JzAppriseReturnBean.Result appriseBean, int filterType) {
        this.context = context;
        this.userAppriseBeans = userAppriseBeans;
        // A null result is ignored: the header then shows zero counts.
        if (appriseBean != null) {
            this.appriseBean = appriseBean;
        }
        this.filterType = filterType;
    }

    /**
     * Appends to the existing list and redraws everything. If the adapter was built with a null
     * list, the call does nothing.
     */
    public void loadMore(ArrayList<JzUserAppriseBean> userAppriseBeans) {
        if (this.userAppriseBeans != null) {
            this.userAppriseBeans.addAll(userAppriseBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the header, type 1 a review and type 2 the empty placeholder, matching
        // getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_jz_shop_big_rating_star, parent, false);
            return new ScoreHolder(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jz_user_apprise, parent, false);
            // Routes root-view taps to this adapter's onClick, which reads the index stored in the
            // view tag.
            view.setOnClickListener(this);
            return new MyViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wshop_apprise_empty, parent, false);
            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder reviewHolder = (MyViewHolder) holder;
            // The header takes position 0, so position 3 shows userAppriseBeans index 2.
            JzUserAppriseBean userAppriseBean = userAppriseBeans.get(position - 1);
            reviewHolder.content.setText(userAppriseBean.getContent());
            reviewHolder.date.setText(userAppriseBean.getAddTime());
            Tools.loadImg(context, Tools.getPngUrl(userAppriseBean.getHeadPortrait()), reviewHolder.icon);
            reviewHolder.nickname.setText(userAppriseBean.getNickname());
            Tools.loadGifDrawable(context, R.drawable.chaojihuiyuan, reviewHolder.offical_tv);

            reviewHolder.shop_reply_11.setVisibility(View.VISIBLE);
            reviewHolder.shop_reply_tv.setText(userAppriseBean.getSpec());

            // A new picture adapter is created on every bind, so a recycled row never shows an
            // earlier review's pictures.
            reviewHolder.apprisePicAdapter = new ApprisePicNewAdapter(context, R.layout.item_picture, userAppriseBean.getPictureList());
            reviewHolder.recyclerView.setAdapter(reviewHolder.apprisePicAdapter);
            // The tag holds the list index, not the adapter position, and onClick passes it on
            // unchanged.
            reviewHolder.itemView.setTag(position - 1);

        } else if (holder instanceof ScoreHolder) {
            final ScoreHolder scoreHolder = (ScoreHolder) holder;
            scoreHolder.qbRb.setText("全部(" + appriseBean.getAllCount() + ")");
            scoreHolder.hpRb.setText("好评(" + appriseBean.getGoodCount() + ")");
            scoreHolder.zpRb.setText("中评(" + appriseBean.getMedCount() + ")");
            scoreHolder.cpRb.setText("差评(" + appriseBean.getNegCount() + ")");
            scoreHolder.ytRb.setText("有图(" + appriseBean.getPicCount() + ")");

            // On the first bind no listener is attached yet, so restoring the checked button posts
            // nothing. On a rebind the previous listener is still set, and changing the checked
            // button posts a MoveEvent. Unlisted codes check no button.
            switch (filterType) {
                case -1:
                    scoreHolder.qbRb.setChecked(true);
                    break;
                case 1:
                    scoreHolder.hpRb.setChecked(true);
                    break;
                case 2:
                    scoreHolder.zpRb.setChecked(true);
                    break;
                case 3:
                    scoreHolder.cpRb.setChecked(true);
                    break;
                case 4:
                    scoreHolder.ytRb.setChecked(true);
                    break;
            }

            scoreHolder.filterRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedRadioButtonId) {
                    // Maps each button back to the same filter codes the switch above reads.
                    switch (checkedRadioButtonId) {
                        case R.id.qb_rb:
                            EventBus.getDefault().post(new MoveEvent(-1));
                            break;
                        case R.id.hp_rb:
                            EventBus.getDefault().post(new MoveEvent(1));
                            break;
                        case R.id.zp_rb:
                            EventBus.getDefault().post(new MoveEvent(2));
                            break;
                        case R.id.cp_rb:
                            EventBus.getDefault().post(new MoveEvent(3));
                            break;
                        case R.id.yt_rb:
                            EventBus.getDefault().post(new MoveEvent(4));
                            break;
                    }
                }
            });


        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list: position 0 gives 0 and position 1 gives 2. With reviews, every
        // position after 0 gives 1.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            if (userAppriseBeans == null || userAppriseBeans.size() == 0) {
                return 2;
            }
            return 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // No reviews yields 2 rows (header plus placeholder). Five reviews yield 6.
        return userAppriseBeans == null || userAppriseBeans.size() == 0 ? 2 : userAppriseBeans.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // Only review rows carry a tag, and only they have this listener attached. The cast
        // assumes an Integer tag.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * ButterKnife.bind wires onUserClick through the generated binding, while the fields are
     * looked up by hand below.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        private ImageView icon;
        private TextView nickname;
        private ImageView offical_tv;
        private ExpandableTextView content;
        private RecyclerView recyclerView;
        private ApprisePicNewAdapter apprisePicAdapter = null;
        private LinearLayout shop_reply_11;
        private TextView shop_reply_tv;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            nickname = itemView.findViewById(R.id.nickname_tv);
            offical_tv = itemView.findViewById(R.id.offical_tv);
            content = itemView.findViewById(R.id.content_tv);
            icon = itemView.findViewById(R.id.icon_iv);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            date = itemView.findViewById(R.id.date_tv);
            shop_reply_tv = itemView.findViewById(R.id.shop_reply_tv);
            shop_reply_11 = itemView.findViewById(R.id.shop_reply_11);

            // A three-column picture grid with 5dp spacing. Nested scrolling is turned off so the
            // outer list handles scrolling.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Tools.dip2px(context, 5.0F), false));
            recyclerView.setNestedScrollingEnabled(false);
            nickname.setTextColor(Color.parseColor("#5cc0bd"));
        }

        @OnClick({R.id.nickname_tv, R.id.icon_iv})
        public void onUserClick(View view) {
            // Maps adapter position to list index. A row whose position is pending (NO_POSITION)
            // opens nobody.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // For example, position 2 maps to index 1. Math.max keeps the index at zero or above.
            JzUserAppriseBean userAppriseBean = userAppriseBeans.get(Math.max(getAdapterPosition() - 1, 0));
            Bundle bundle = new Bundle();
            bundle.putString("userId", userAppriseBean.getUserId());
            Intent intent = new Intent(context, BbsUserDetailAct.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Its six fields are filled by the generated ScoreHolder_ViewBinding.
     */
    class ScoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qb_rb)
        RadioButton qbRb;
        @BindView(R.id.hp_rb)
        RadioButton hpRb;
        @BindView(R.id.zp_rb)
        RadioButton zpRb;
        @BindView(R.id.cp_rb)
        RadioButton cpRb;
        @BindView(R.id.yt_rb)
        RadioButton ytRb;
        @BindView(R.id.filter_rg)
        RadioGroup filterRg;

        ScoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binding sets nothing here; the inflated placeholder layout is shown as it is.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

}
