/*
 * Converts dp to whole pixels, rounding positive values as DensityUtil.dp2px does.
 */
package com.drasalin.jyddz.util;

import android.content.Context;

/**
 * dip转px
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
