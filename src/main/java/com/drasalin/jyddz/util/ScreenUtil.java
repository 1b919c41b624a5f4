/*
 * Reads sizes in pixels: screen width and height from the display metrics, the status bar height
 * from the platform dimension resource, and the bottom edge of the window's visible frame.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, so the height is then 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 窗口可见区域的底部（屏幕坐标），即内容区能用到的高度；未布局时为屏幕高度
     */
    public static int getContentHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // A bottom of 0 or less is taken to mean there is no usable frame, and the screen height
        // is returned instead.
        return rect.bottom > 0 ? rect.bottom : getScreenHeight(activity);
    }
}
