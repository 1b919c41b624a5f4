/*
 * Handles a DownloadManager completion broadcast. It looks up the finished download by the id in
 * the intent and reads that download's local file name and URI. It then opens the URI with the
 * package-archive MIME type, so the system install screen appears. If no URI is found, a toast
 * reports the failed download instead.
 */
package com.drasalin.jyddz.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.ToastUtil;

/**
 * APK 更新安装接收者
 */

public class UpdateApkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //第一步：获取下载apk的id////广播里面得到的intent得到下载完成的事件
        long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // A missing extra gives -1 as the id.
        LogUtil.e("download id --> " + myDwonloadID);

        //第二步：创建Query对象
        DownloadManager.Query query = new DownloadManager.Query();
        //第三步：设置ID
        query.setFilterById(myDwonloadID);
        //第四步：在DownLoadManager找到这个文件，获取cursor
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = dm.query(query);
        String fileName = "";
        String uriString = "";
        // If no row matches, both strings stay empty and the else branch below shows the failure
        // toast.
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
            int columnUriIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);

            fileName = c.getString(columnIndex); //文件名字 local_filename
            uriString = c.getString(columnUriIndex); //文件地址
            LogUtil.e(fileName + " : " + uriString);
        }
        c.close();

        //第五步：用intent打开
        if (uriString != null && !uriString.isEmpty()) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the receiver's context is not an activity.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setDataAndType(Uri.parse(uriString), "application/vnd.android.package-archive");
            context.startActivity(intent1);
        } else {
            // Reached when no row matched or when the row's local URI is null or empty.
            ToastUtil.show(context, "下载失败，请检查网络");
        }
    }
}
