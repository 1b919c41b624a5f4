/*
 * Converts dp to whole pixels, and pixels to sp, using the current display metrics.
 */
package com.drasalin.jyddz.util;

import android.content.Context;

/**
 * dp、px、sp换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive results, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转sp，用于setTextSize
     */
    public static float px2sp(Context context, float pxValue) {
        // No rounding is applied; scaledDensity includes the user's font scale.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
