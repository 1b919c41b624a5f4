/*
 * Accepts any non-empty url that begins with "http", which covers https links and also strings
 * such as "httpx".
 */
package com.drasalin.jyddz.util;

import android.text.TextUtils;

/**
 * 加载H5的相关工具
 */

public class WebViewUtils {
    /**
     * 验证链接是否合法
     * @param url
     */
    public static boolean URLValidator(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            return url.startsWith("http") ? true : false;
        }
    }
}
