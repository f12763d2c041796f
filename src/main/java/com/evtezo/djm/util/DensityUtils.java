package com.evtezo.djm.util;

import android.content.Context;

/**
 * All three methods give the same result as ScreenUtils.dpToPx, rounding included.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }
}
