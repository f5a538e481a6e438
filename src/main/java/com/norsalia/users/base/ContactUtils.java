package com.norsalia.users.base;

import com.amap.api.location.AMapLocation;

/**
 * Global session and configuration values shared by the screens.
 */
public class ContactUtils {

    /** Sign-in token; empty when no user is signed in. */
    public static String USERKEY = "";
    /** Version code of the build under store review; 0 when none is. */
    public static int versionCode;
    /** Per-store review counts, compared with the BuildConfig thresholds. */
    public static int huaweiNum;
    /**
     * Same as huaweiNum, one count per store.
     */
    public static int meizuNum;
    public static int oppoNum;
    public static int xiaomiNum;
    public static int vivoNum;
    /** Area chosen for housekeeping services. */
    public static String AREA_CODE;
    /**
     * Goes with AREA_CODE; both are null until an area is chosen.
     */
    public static String AREA_NAME;
    /** Last device location; null until one is known. */
    public static AMapLocation baseLocation;
}
