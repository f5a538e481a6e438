/*
 * Reports whether the device is one of five brands. Each check compares a lower-case name,
 * ignoring case, with Build.BRAND and Build.MANUFACTURER.
 */
package com.norsalia.users.tools;

import android.os.Build;

/**
 * Tells the device's brand, as named by Build.BRAND or Build.MANUFACTURER.
 */
public class BrandUtil {

    private static boolean is(String brand) {
        // A match in either field is enough. For example, BRAND "Xiaomi" matches "xiaomi".
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        return is("huawei");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    public static boolean isBrandOppo() {
        return is("oppo");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }
}
