// Stand-in for Umeng share's UMShareAPI with WeChat sign-in (com.umeng.socialize), which no
// registry serves. There is no WeChat here: getPlatformInfo signs in as the WeChat user whose
// openid is the setting jyddz.wechat.openid (a Java system property), reporting onStart and then
// onComplete with openid, uid, unionid, name and iconurl made from it, or onCancel when the
// setting is empty, on the main thread as the real sign-in would.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final String OPENID_SETTING = "jyddz.wechat.openid";
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private UMShareConfig mConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) mConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onStart(platform);
            String openid = System.getProperty(OPENID_SETTING);
            if (TextUtils.isEmpty(openid)) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("uid", openid);
            data.put("unionid", "union_" + openid);
            data.put("name", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No WeChat activity is ever started, so no result belongs to this stand-in.
    }

    public void release() {
    }
}
