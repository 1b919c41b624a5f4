/*
 * Wraps android.util.Log so that a call writes only while isDebug is true; with the flag false, as
 * initialised, every method returns without logging. Each level comes in two forms, one taking an
 * explicit tag and one using the shared TAG, and a null message is logged as an empty string.
 */
package com.drasalin.jyddz.util;

import android.util.Log;

/**
 * 日志打印类，仅在isDebug为true时输出
 */
public class LogUtil {

    /**
     * The one switch read by all ten methods; nothing shown here changes it.
     */
    private static boolean isDebug = false;// 是否需要打印日志
    private static final String TAG = "app_tag";

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg == null ? "" : msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg == null ? "" : msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg == null ? "" : msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug)
            Log.w(tag, msg == null ? "" : msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg == null ? "" : msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg == null ? "" : msg);
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg == null ? "" : msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg == null ? "" : msg);
    }

    public static void w(String msg) {
        if (isDebug)
            Log.w(TAG, msg == null ? "" : msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg == null ? "" : msg);
    }
}
