/*
 * Reports whether the user allows this app to show notifications, using the application instance
 * so that callers need no context.
 */
package com.drasalin.jyddz.util;

import androidx.core.app.NotificationManagerCompat;

import com.drasalin.jyddz.base.BaseApplication;

/**
 * 通知权限
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled();
    }
}
