/*
 * Reads this app's version data from the package manager and builds device-level values: a cache
 * location and a hashed identifier. Both version getters share getPackageInfo. When the package
 * lookup fails they return an empty name or a code of 0.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.drasalin.jyddz.base.BaseApplication;

import java.io.File;
import java.util.UUID;

/**
 * 应用与设备信息
 */
public class SysInfoUtil {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // PackageInfoCompat returns the long version code on every API level, using the plain
        // version code on older ones.
        return info == null ? 0 : PackageInfoCompat.getLongVersionCode(info);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缓存目录下的文件或目录：有外部存储时用外部缓存目录，否则用内部缓存目录
     */
    public static File getDiskCacheDir(String name) {
        Context context = BaseApplication.getInstance();
        File cacheDir = null;
        // The external cache is only tried when storage is mounted. getExternalCacheDir can still
        // return null, so the internal cache is the last fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, name);
    }

    /**
     * 设备唯一标识：由ANDROID_ID和机型生成，取不到ANDROID_ID时随机生成
     */
    public static String generateUniqueId(Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // With an ANDROID_ID, the result stays the same for that id, brand and model. Without one,
        // a random UUID is the seed, so each call returns a different value.
        String seed = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId + Build.BRAND + Build.MODEL;
        // nameUUIDFromBytes gives a name-based UUID, and removing the dashes leaves 32 hex
        // characters.
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "");
    }
}
