// Stand-in for PictureSelector's ScreenUtils (com.luck.picture.lib.tools), which the registry does not serve.
package com.luck.picture.lib.tools;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
