/*
 * Keeps JSON snapshots of splash ads, home ads and home news in a Glide DiskLruCache, and wipes
 * WebView caches and cookies. Every read, write or clear calls open. open closes the cache held in
 * the static mCache and opens a new one in the directory for the given type, so only the most
 * recently opened instance is kept. All three writers use TYPE_OTHER, so getCacheStr must be
 * called with TYPE_OTHER and one of the KEY_ constants to read their data back.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.gson.Gson;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.InfoArticleBean;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CacheUtil {
    public static final String TYPE_OTHER = "other";
    /**
     * Each key is the Md5Util hash of a fixed name, computed once when the class loads.
     */
    public static final String KEY_SPLASH_AD = Md5Util.md5("splash_ad_list");

    public static final String KEY_HOME_AD_LIST = Md5Util.md5("home_ad_list");

    public static final String KEY_HOME_NEWS_LIST = Md5Util.md5("home_news_list");

    private static DiskLruCache mCache;

    /**
     * Creates the directory if needed and closes any earlier cache. It then opens with the app
     * version code as the cache version, one value per entry and a 10485760-byte (10 MB) limit. A
     * new version code makes DiskLruCache discard the old entries. Returns null if opening fails,
     * and callers then skip their work.
     */
    private static DiskLruCache open(String type) {
        File cacheDir = SysInfoUtil.getDiskCacheDir(type);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        close();
        try {
            mCache = DiskLruCache.open(cacheDir,
                    Integer.parseInt(SysInfoUtil.getVersionCode(BaseApplication.getInstance()) + ""), 1
                    , 10 * 1024 * 1024);
        } catch (IOException e) {
            mCache = null;
            e.printStackTrace();
        }
        return mCache;
    }

    public static void close() {
        if (null != mCache && !mCache.isClosed()) {
            try {
                mCache.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setSplashAdCache(AdBean adList) {
        DiskLruCache diskLruCache = open(TYPE_OTHER);
        if (null != diskLruCache) {
            try {
                // Writes value index 0, the only one, and commits it, replacing any entry with the
                // same key. flush then writes the journal to disk.
                DiskLruCache.Editor editor = diskLruCache.edit(KEY_SPLASH_AD);
                String json = new Gson().toJson(adList);
                editor.set(0, json);
                editor.commit();
                diskLruCache.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same write path as setSplashAdCache, storing the whole list as one JSON array under
     * KEY_HOME_AD_LIST.
     */
    public static void setHomeAdListCache(List<AdBean> adList) {
        DiskLruCache diskLruCache = open(TYPE_OTHER);
        if (null != diskLruCache) {
            try {
                DiskLruCache.Editor editor = diskLruCache.edit(KEY_HOME_AD_LIST);
                String json = new Gson().toJson(adList);
                editor.set(0, json);
                editor.commit();
                diskLruCache.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same write path again, storing the list as one JSON array under KEY_HOME_NEWS_LIST.
     */
    public static void setHomeNewsListCache(List<InfoArticleBean> bannerList) {
        DiskLruCache diskLruCache = open(TYPE_OTHER);
        if (null != diskLruCache) {
            try {
                DiskLruCache.Editor editor = diskLruCache.edit(KEY_HOME_NEWS_LIST);
                String json = new Gson().toJson(bannerList);
                editor.set(0, json);
                editor.commit();
                diskLruCache.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns value index 0, or an empty string when the cache cannot be opened, the key is absent
     * or the read fails. Callers cannot tell these cases apart.
     */
    public static String getCacheStr(String type, String key) {
        DiskLruCache diskLruCache = open(type);
        if (null != diskLruCache) {
            try {
                DiskLruCache.Value value = diskLruCache.get(key);
                if (null != value) {
                    return value.getString(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    public static void clearCache() {
        DiskLruCache diskLruCache = open(TYPE_OTHER);
        if (null != diskLruCache) {
            try {
                // DiskLruCache.delete closes the cache and removes its directory contents. mCache
                // still refers to the closed instance; close() skips it, and the next open
                // replaces it.
                diskLruCache.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void clearWebCache(Context context) {
        // Clears the WebView cache through a throwaway WebView. clearWebOtherCache then does the
        // same again, together with removing cookies and deleting files.
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        clearWebOtherCache(context);
    }

    /**
     * 清除WebView历史缓存
     */
    public static void clearWebOtherCache(Context context) {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.destroy();

            // The app_webview folder sits next to the cache directory, inside the app's data
            // directory. Only files last modified before this moment are deleted.
            File file = new File(context.getCacheDir().getParent() + "/app_webview");
            clearCacheFolder(file, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the tree depth-first and returns how many files and folders it deleted. Each child
     * directory is emptied before its own delete is tried, because File.delete fails on a
     * non-empty directory. If listFiles returns null the loop throws; the catch prints the stack
     * trace and the partial count is returned.
     */
    private static int clearCacheFolder(File dir, long now) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                File[] files = dir.listFiles();
                int length = files.length;

                for (int index = 0; index < length; ++index) {
                    File child = files[index];
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, now);
                    }
                    if (child.lastModified() < now && child.delete()) {
                        ++deletedFiles;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

}
