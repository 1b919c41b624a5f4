/*
 * Receives broadcasts from the JPush SDK and branches on the intent action. Registration and
 * notification-received events are only logged. Custom messages go to PushUtil with a per-message
 * id. A tapped notification brings the app forward. isAppAlive sorts the app into top task,
 * background task or no task, and that decides whether the app starts from its launch intent or
 * from MainActivity directly. An exception thrown in onReceive is caught and logged rather than
 * propagated out of the receiver.
 */
package com.drasalin.jyddz.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drasalin.jyddz.MainActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.PushUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import java.util.List;

public class JGPushReceiver extends BroadcastReceiver {
    private static final String TAG = "--------------------->JGPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            LogUtil.i(TAG, "---------onReceive - " + intent.getAction());

            // The status is computed and logged on every broadcast, before the extras check, but
            // is not used further in this branch-free path.
            int result = isAppAlive(context, context.getPackageName());
            LogUtil.i("MainActivity", "" + result);

            // Every handled action reads its data from the extras, so a broadcast without extras
            // is dropped once the log lines above have run.
            if (null == bundle) {
                return;
            }

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.i(TAG, "-------接收RegistrationId : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.i(TAG, "--------透传 -->: " + bundle.getString("cn.jpush.android.MESSAGE"));
                handleCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.i(TAG, "-----接收到推送下来的通知");
                LogUtil.i(TAG, "-----接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.i(TAG, "------用户点击打开了通知");

                try {
                    // Recomputed at tap time: 0 means no listed task has this package's activity
                    // on top, 1 means it is the foreground task, and 2 means it sits in a
                    // background task.
                    int running = isAppAlive(context, context.getPackageName());
                    if (running == 0) {
                        // With no live task, the package's own launch intent starts the app from
                        // its normal entry point, and the notification extras travel with it.
                        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        // NEW_TASK is required because a receiver's context is not an activity.
                        launch.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        launch.putExtras(bundle);
                        context.startActivity(launch);
                        LogUtil.d("JGPushReceiver-open-launch------->", "true");
                    } else {
                        // For status 1 or 2, CLEAR_TOP makes an existing MainActivity in the task
                        // receive the intent, and activities above it are removed.
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtras(bundle);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mainIntent);
                        LogUtil.d("JGPushReceiver-open-openClickActivity------->", "true");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e("------------onReceive-->", e.toString());
        }
    }

    /**
     * 处理透传消息
     */
    private void handleCustomMessage(Context context, Bundle bundle) {
        // The payload comes from the extras field, not the message body that onReceive logs.
        String message = bundle.getString("cn.jpush.android.EXTRA");
        // The stored counter is this message's id, and the counter then advances by one; for
        // example, a stored 7 gives this message id 7 and the next one 8.
        int pushId = SharedPreferencesUtil.getMessageId();
        PushUtil.handlePushMessage(context, message, pushId);
        SharedPreferencesUtil.putMessageId(pushId + 1);
    }

    /**
     * 判断app是否运行(包名)
     */
    private int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the 20 most recent tasks are examined, and index 0 is the one currently in front.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(20);
        if (!taskInfos.isEmpty() && taskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        //找后台activity
        for(ActivityManager.RunningTaskInfo topActivity : taskInfos){
            if(topActivity.topActivity.getPackageName().equals(packageName)){
                return 2;
            }
        }
        return 0;//杀进程的情况，只能直接是新的Activity入栈
    }
}
