// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business;

import android.os.Handler;
import android.os.Looper;

import com.drasalin.jyddz.util.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvador.business.data.UserInfo;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.UserInfoDataSource;
import com.pelvador.business.data.source.WebinarInfoDataSource;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Keeps the live-video login state in memory; the login asks the live platform (the server at Constant.BASE_PELVADOR_URL). */
public class PelvadorSDK {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String sUserId = "";
    private static String sNickname = "";

    /** Signs in with the platform account userName / password; the answer comes on the main thread. */
    public static void login(String userName, String password, UserInfoDataSource.UserInfoCallback callback) {
        HttpUrl url = HttpUrl.get(Constant.BASE_PELVADOR_URL + "api/user/login").newBuilder()
                .addQueryParameter("third_user_id", userName).addQueryParameter("pass", password).build();
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(10000, "网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
                main.post(() -> {
                    if (o.get("code").getAsInt() != 200) {
                        callback.onError(o.get("code").getAsInt(), o.get("message").getAsString());
                        return;
                    }
                    sUserId = userName;
                    sNickname = o.getAsJsonObject("data").get("nick_name").getAsString();
                    callback.onSuccess(new UserInfo(sUserId, sNickname));
                });
            }
        });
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
