/*
 * Shows text as a centered toast, reusing one static Toast so a new message replaces the current
 * one instead of queuing behind it. Empty text or a null context shows nothing.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    /**
     * 显示 短时间
     *
     * @param text
     */
    public static void show(Context mContext, String text) {
        show(mContext, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示 设置时间
     *
     * @param mContext
     * @param text
     * @param duration
     */
    public static void show(Context mContext, String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (null != mContext) {
            if (null == toast) {
                // Built once, from the application context. Gravity is set only here and is kept
                // on later reuses.
                toast = Toast.makeText(mContext.getApplicationContext(), text, duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(text);
                toast.setDuration(duration);
            }
            toast.show();
        }
    }
}
