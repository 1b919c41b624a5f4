/*
 * Acts as a short-lived entry point for notification taps. It reads a push payload from the
 * intent, turns it into a PushBean and makes sure the main screen is running. It then opens the
 * screen matching the payload's type and finishes itself. onCreate and onNewIntent both hand their
 * intent to handleOpenClick, and isAppAlive reports whether the app is running, which decides how
 * the main screen is started.
 */
package com.drasalin.jyddz;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.info.PriceChartActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.video.live.LiveIntroductActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance does not update getIntent(), so the new intent is passed directly.
        handleOpenClick(intent);
    }

    /**
     * A non-empty data URI string wins; only when it is empty are the extras read, giving a JSON
     * string in data or, failing that, alert text in content and bean JSON in message.
     */
    private void handleOpenClick(Intent intent) {
        String data = null;
        String content = null;
        String message = null;

        LogUtil.d(TAG, "用户点击打开了通知");
        if (intent.getData() != null) {
            data = intent.getData().toString();
            LogUtil.e("data--->", "data:" + data);
        }
        //收到通知
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
            LogUtil.e("data--->", "data:" + data);
            content = intent.getExtras().getString("cn.jpush.android.ALERT");
            LogUtil.e("content--->", "content:" + content);
            message = intent.getExtras().getString("cn.jpush.android.EXTRA");

            LogUtil.e("message--->", "message:" + message);
        }

        PushBean pushBean = null;
        // A user who is not logged in gets only the login screen, and the payload is dropped.
        if (Settings.isLogin()) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    // n_title and n_content fill the title and description, and n_extras holds the
                    // bean's own JSON. optString gives "" for a missing key and Gson returns null
                    // for empty input, so without n_extras nothing is routed.
                    JSONObject json = new JSONObject(data);
                    String title = json.optString("n_title");
                    String description = json.optString("n_content");
                    String extras = json.optString("n_extras");
                    pushBean = new Gson().fromJson(extras, PushBean.class);
                    if (pushBean != null) {
                        pushBean.setTitle(title);
                        pushBean.setDescription(description);
                    }

                } catch (JSONException e) {
                    // Malformed JSON leaves pushBean null, so the activity just finishes.
                    e.printStackTrace();
                }

            } else if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(message)) {
                // In this fallback form the alert text becomes the description and the title stays
                // unset.
                pushBean = new Gson().fromJson(message, PushBean.class);
                pushBean.setDescription(content);
            }
            if (pushBean != null) {
                // The main screen must exist beneath any detail screen. For 0 the app's launcher
                // intent restarts it. For 1 JLCMainActivity is started only if it is absent from
                // the tracked stack. For other values nothing is started here.
                int i = isAppAlive(this,getPackageName());
                LogUtil.d(TAG, i+"");
                if (i == 0) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(launchIntent);
                    LogUtil.d(TAG, "不存在");
                } else if (i == 1) {
                    if (!ActivityManagerUtil.getInstance().isActivityExistsInStack(JLCMainActivity.class)) {
                        Intent launch = new Intent(this, JLCMainActivity.class);
                        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        launch.putExtra("push", "push");
                        startActivity(launch);
                    }
                    LogUtil.d(TAG, "前台");
                }


                // A payload without a type only brings the main screen forward, skipping the type
                // switch.
                if (pushBean.getType() == null) {
                    Intent launch = new Intent(this, JLCMainActivity.class);
                    launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launch.putExtra("push", "push");

                    startActivity(launch);
                    finish();
                    return;
                }
                Intent intent1;
                // Unlisted types match no case, so only the final finish runs.
                switch (pushBean.getType()) {
                    case "sms":
                        ActivityManagerUtil.getInstance().finishAllActivityExceptMain();
                        // A sticky event still reaches a subscriber that registers after this
                        // post.
                        EventBus.getDefault().postSticky(new EventBusBaseBean.PushEvent(pushBean));
                        LogUtil.d("MainActivity-open-newsflash------->", pushBean.getDescription());
                        break;
                    case "warn":
                        intent1= new Intent(this, PriceChartActivity.class);
                        intent1.putExtra("product_id", pushBean.getColumnId());
                        intent1.putExtra("index_id", pushBean.getClassId());
                        startActivity(intent1);
                        LogUtil.d("MainActivity-open-pricechart------->", pushBean.getDescription());
                        break;

                    case "HVLive":
                        // Share info comes from an online parameter JSON; if it parses to null,
                        // the share extra is null.
                        String vhlive = OnlineParamsUtil.getVhlive();

                        LiveTabBean live = new Gson().fromJson(vhlive, new TypeToken<LiveTabBean>() {
                        }.getType());

                        intent1= new Intent(this, LiveIntroductActivity.class);
                        intent1.putExtra("pelvador_share", live == null ? null : live.getSubscribe_share());
                        // infoId must be a decimal integer string, or Integer.parseInt throws.
                        intent1.putExtra("webinar_id", Integer.parseInt(pushBean.getInfoId()));

                        startActivity(intent1);
                        break;

                    case "InfoSMSNotice":
                    case "lsms":
                    case "InfoNotice":

                        intent1 = new Intent(this, ArticleDetailWebActivity.class);
                        // All three info types open the same article page, with infoId as the id
                        // plus the shared detail parameters.
                        intent1.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?id=" + pushBean.getInfoId() + RetrofitUtil.getDetailParams());
                        intent1.putExtra("title", pushBean.getDescription());
                        startActivity(intent1);
                        LogUtil.d("MainActivity-open-info------->", pushBean.getDescription());
                        break;
                }

            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }


        finish();
    }

    // 0: 未运行, 1: 前台, 2: 后台
    private int isAppAlive(Context context, String packageName) {
        // Up to 20 tasks are inspected. For example, if the first task's top activity is in this
        // package the result is 1. If only the third task's is, the loop returns 2, and with no
        // match it returns 0.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> procInfos = am.getRunningTasks(20);
        ComponentName cc = procInfos.get(0).topActivity;
        if (cc.getPackageName().equals(packageName)) {
          return 1;
        }

        for (ActivityManager.RunningTaskInfo runningTaskInfo : procInfos) {
            if (runningTaskInfo.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }


}
