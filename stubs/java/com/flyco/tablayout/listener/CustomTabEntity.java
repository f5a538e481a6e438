// Stand-in for FlycoTabLayout (com.flyco.tablayout), which the registry does not serve.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and icons.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
