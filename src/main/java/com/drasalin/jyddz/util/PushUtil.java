/*
 * Turns a JSON push payload into a tappable system notification. handlePushMessage parses the
 * payload, drops it when parsing fails or no user is logged in, and builds an intent for the
 * article detail screen. makeNotification then ensures the push channel exists and posts the
 * notification. The caller's notId keys both the PendingIntent and the notification, so it decides
 * whether a push adds an entry or replaces one.
 */
package com.drasalin.jyddz.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;

public class PushUtil {

    /**
     * Channel id used both when creating the channel on Android 8.0+ and by the builder, so the
     * two must stay equal.
     */
    private static final String PUSH_CHANNEL_ID = "JLC_PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "金联创推送";

    /**
     * <p>Description: 处理并显示推送消息</p>
     */
    public static void handlePushMessage(Context ctx, String message, int notId) {
        PushBean bean = null;
        try {
            bean = new Gson().fromJson(message, PushBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure or null result ends here silently, so a malformed payload produces no
        // notification.
        if (bean == null) return;
        // Pushes received while logged out are discarded rather than shown.
        if (!Settings.isLogin()) {
            return;
        }
        Intent intent = new Intent(ctx, ArticleDetailWebActivity.class);
        intent.putExtra("PUSH_CONTENT", bean);
        // The detail URL appends the pushed item's info id and the shared detail parameters to the
        // base URL.
        intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?id=" + bean.getInfoId() + RetrofitUtil.getDetailParams());
        intent.putExtra("title", bean.getTitle());
        // notId doubles as the request code: with FLAG_UPDATE_CURRENT, a second push with the same
        // notId, say 5, rewrites the extras of the existing PendingIntent, and notify(5) replaces
        // the earlier notification.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, notId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        makeNotification(ctx, bean.getTitle(), bean.getDescription(), contentIntent, notId);
    }

    private static void makeNotification(Context ctx, String title, String context, PendingIntent pendingIntent, int notId) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one whose id already exists leaves the
        // user's importance setting unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //建立通知分类名
            NotificationChannel notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(ctx, PUSH_CHANNEL_ID);
        Intent intent = new Intent(ctx, JLCMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //通知标题
        notification.setContentTitle(title);
        //点击跳转到对应资讯详情页面
        notification.setContentIntent(pendingIntent);
        //通知内容
        notification.setContentText(context);
        //通知显示时间
        notification.setWhen(System.currentTimeMillis());
        //使用系统默认的声音和震动提示
        notification.setSmallIcon(R.drawable.ic_launcher_notification).setDefaults(Notification.DEFAULT_ALL);
        //通知
        Notification notify = notification.build();
        //flag设置为FLAG_AUTO_CANCEL，表明当通知被用户点击时，通知将被清除
        notify.flags |= Notification.FLAG_AUTO_CANCEL;
        if (notificationManager != null)
            notificationManager.notify(notId, notify);
    }

}
