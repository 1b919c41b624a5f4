/*
 * Clears cached app state when the user swipes the app's task away, and on API 26 and above runs
 * as a foreground service with a bare notification. onCreate creates the notification channel and
 * enters the foreground state. onStartCommand only scans the running processes for the app's own
 * process name and logs a match. onTaskRemoved empties the map held by BaseApplication and blanks
 * the saved product selections. Binding is not supported, since onBind returns null.
 */
package com.drasalin.jyddz.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import java.util.List;

public class CheckExitService extends Service {

    /**
     * Compared with each RunningAppProcessInfo.processName in onStartCommand.
     */
    private String packageName = "com.drasalin.jyddz";
    /**
     * The channel created in onCreate and the notification built there must use this same id, or
     * the notification has no channel to post to.
     */
    private final String CHECK_CHANNEL_ID = "jlc";

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtil.w("-------------------App要退出了");
        // Runs when the task is removed from recents, so the next launch starts with an empty map
        // and no product or strategy product chosen (all fields set to empty strings).
        BaseApplication.clearMap();
        SharedPreferencesUtil.setChooseProduct("", "", "", "", "");
        SharedPreferencesUtil.setChooseStrategyProduct("", "");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // A match only writes a log line; no state or return value depends on it.
        for (int i = 0; i < processInfos.size(); i++) {
            if (packageName.equals(processInfos.get(i).processName)) {
                LogUtil.w("------------------app还在运行中");
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a new start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.w("-----------------App检测服务开启了");
        // Notification channels exist only from API 26, so below that no notification is shown and
        // the service stays an ordinary background service.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(CHECK_CHANNEL_ID, "示例应用", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHECK_CHANNEL_ID).build();
            // startForeground rejects an id of 0, so the notification id must stay nonzero.
            startForeground(1, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
