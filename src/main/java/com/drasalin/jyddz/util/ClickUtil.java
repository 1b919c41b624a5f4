/*
 * Three click-throttling modes. isFastClick shares one static timestamp across all its callers,
 * single debouncing gives each listener its own one-element timestamp box, and global debouncing
 * gives every such listener the same box. Timestamps come from elapsedRealtime, which wall-clock
 * changes do not affect, and -1 means no click has been accepted yet.
 */
package com.drasalin.jyddz.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击
 */
public class ClickUtil {

    private static final long FAST_CLICK_INTERVAL = 1000;

    private static long sLastClickTime = -1;
    /**
     * 所有全局防抖的控件共用的上次点击时间
     */
    private static final long[] sGlobalLastClick = {-1};

    /**
     * 距上一次调用不足1秒时返回true
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted calls move the timestamp, so calls at 0, 600 and 1100 ms return false,
        // true and false.
        boolean fast = sLastClickTime >= 0 && now - sLastClickTime < FAST_CLICK_INTERVAL;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }

    /**
     * 单个控件防抖：duration毫秒内该控件只响应一次点击
     */
    public static void applySingleDebouncing(View view, long duration, View.OnClickListener listener) {
        // Each call gets a new box, so views debounce independently even when they share one
        // listener.
        view.setOnClickListener(new DebouncingListener(new long[]{-1}, duration, listener));
    }

    /**
     * 全局防抖：duration毫秒内所有全局防抖的控件只响应一次点击
     */
    public static void applyGlobalDebouncing(View view, long duration, View.OnClickListener listener) {
        view.setOnClickListener(new DebouncingListener(sGlobalLastClick, duration, listener));
    }

    private static class DebouncingListener implements View.OnClickListener {
        private final long[] mLastClick;
        private final long mDuration;
        private final View.OnClickListener mListener;

        DebouncingListener(long[] lastClick, long duration, View.OnClickListener listener) {
            mLastClick = lastClick;
            mDuration = duration;
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (mLastClick[0] >= 0 && now - mLastClick[0] < mDuration) {
                return;
            }
            // The time is recorded only for accepted clicks, so the window counts from the last
            // click that went through.
            mLastClick[0] = now;
            mListener.onClick(v);
        }
    }
}
