// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business;

import com.pelvador.business.data.UserInfo;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.UserInfoDataSource;
import com.pelvador.business.data.source.WebinarInfoDataSource;

/** Keeps the live-video login state in memory; no network. */
public class PelvadorSDK {
    private static String sUserId = "";
    private static String sNickname = "";

    /** Signs in as userName (the nickname too); an empty name fails. */
    public static void login(String userName, String password, UserInfoDataSource.UserInfoCallback callback) {
        if (userName == null || userName.isEmpty()) {
            if (callback != null) callback.onError(10001, "用户名不能为空");
            return;
        }
        sUserId = userName;
        sNickname = userName;
        if (callback != null) callback.onSuccess(new UserInfo(sUserId, sNickname));
    }

    public static boolean isLogin() {
        return !sUserId.isEmpty();
    }

    public static void logout() {
        sUserId = "";
        sNickname = "";
    }

    public static String getUserId() {
        return sUserId;
    }

    public static String getUserNickname() {
        return sNickname;
    }

    /** Opens a webinar for watching: reports the given id with the signed-in user, or an error for an empty id. */
    public static void initWatch(String webinarId, String name, String email, String password,
                                 WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        if (webinarId == null || webinarId.isEmpty()) {
            callback.onError(10002, "活动ID不能为空");
            return;
        }
        WebinarInfo info = new WebinarInfo();
        info.webinar_id = webinarId;
        info.user_id = isLogin() ? sUserId : name;
        callback.onWebinarInfoLoaded("{\"webinar_id\":\"" + webinarId + "\"}", info);
    }
}
