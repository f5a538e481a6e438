/*
 * Shows orders as swipeable pages, one per entry of jzOrderTypes, with a tab strip kept in step
 * with the pager. initData builds one JiazhengOrdersFragment and one tab entry per type. It hands
 * the fragments to OrdersPager and wires two listeners: a page change selects the matching tab,
 * and a tab tap moves the pager. The type array drives the page count, the titles and the tab
 * labels, so all three stay aligned by index.
 */
package com.norsalia.users.fragments.jiazheng;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.TabEntity;
import com.norsalia.users.beans.jiazheng.JiazhengOrderType;

import java.util.ArrayList;

import butterknife.BindView;

public class JiazhengOrderListFragment extends BaseFragment {

    @BindView(R.id.order_tab)
    CommonTabLayout orderTab;
    @BindView(R.id.orders_vp)
    ViewPager orderPager;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Fixed at five slots, because initData fills one slot per entry of jzOrderTypes. This array
     * must be at least as long as that type list.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];
    /**
     * The order here fixes the page and tab order. Index 0 is ALL, so the pager opens on that
     * list, and getCount, getPageTitle and the tab entries all read from this array.
     */
    private JiazhengOrderType[] jzOrderTypes = new JiazhengOrderType[]{JiazhengOrderType.ALL,JiazhengOrderType.WAIT_PAY,JiazhengOrderType.WAIT_SERVE,JiazhengOrderType.WAIT_ACCEPT,JiazhengOrderType.WAIT_REFUND};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jzorder_list;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void initData() {
        // The fragment, the tab entry and the page title for index i all come from
        // jzOrderTypes[i], so page i and tab i show the same type name. Every tab uses ic_launcher
        // for both its selected and unselected icon.
        for (int i = 0; i < jzOrderTypes.length; i++) {
            JiazhengOrdersFragment orderTypeFm = JiazhengOrdersFragment.newInstance(jzOrderTypes[i], jzOrderTypes[i].getTypeName());
            mFragments[i] = orderTypeFm;
            mTabEntities.add(new TabEntity(jzOrderTypes[i].getTypeName(), R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        OrdersPager pagerAdapter = new OrdersPager(getChildFragmentManager());
        orderPager.setAdapter(pagerAdapter);
        // With a limit equal to the page count, every page stays created on both sides of the
        // current one, so switching between distant tabs does not rebuild their lists.
        orderPager.setOffscreenPageLimit(mFragments.length);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                orderTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab data is set only after the loop has filled mTabEntities, so each tab gets a label.
        orderTab.setTabData(mTabEntities);
        orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                orderPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Serves the fragments built in initData instead of creating new ones. FragmentPagerAdapter
     * calls getItem only for positions that have no fragment in the child manager yet, so
     * mFragments must be filled before the adapter is attached.
     */
    private class OrdersPager extends FragmentPagerAdapter {
        OrdersPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return jzOrderTypes.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return jzOrderTypes[position].getTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


}
