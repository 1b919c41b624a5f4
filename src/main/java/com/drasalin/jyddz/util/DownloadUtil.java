/*
 * Downloads files into the app's download directory with FileDownloader, opens local files in
 * other apps through FileProvider content URIs, and saves bitmaps there as JPEG before registering
 * them with the gallery. getDownloadDir prefers external app storage, falls back to internal
 * storage and creates the folder on demand. Download results arrive asynchronously through the
 * listener, while opening and saving report problems with toasts.
 */
package com.drasalin.jyddz.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件下载、打开与保存到相册。文件存放在应用的外部下载目录，经 MyFileProvider 交给其它应用。
 */
public class DownloadUtil {
    /**
     * Must equal the authority of the FileProvider declared for the app. getUriForFile throws
     * IllegalArgumentException when no provider matches or the file lies outside its configured
     * paths.
     */
    public static final String AUTHORITY = "com.drasalin.jyddz.fileprovider";

    /**
     * Called only on success; failures show a toast and never reach it.
     */
    public interface OnDownloadFileListener {
        void onComplete(BaseDownloadTask task);
    }

    private static File getDownloadDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 下载文件，完成后回调 listener
     *
     * @return 下载任务 id，0 表示没有开始下载
     */
    public static int downloadFile(Context context, String url, String fileName, OnDownloadFileListener listener) {
        // An empty url or file name returns 0 without creating a task.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return 0;
        }
        // The error toast uses the application context, which outlives any Activity that started
        // the download.
        final Context appContext = context.getApplicationContext();
        // setup runs on every call before getImpl is used.
        FileDownloader.setup(appContext);
        String path = new File(getDownloadDir(context), fileName).getAbsolutePath();
        // The URL is trimmed, and the value returned is the task id from start().
        return FileDownloader.getImpl().create(url.trim())
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtil.d("下载完成 -->" + task.getPath());
                        // The listener is optional; without one, a completed download is only
                        // logged.
                        if (listener != null) {
                            listener.onComplete(task);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtil.e("下载失败 -->" + e);
                        ToastUtil.show(appContext, "下载失败，请重试");
                    }
                })
                .start();
    }

    /**
     * 用其它应用打开文件
     */
    public static void openFile(Context context, File file) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        startView(context, file, type == null ? "*/*" : type);
    }

    /**
     * 安装 apk
     */
    public static void openAPKFile(Context context, File file) {
        startView(context, file, "application/vnd.android.package-archive");
    }

    private static void startView(Context context, File file, String type) {
        // A null or missing file stops here with a toast, before getUriForFile is called.
        if (file == null || !file.exists()) {
            ToastUtil.show(context, "文件不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this type.
            ToastUtil.show(context, "没有可打开该文件的应用");
        }
    }

    /**
     * 把图片保存为 jpeg 并加入系统相册
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            ToastUtil.show(context, "保存失败");
            return;
        }
        // FileOutputStream truncates an existing file, so the same name overwrites the earlier
        // image.
        File file = new File(getDownloadDir(context), fileName);
        // try-with-resources closes the stream even when writing fails; on IOException the method
        // returns before touching the gallery.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.e("保存图片失败 -->" + e);
            ToastUtil.show(context, "保存失败");
            return;
        }
        refreshSystemGallery(context, file, fileName);
        ToastUtil.show(context, "保存成功");
    }

    /**
     * 通知相册有新图片
     */
    public static void refreshSystemGallery(Context context, File file, String fileName) {
        try {
            // Failures here are only logged, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (Exception e) {
            LogUtil.e("插入相册失败 -->" + e);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
