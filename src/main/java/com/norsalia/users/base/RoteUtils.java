/*
 * Turns a push payload (JpushValueBean) into a screen launch. rotePage reads the bean's type
 * string as an integer, matches it against the constants below, and starts the matching activity.
 * Where the target screen needs them, it passes relId, title or url as extras. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK. A null or empty type, or a number with no case, starts nothing, and the
 * balance branch also needs a non-empty user key. The class holds no state; all of its behaviour
 * sits in the one static method.
 */
package com.norsalia.users.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norsalia.users.activitys.BargainGroupOrderDetailAct;
import com.norsalia.users.activitys.CouponOrderDetailAct;
import com.norsalia.users.activitys.MessageDetailAct;
import com.norsalia.users.activitys.MyAppriseAct;
import com.norsalia.users.activitys.MyCouponAct;
import com.norsalia.users.activitys.MyPublicAct;
import com.norsalia.users.activitys.PinTuanOrderDetailAct;
import com.norsalia.users.activitys.RunOrderInfoAct;
import com.norsalia.users.activitys.TOrderDetailAct;
import com.norsalia.users.activitys.WOrderDetailAct;
import com.norsalia.users.activitys.WebViewAct;
import com.norsalia.users.activitys.ZhyeAct;
import com.norsalia.users.activitys.taobao.MyFansAct;
import com.norsalia.users.beans.JpushValueBean;

/**
 * 推送通知跳转
 */
public class RoteUtils {

    /** 其他 */
    private static final int JPUSH_OTHER = 0;
    /** 外卖订单 */
    private static final int JPUSH_ORDER_WAIMAI = 1;
    /** 团购订单 */
    private static final int JPUSH_ORDER_TUANGOU = 2;
    /** 外卖评价 */
    private static final int JPUSH_APPRISE_WAIMAI = 3;
    /** 团购评价 */
    private static final int JPUSH_APPRISE_TUANGOU = 4;
    /** 配送订单 */
    private static final int JPUSH_DISPATCH = 5;

    /** 团购代金券 */
    private static final int JPUSH_TUANGOU_COUPON = 7;

    /** api 14.活动通知 */
    private static final int JPUSH_ACTIVITY_NOTIFY = 14;

    /** api 15.其他通知 */
    private static final int JPUSH_OTHER_NOTIFY = 15;

    /** 说说被赞，举报通知 */
    private static final int JPUSH_SAY_COUNT = 18;

    /** 跑腿订单 */
    private static final int JPUSH_ORDER_RUN = 19;

    /** 代金券类型 */
    private static final int COUPON_FLAG = 30;

    /** 拼团订单 */
    private static final int PINTUAN_ORDER = 36;

    /** 精准优惠券 **/
    private static final int JINGZHUN_YOUHUIQUAN_OLD = 32;

    /** 38.砍价订单 */
    private static final int KANJIA_ORDER = 38;

    /** 同城审核状态 */
    private static final int CITY_CIRCLE_ADUIT_STATE = 63;

    /** 我的粉丝 */
    private static final int MY_FANS_STATE = 64;

    /** 账户余额 */
    private static final int MY_ZHYE = 66;

    /**
     * Shares the coupon-list branch with JINGZHUN_YOUHUIQUAN_OLD (32), so both values open
     * MyCouponAct.
     */
    private static final int JINGZHUN_YOUHUIQUAN = 67;

    /**
     * 根据推送类型跳转到对应页面
     */
    public static void rotePage(Context mContext, JpushValueBean bean) {
        // TextUtils.isEmpty is true for both null and "", so a bean without a type opens nothing
        // and never reaches the parse below.
        if (!TextUtils.isEmpty(bean.getType())) {
            Bundle mBundle;
            Intent intent;
            // Precondition: type holds a base-10 int, because Integer.parseInt throws
            // NumberFormatException otherwise and this method does not catch it. Example: type
            // "19" parses to 19 and takes the JPUSH_ORDER_RUN branch.
            int pushType = Integer.parseInt(bean.getType());
            // Each case builds its own Intent. There is no default branch, so a value with no
            // case, such as 5, leaves the switch without starting anything.
            switch (pushType) {
                case JPUSH_ORDER_WAIMAI:// 外卖
                    // 跳外卖订单详情
                    mBundle = new Bundle();
                    // relId is passed as the order id under the key "orderId". Keys must match
                    // what the target screen reads, so rename both sides together.
                    mBundle.putString("orderId", bean.getRelId());

                    intent = new Intent(mContext, WOrderDetailAct.class);
                    intent.putExtras(mBundle);
                    // NEW_TASK lets startActivity succeed when mContext is not an Activity, since
                    // Android throws for a non-Activity context without it. Every branch sets it
                    // the same way.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_ORDER_TUANGOU:// 团购
                    mBundle = new Bundle();
                    mBundle.putString("orderId", bean.getRelId());

                    intent = new Intent(mContext, TOrderDetailAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_APPRISE_WAIMAI:// 外卖评价
                    // 跳外卖评价列表
                    mBundle = new Bundle();
                    // The flag value, 3 here and 4 in the next branch, is the only difference
                    // between the two review branches; both start MyAppriseAct.
                    mBundle.putInt("flag", 3);

                    intent = new Intent(mContext, MyAppriseAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_APPRISE_TUANGOU:// 团购评价
                    // 跳团购评价列表
                    mBundle = new Bundle();
                    mBundle.putInt("flag", 4);

                    intent = new Intent(mContext, MyAppriseAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_ACTIVITY_NOTIFY:// 活动通知
                    // 跳活动页(WebView)
                    mBundle = new Bundle();
                    // title and url come straight from the bean unchanged, and isShowShare false
                    // opens the page with sharing off.
                    mBundle.putString("title", bean.getTitle());
                    mBundle.putString("sharePic", "");
                    mBundle.putString("url", bean.getUrl());
                    mBundle.putBoolean("isShowShare", false);

                    intent = new Intent(mContext, WebViewAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_OTHER_NOTIFY:// 其他通知
                    // 跳消息详情
                    mBundle = new Bundle();
                    // The message id is stored with putSerializable rather than putString, still
                    // under the key "msgId".
                    mBundle.putSerializable("msgId", bean.getRelId());

                    intent = new Intent(mContext, MessageDetailAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_TUANGOU_COUPON:// 团购现金券， 跳团购订单详情
                    mBundle = new Bundle();
                    mBundle.putString("orderId", bean.getRelId());

                    // Push type 7 reuses relId as orderId but targets CouponOrderDetailAct instead
                    // of TOrderDetailAct.
                    intent = new Intent(mContext, CouponOrderDetailAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case JPUSH_ORDER_RUN:
                    // 跳跑腿订单详情
                    intent = new Intent(mContext, RunOrderInfoAct.class);
                    // This branch uses the lower-case key "orderid" and puts it straight on the
                    // Intent without a Bundle.
                    intent.putExtra("orderid", bean.getRelId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                // Case 32 has no break and falls through to 67, so old and new coupon pushes both
                // land on MyCouponAct.
                case JINGZHUN_YOUHUIQUAN_OLD:// 精准优惠券
                case JINGZHUN_YOUHUIQUAN:// 精准优惠券（新）
                    //  获取到手里优惠券, 跳全部优惠券页面
                    mBundle = new Bundle();

                    intent = new Intent(mContext, MyCouponAct.class);
                    // The Bundle is empty, so putExtras adds nothing and the coupon screen
                    // receives no relId.
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case PINTUAN_ORDER:// 拼团订单
                    intent = new Intent(mContext, PinTuanOrderDetailAct.class);
                    // Group-buy (36) and bargain (38) orders put relId directly on the Intent as
                    // "orderId".
                    intent.putExtra("orderId", bean.getRelId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                    break;
                case KANJIA_ORDER:// 砍价订单
                    intent = new Intent(mContext, BargainGroupOrderDetailAct.class);
                    intent.putExtra("orderId", bean.getRelId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                    break;
                case CITY_CIRCLE_ADUIT_STATE:// 同城审核状态
                    //  跳我的同城页
                    mBundle = new Bundle();
                    // showPos 1 is the only extra MyPublicAct gets from this branch; relId is not
                    // passed.
                    mBundle.putInt("showPos", 1);

                    intent = new Intent(mContext, MyPublicAct.class);
                    intent.putExtras(mBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                    break;
                case MY_FANS_STATE:// 我的粉丝
                    // The fans screen is started with no extras at all.
                    intent = new Intent(mContext, MyFansAct.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case MY_ZHYE:// 账户余额
                    // 判断是否登录
                    if (!TextUtils.isEmpty(ContactUtils.USERKEY)) {
                        intent = new Intent(mContext, ZhyeAct.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }


}
