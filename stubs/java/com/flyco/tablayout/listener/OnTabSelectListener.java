// Stand-in for FlycoTabLayout (com.flyco.tablayout), which the registry does not serve.
package com.flyco.tablayout.listener;

/**
 * Reports taps on a CommonTabLayout tab.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
