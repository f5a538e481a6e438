package com.norsalia.users.jzorders;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiaZhengMainTabAct;
import com.norsalia.users.adapters.Jiazheng.JzOrderListAdapter;
import com.norsalia.users.beans.jiazheng.JzOrderListResultBean;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderFragment;
import com.norsalia.users.fragments.jiazheng.JiazhengOrderListFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The housekeeping order tab as its tab bar opens it, and the rows of its pages. */
class JzOrderScreens {

    final JiaZhengMainTabAct act;

    /** Opens the order tab ("radioCheck" 2) and waits until the all-orders page has loaded. */
    JzOrderScreens() {
        // The tab is picked by the string extra "2". setup() runs the activity through create,
        // start and resume.
        act = Robolectric.buildActivity(JiaZhengMainTabAct.class, new Intent().putExtra("radioCheck", "2")).setup().get();
        // Only page 0 is awaited; the other pages may still be loading when this returns.
        BackendRule.await(() -> page(0).getChildCount() > 0);
    }

    JiazhengOrderFragment menu() {
        // The menu fragment is found by its class name used as the tag.
        return (JiazhengOrderFragment) act.getSupportFragmentManager().findFragmentByTag(JiazhengOrderFragment.class.getName());
    }

    Fragment child(String tag) {
        return menu().getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The order ids page i holds, in order. */
    String ids(int i) {
        StringBuilder ids = new StringBuilder();
        for (JzOrderListResultBean.Result.ResultList order : ((JzOrderListAdapter) page(i).getAdapter()).getmTOrderItemBeen()) {
            ids.append(order.orderId).append(' ');
        }
        // Trimming drops the trailing space, and an empty page gives an empty string.
        return ids.toString().trim();
    }

    /** The order list of page i: all, to pay, to serve, to accept, refunds. */
    RecyclerView page(int i) {
        Fragment list = child(JiazhengOrderListFragment.class.getName());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". A page
        // is found only once the pager has created it.
        return list.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.orders_vp + ":" + i)
                .getView().findViewById(R.id.order_list);
    }

    /** The row of an order on page i, scrolled into view, or null when the page does not hold it. */
    View row(int i, String orderId) {
        // For an empty page, split yields one empty entry, so any real id gives -1.
        int at = Arrays.asList(ids(i).split(" ")).indexOf(orderId);
        if (at < 0) {
            return null;
        }
        // The row is scrolled in and the looper idled so it is laid out. A row that is still off
        // screen has no holder, which gives null.
        page(i).scrollToPosition(at);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = page(i).findViewHolderForAdapterPosition(at);
        return holder == null ? null : holder.itemView;
    }
}
