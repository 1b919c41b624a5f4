/*
 * Builds ACTION_SEND intents and opens the system chooser for them. Text shares put the
 * description and the link in one body through join. Image shares pass a content URI with a read
 * grant. Bitmaps are first saved as PNG files in a Share folder and exposed through FileProvider
 * with the DownloadUtil authority, or, in the gallery variant, inserted into MediaStore. Every
 * path ends in startChooser.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 通过系统分享面板（ACTION_SEND）分享链接和图片
 */
public class ShareUtil {

    /**
     * 分享链接
     */
    public static void share(Activity activity, String url, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, join(content, url));
        startChooser(activity, intent);
    }

    /**
     * 分享网页截图，截图失败时只分享链接
     */
    public static void share_screenshot(Activity activity, String url, String title, String content, WebView webView) {
        File file = null;
        if (webView != null && webView.getWidth() > 0) {
            // Takes the larger of the view's height and its content height scaled by density, so
            // the whole page is captured. For example, a content height of 1000 at density 3 gives
            // a 3000 px bitmap.
            int height = Math.max(webView.getHeight(),
                    (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density));
            if (height > 0) {
                try {
                    Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    webView.draw(canvas);
                    file = saveShareBitmap(activity, bitmap);
                    // The bitmap is freed once it has been written; the saved file is what gets
                    // shared.
                    bitmap.recycle();
                } catch (OutOfMemoryError e) {
                    LogUtil.e("截图失败 -->" + e);
                }
            }
        }
        // A missing view, a zero size, an out-of-memory error or a failed save all leave file
        // null, and then only the link is shared.
        if (file == null) {
            share(activity, url, title, content);
            return;
        }
        Intent intent = imageIntent(activity, FileProvider.getUriForFile(activity, DownloadUtil.AUTHORITY, file));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, join(content, url));
        startChooser(activity, intent);
    }

    public static void shareIamge(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtil.show(context, "分享失败");
            return;
        }
        startChooser(context, imageIntent(context, FileProvider.getUriForFile(context, DownloadUtil.AUTHORITY, file)));
    }

    public static void shareIamge(Context context, Bitmap bitmap) {
        // A null bitmap becomes a null file, which the file overload reports as a failed share.
        shareIamge(context, bitmap == null ? null : saveShareBitmap(context, bitmap));
    }

    /**
     * 图片先存入系统相册，再分享相册中的图片
     */
    public static void shareIamgeSave(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.show(context, "分享失败");
            return;
        }
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "share_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            LogUtil.e("插入相册失败 -->" + e);
        }
        // A null result or an exception both lead to sharing a copy saved in the app's own Share
        // folder instead.
        if (TextUtils.isEmpty(uri)) {
            shareIamge(context, bitmap);
        } else {
            startChooser(context, imageIntent(context, Uri.parse(uri)));
        }
    }

    public static Bitmap fileToBitmap(String path) {
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }

    private static String join(String content, String url) {
        if (TextUtils.isEmpty(content)) {
            return url;
        }
        // Empty parts drop out. Content "A" with url "B" gives "A", a line break, then "B"; empty
        // content gives just the url.
        return TextUtils.isEmpty(url) ? content : content + "\n" + url;
    }

    private static Intent imageIntent(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可分享的应用");
        }
    }

    private static File saveShareBitmap(Context context, Bitmap bitmap) {
        // Falls back to the internal cache when external app storage is unavailable. mkdirs does
        // nothing if the folder already exists.
        File dir = context.getExternalFilesDir("Share");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "Share");
        }
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            LogUtil.e("保存分享图片失败 -->" + e);
            return null;
        }
    }
}
