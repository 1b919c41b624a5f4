/*
 * Decides from online parameters whether the running version must or may update, shows a
 * full-width bottom update dialog, and downloads the new package while showing a progress
 * notification. checkUpdate walks the comma-separated forced-version list. A match followed by "Y"
 * shows the dialog without a close icon; any other match goes through hasOldDate, which limits
 * prompts using the stored last-prompt time and the configured day gap. The dialog's update button
 * hands the download path and the dialog to the listener that checkUpdate stored in a static
 * field, so checkUpdate must run first. downloadWithSelf saves the file under the app's external
 * Downloads folder, reports progress through one notification held in static fields, and opens the
 * finished file with DownloadUtil.
 */
package com.drasalin.jyddz.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 版本更新工具类
 */
public class CheckUpdateUtil {

    //客户端更新提示
    public static boolean checkUpdate(Context context, UpdateClickListener listener) {
        // Kept in a static field because the update button reads it later; a later checkUpdate
        // call replaces it for any dialog still on screen.
        mUpdateClickListener = listener;

        //判断版本更新状态
        String[] update_versions = OnlineParamsUtil.getForce_version().split(",");
        String currentVersion = SysInfoUtil.getVersionName(context);
        String times = OnlineParamsUtil.getDays();//获取友盟SDK版本更新提示的提醒天数
        LogUtil.e("友盟更新提示间隔天数-->" + times);

        // Example: with list "1.0,Y,1.1" and current "1.0", index 0 matches and index 1 is "Y", so
        // the forced dialog shows. With current "1.1" the match is the last element, nothing
        // follows it, and the day-gap path runs. Only the first match counts because the method
        // returns inside the loop.
        for (int i = 0; i < update_versions.length; i++) {
            if (currentVersion.equals(update_versions[i])) {
                //当前版本号后面紧跟的元素为Y时强制更新
                if (update_versions.length > i + 1 && "Y".equals(update_versions[i + 1])) {
                    //强制更新
                    showUpdateDialog(true, context);
                } else {
                    //非强制更新，按间隔天数判断是否提示
                    hasOldDate(times, context);
                }
                // Returns true for any listed version, even when the day gap or empty parameters
                // end up showing no dialog.
                return true;

            }
        }
        // The current version is not in the list, so no dialog is shown.
        return false;
    }

    //非强制更新判断 是否需要显示
    private static void hasOldDate(String times, Context context) {
        String oldTime = SharedPreferencesUtil.getUmengOldDate();//超过间隔天数才提示

        // An empty stored time means no prompt has been recorded yet.
        if (!TextUtils.isEmpty(oldTime)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            try {
                // If the stored time cannot be parsed, the catch below runs: no dialog is shown
                // and the stored time stays as it is.
                int days = OtherUtil.getGapCount(format.parse(oldTime), new Date());
                LogUtil.e("老时间-->" + format.parse(oldTime) + "  当前时间-->" + new Date());
                LogUtil.e("现在时间与老时间的间隔天数-->" + days);

                // Example: with times "3", a stored time two days ago gives 2 < 3 and no dialog;
                // at three days the stored time is reset to now and the dialog shows. The time is
                // only saved when a prompt is shown, so the gap is counted from the last prompt.
                if (days >= Integer.parseInt(times)) {//超过间隔天数才显示
                    SharedPreferencesUtil.putUmengOldDate(format.format(new Date()));
                    //版本更新，非强制
                    showUpdateDialog(false, context);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            //第一次直接更新
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The first prompt records the current time before it is shown, so the next check
            // counts the gap from now.
            SharedPreferencesUtil.putUmengOldDate(format.format(new Date()));
            showUpdateDialog(false, context);
        }
    }

    //版本更新
    private static void showUpdateDialog(boolean isForceUpdate, Context context) {

        String update_msg = OnlineParamsUtil.getUpdate_log();

        final String new_version = OnlineParamsUtil.getNew_version();//最新版本

        final String version_path = OnlineParamsUtil.getNew_version_path();

        // If any of the three parameters is empty, no dialog appears, even on a forced update.
        if (TextUtils.isEmpty(update_msg) || TextUtils.isEmpty(version_path) || TextUtils.isEmpty(new_version)) {
            return;
        }

        LogUtil.e("更新日志--> " + update_msg + " 最新版本--> " + new_version + " 下载地址--> " + version_path);

        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // show() runs before the window is changed, because AlertDialog installs its own layout
        // when first shown and would replace content set earlier.
        mAlertDialog.show();
        // Back and outside touches do not dismiss it; only the close icon or the listener can.
        mAlertDialog.setCancelable(false);

        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        //设置充满全屏的方法
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT for both sizes, with the gravity set above, makes the dialog fill the
        // window from the bottom.
        window.setLayout(layoutParams.width, layoutParams.height);
        View dialog = View.inflate(context, R.layout.dialog_update2, null);
        window.setContentView(dialog);

        TextView new_versionTv = dialog.findViewById(R.id.log_head);
        TextView update_msgTv = dialog.findViewById(R.id.msg_tv);
        new_versionTv.setText(new_version);
        update_msgTv.setText(update_msg);

        TextView yesBtn = dialog.findViewById(R.id.yes_btn);
        ImageView closeIv = dialog.findViewById(R.id.iv_close);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed along so the listener decides when to dismiss it; this
                // click does not dismiss it.
                mUpdateClickListener.onUpdateClick(version_path, mAlertDialog);
            }
        });

        // With the close icon gone and cancelling turned off, a forced-update dialog can only be
        // closed by the listener.
        if (isForceUpdate) {
            closeIv.setVisibility(View.GONE);
        }
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });


    }


    //点击更新的监听接口
    public interface UpdateClickListener {
        void onUpdateClick(String path,AlertDialog mAlertDialog);
    }

    private static UpdateClickListener mUpdateClickListener;//点击更新

    /**
     * manager and builder2 are recreated by each downloadWithSelf call and read by the running
     * download's callbacks.
     */
    private static NotificationManager manager;
    /**
     * 通知栏构建器
     */
    private static NotificationCompat.Builder builder2;

    /**
     * On Android O and later, the builder posts to this channel, which downloadWithSelf creates at
     * low importance.
     */
    private static final String PUSH_CHANNEL_ID = "JLC_DOWNLOAD_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "示例应用下载";

    //下载通知栏的id
    private static int UPDATE_NOTIFICATION_ID = 1;


    //本地下载
    public static void downloadWithSelf(Context context, String version_path) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //创建文件路径 ,
            String path = version_path.substring(version_path.lastIndexOf("/") + 1);
            // The file name is the part after the last '/': ".../app-1.2.apk" gives "app-1.2.apk",
            // and a path with no '/' is used whole. Any existing file with that name is deleted,
            // so the download starts fresh.
            String target = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + path;
            File file = new File(target);
            //如果有重复的,删除
            if (file.exists()) {
                file.delete();
            }

            LogUtil.e("文件 target -->" + target);

            // The notification is only set up once the network check passes.
            if (NetUtil.isNetConnect(context)) {

                manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

                    if (manager != null) {
                        manager.createNotificationChannel(channel);
                    }
                }


                builder2 = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID);

                //设置小图标
                builder2.setSmallIcon(R.drawable.ic_launcher_notification);
                //设置大图标
                builder2.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

                builder2.setContentTitle(context.getString(R.string.app_name));

                Intent intent = new Intent(context, JLCMainActivity.class);
                // Tapping the notification opens the main activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder2.setContentIntent(pendingIntent);

                // setup must come before getImpl, which creates the task.
                FileDownloader.setup(context);
                FileDownloader.getImpl().create(version_path)
                        .setPath(target)
                        .setListener(new FileDownloadLargeFileListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                builder2.setContentText("等待下载，请稍候...");
                                manager.notify(UPDATE_NOTIFICATION_ID, builder2.build());
                                ToastUtil.show(context, "正在下载，请稍候");
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                //下载中

                                int progress = (int) (soFarBytes * 100L / totalBytes);
                                // Example: 512 of 2048 bytes gives 512*100/2048 = 25, shown as
                                // "25%". Multiplying in long before dividing keeps the percentage
                                // from rounding down to 0.
                                builder2.setContentText("正在下载：" + progress + "%");
                                builder2.setProgress(100, progress, false);
                                Notification notification = builder2.build();
                                // While the download runs, the notification cannot be swiped away.
                                notification.flags = Notification.FLAG_NO_CLEAR;
                                manager.notify(UPDATE_NOTIFICATION_ID, notification);
                            }

                            // Only the text changes; without notify the visible notification keeps
                            // its last progress.
                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                //暂停,暂不考虑
                                builder2.setContentText("点击开始下载");
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                //完成

                                builder2.setProgress(0, 0, false);
                                builder2.setContentText("下载完成");
                                Notification notification = builder2.build();
                                notification.flags = Notification.FLAG_AUTO_CANCEL;
                                // This notification is posted and then cancelled at once, so
                                // nothing is left in the shade when the package opens.
                                manager.notify(UPDATE_NOTIFICATION_ID, notification);

                                manager.cancel(UPDATE_NOTIFICATION_ID);
                                LogUtil.e("文件路径 -->" + task.getTargetFilePath());
                                File file = new File(task.getTargetFilePath());
                                DownloadUtil.openAPKFile(context, file);
                            }

                            // The bar is cleared and the failure text is posted; the notification
                            // stays until the user clears it.
                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                //错误
                                ToastUtil.show(context, "下载失败，请重试");
                                builder2.setProgress(0, 0, false);
                                builder2.setContentText("下载失败");
                                manager.notify(UPDATE_NOTIFICATION_ID, builder2.build());
                            }

                            // No action is taken for this case.
                            @Override
                            protected void warn(BaseDownloadTask task) {
                                //下载过
                            }
                        }).start();
            } else {
                ToastUtil.show(context, context.getString(R.string.no_internet));
            }

        } else {
            ToastUtil.show(context, context.getString(R.string.no_SDCard));
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @param url
     * @return true ： 如果文件存在，否则返回false
     */
    private static boolean isFileExists(Context context, String url) {
        // Checks for a file by opening its URI for reading through the content resolver, then
        // closing the descriptor again.
        AssetFileDescriptor afd = null;
        ContentResolver r = context.getContentResolver();
        try {
            afd = r.openAssetFileDescriptor(Uri.parse(url), "r");
        } catch (FileNotFoundException e) {
            //如果文件不存在
            close(afd);
            return false;
        }
        // A null descriptor without an exception is also treated as no file.
        if (afd == null) {
            return false;
        }
        close(afd);
        return true;
    }

    /**
     * A failure while closing is only printed, so callers never see it.
     */
    private static void close(AssetFileDescriptor afd) {
        if (afd != null) {
            try {
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
