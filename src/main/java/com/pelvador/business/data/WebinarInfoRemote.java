/*
 * Loads webinar details from the server and turns each response into a WebinarInfo that is handed
 * to the caller's callback. For the full host and viewer loads, dealResponse copies fields from
 * WebinarInfoData, starts beauty-filter setup, pushes user info into the framework SDK, and sends
 * a login report. It then chains requests for sensitive keywords, the notice list (viewers only)
 * and role names before onWebinarInfoLoaded fires. Failures of the first info request are posted
 * to the main thread through a Handler created alongside the singleton. The director-status,
 * seat-list and base-info calls only forward their results to RequestDataCallback or
 * RequestCallback, after a light mapping at most.
 */
package com.pelvador.business.data;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.beautify.VHBeautifyKit;
import com.pelvador.business.R;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.core.VHEventManager;
import com.pelvador.business.data.source.WebinarInfoDataSource;
import com.pelvador.business.impl.VhssSimpleCallBack;
import com.pelvador.business.support.VHSupportUtils;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.httpclient.utils.OKHttpUtils;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.vhss.CallBack;
import com.pelvador.vhss.data.DirectorSeatListData;
import com.pelvador.vhss.data.NoticeListInfoData;
import com.pelvador.vhss.data.RoleNameData;
import com.pelvador.vhss.data.WebinarBaseInfoData;
import com.pelvador.vhss.data.WebinarInfoData;
import com.pelvador.vhss.network.ActivityNetworkRequest;
import com.pelvador.vhss.network.ChatNetworkRequest;
import com.pelvador.vhss.network.InteractNetworkRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebinarInfoRemote {
    private static final String TAG = WebinarInfoRemote.class.getCanonicalName();
    private static WebinarInfoRemote INSTANCE;
    /**
     * Bound to the main looper and created only inside getInstance, so it is null until the first
     * getInstance call; the info loaders post their failure callbacks through it.
     */
    private static android.os.Handler mDelivery;
    /**
     * Written into the login-report token built by getToken.
     */
    private static final String ANDROID = "10";
    /**
     * Sent as the "type" field of the login-report token.
     */
    private static final String SDK = "6";

    private WebinarInfoRemote() {

    }

    /**
     * Creates the instance lazily and creates mDelivery in the same step, so the handler exists
     * once any instance method can be reached.
     */
    public static WebinarInfoRemote getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WebinarInfoRemote();
            mDelivery = new android.os.Handler(Looper.getMainLooper());
        }
        return INSTANCE;
    }

    public void getBroadcastWebinarInfo(final String id, final String access_token,
                                        String nickName, String email, final String user_id, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // Calls the full overload with an empty live token; access_token and user_id are passed
        // through to dealResponse.
        getBroadcastWebinarInfo(id, access_token, "", nickName, email,user_id, callback);
    }

    public void getCloudBroadcastWebinarInfo(final String webinar_id, final String seat_id,
                                             final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // Loads the webinar through a director seat. On success dealResponse gets empty user id
        // and token, so broadcastToken falls back to the literal "access_token".
        ActivityNetworkRequest.getDirectorSeatInfo(webinar_id, seat_id, new CallBack<WebinarInfoData>() {
            @Override
            public void onSuccess(WebinarInfoData result) {
                // isLoginSDK true and isWatch false select the host path: user info is pushed to
                // the framework SDK, and the chain skips the notice list. The collection call
                // below runs as soon as dealResponse returns, while the keyword and role-name
                // requests are still pending.
                dealResponse(true, false, "", "", result, callback);
                //采集登录成功点
                LogReporter.getInstance().onCollection("2002", false, null);
            }

            @Override
            public void onError(final int eventCode, final String msg) {
                // The error is moved to the main thread; the message is stored in LogReporter
                // before event 2002 is collected, and only then is the caller told.
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        LogReporter.getInstance().setErr(msg);
                        LogReporter.getInstance().onCollection("2002", false, null);
                        PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                    }
                });
            }
        });
    }



    public void getBaseWebinarInfo(String webinarId, final RequestDataCallback callBack){
        // The result goes through dealBaseResponse, so the versionBall check applies here too;
        // with a null callBack both outcomes are dropped.
        ActivityNetworkRequest.getWebinarBaseInfo(webinarId, "0", new CallBack<WebinarBaseInfoData>(){

            @Override
            public void onSuccess(WebinarBaseInfoData result) {
                if (callBack != null) {
                    dealBaseResponse(result, callBack);
                }
            }

            @Override
            public void onError(int eventCode, String msg) {
                if (callBack != null) {
                    callBack.onError(eventCode, msg);
                }
            }
        });
    }

    /**
     * Passes the raw status string through unchanged; a null callBack silently drops the result.
     */
    public void getDirectorStatus(String webinarId, final RequestDataCallback callBack){
        ActivityNetworkRequest.getDirectorStatus(webinarId, new CallBack<String>() {
            @Override
            public void onSuccess(String director_status) {
                if (callBack != null) {
                    callBack.onSuccess(director_status);
                }
            }

            @Override
            public void onError(int eventCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onError(eventCode, errorMsg);
                }
            }
        });
    }

    /**
     * Adapts the plain RequestCallback to the network layer's callback type through
     * VhssSimpleCallBack.
     */
    public void setDevice(String webinarId, String device_info, final RequestCallback callBack){
        InteractNetworkRequest.setDevice(webinarId, device_info, new VhssSimpleCallBack<>(callBack));
    }

    /**
     * Same pass-through as getDirectorStatus, against the stream-status endpoint.
     */
    public void getDirectorStreamStatus(String webinarId, final RequestDataCallback callBack){
        ActivityNetworkRequest.getDirectorStreamStatus(webinarId, new CallBack<String>() {
            @Override
            public void onSuccess(String director_status) {
                if (callBack != null) {
                    callBack.onSuccess(director_status);
                }
            }

            @Override
            public void onError(int eventCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onError(eventCode, errorMsg);
                }
            }
        });
    }


    /**
     * Hands the parsed DirectorSeatListData to the caller as is.
     */
    public void getDirectorSeatList(String webinarId, final RequestDataCallback callBack){
        ActivityNetworkRequest.getDirectorSeatList(webinarId, new CallBack<DirectorSeatListData>() {
            @Override
            public void onSuccess(DirectorSeatListData director_status) {
                if (callBack != null) {
                    callBack.onSuccess(director_status);
                }
            }

            @Override
            public void onError(int eventCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onError(eventCode, errorMsg);
                }
            }
        });
    }



    /**
     * 导播选择通道位置
     * @param webinarId
     * @param seatId
     * @param callBack
     */
    public void directorSelectSeat(String webinarId, String seatId, final RequestCallback callBack){
        // Identifies this device as "android_sdk_" plus the IMEI held by PelvadorSDK; the response
        // body is ignored and only success or failure reaches the caller.
        ActivityNetworkRequest.directorSelectSeat(webinarId, seatId, "android_sdk_"+PelvadorSDK.getmIMEI(), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int eventCode, String msg) {
                if (callBack != null) {
                    callBack.onError(eventCode, msg);
                }
            }
        });

    }

    public void getBroadcastWebinarInfo(final String id, final String access_token,
                                        String liveToken, String nickName, String email, final String user_id,
                                        final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // Only id, liveToken, nickName and email go to the server; access_token and user_id are
        // used only locally in dealResponse.
        ActivityNetworkRequest.getLiveInfo(id, liveToken, nickName, email, new CallBack<WebinarInfoData>() {
            @Override
            public void onSuccess(WebinarInfoData result) {
                dealResponse(true, false, user_id, access_token, result, callback);
                //采集登录成功点
                LogReporter.getInstance().onCollection("2002", false, null);
            }

            @Override
            public void onError(final int eventCode, final String msg) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        LogReporter.getInstance().setErr(msg);
                        LogReporter.getInstance().onCollection("2002", false, null);
                        PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                    }
                });
            }
        });
    }


    public void getWatchWebinarInfo(final String id, String name, String email, String password,
                                    final String pelvadorId, String record_id,
                                    final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        getWatchWebinarInfo(true, id, name, email, password, pelvadorId, record_id, callback);
    }

    public void getWatchWebinarInfo(final boolean isLoginSDK, final String id, String name, String email,
                                    String password, final String pelvadorId, String record_id,
                                    final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // Null record_id, email and password become empty strings before the request; name is sent
        // as given.
        ActivityNetworkRequest.getWatchInfo(id, (record_id == null ? "" : record_id),
                name, (email == null ? "" : email), (password == null ? "" : password),
                new CallBack<WebinarInfoData>() {
                    @Override
                    public void onSuccess(WebinarInfoData result) {
                        // isWatch true selects the viewer path, where the notice list is fetched
                        // before role names; isLoginSDK false skips pushing user info into the
                        // framework SDK.
                        dealResponse(isLoginSDK, true, pelvadorId, "", result, callback);
                    }

                    @Override
                    public void onError(final int eventCode, final String msg) {
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the broadcast loaders, no error message is stored; event
                                // 2004 is collected with an empty JSON object before the caller
                                // hears of the failure.
                                LogReporter.getInstance().onCollection("2004", false, new JSONObject());
                                PelvadorCallback.ErrorCallback(callback, eventCode, msg);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a reduced WebinarInfo from the base-info response without any follow-up requests.
     * When versionBall is set, the caller gets error 20022 with the server-error string instead.
     */
    private void dealBaseResponse(final WebinarBaseInfoData result, final RequestDataCallback callback){
        if (PelvadorSDK.versionBall) {
            if (callback != null) {
                callback.onError(20022,
                        PelvadorSDK.mContext.getString(R.string.error_server));
            }
            return;
        }
        WebinarInfo webinarInfo = new WebinarInfo();
        webinarInfo.webinar_show_type = result.webinar_show_type;
        webinarInfo.is_new_version = 3;
        webinarInfo.inav_num = result.inav_num;
        webinarInfo.no_delay_webinar = result.no_delay_webinar;
        webinarInfo.is_director = result.is_director;
        webinarInfo.webinar_type = result.webinar_type;
        // The numeric status is turned into WebinarInfo's string form by
        // WebinarInfoData.getStatusStr.
        webinarInfo.status = WebinarInfoData.getStatusStr(result.status);


        if(callback != null){
            callback.onSuccess(webinarInfo);
        }

    }


    /**
     * Fills a WebinarInfo and then starts the asynchronous chain keyword, then notice list
     * (viewers), then role name. onWebinarInfoLoaded is called from the last step, so the caller
     * hears back only after every request in the chain has answered.
     */
    private void dealResponse(final boolean isLoginSDK, final boolean isWatch, String user_id, String access_token, final WebinarInfoData result, final WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
        // With versionBall set nothing else runs: no beautify setup, no user info, no report and
        // no chained requests.
        if (PelvadorSDK.versionBall) {
            if (callback != null) {
                callback.onError(20022,
                        PelvadorSDK.mContext.getString(R.string.error_server));
            }
            return;
        }

        WebinarInfo webinarInfo = new WebinarInfo();
        // The bulk copy runs first; the assignments below then override particular fields.
        webinarInfo.setWebinarInfoData(result);
        // The log user id is the SDK user id unless that is the empty string. In that case join_id
        // is used, but it still holds what setWebinarInfoData stored, because the explicit join_id
        // assignment comes later.
        LogReporter.getInstance().setUserid("".equals(PelvadorSDK.getUserId()) ? webinarInfo.join_id : PelvadorSDK.getUserId());
        // Both flags start from the user's own gag state; chatforbid may later be forced true by
        // all_banned, while chatOwnForbid keeps the personal value.
        webinarInfo.chatforbid = result.join_info.is_gag == 1;
        webinarInfo.chatOwnForbid = result.join_info.is_gag == 1;
        webinarInfo.webinar_id = result.webinar.id;
        webinarInfo.vss_room_id = result.interact.room_id;
        webinarInfo.join_id = result.join_info.getJoin_id();
        webinarInfo.user_id = result.join_info.third_party_user_id;
        webinarInfo.role_name = result.join_info.role_name;
        webinarInfo.webinar_show_type = result.webinar.webinar_show_type;
        // A show type of -1 on the nested webinar object falls back to the top-level
        // webinar_show_type.
        if(webinarInfo.webinar_show_type == -1) webinarInfo.webinar_show_type = result.webinar_show_type;
        webinarInfo.cheat_num = result.cheat_num;
        webinarInfo.versionType = "6.4.1";
        webinarInfo.cast_screen = result.cast_screen;
        // TextUtils.equals accepts null, so a missing mode yields "0"; only mode "3" gives "1".
        webinarInfo.is_interact = TextUtils.equals(result.webinar.mode, "3") ? "1" : "0";
        webinarInfo.is_new_version = 3;
        webinarInfo.inav_num = result.webinar.inav_num;
        webinarInfo.no_delay_webinar = result.webinar.no_delay_webinar;
        webinarInfo.is_director = result.webinar.is_director;
        webinarInfo.permission = result.permission;
        // Mode "1" gives layout 2; any other mode, including "3" or null, gives layout 3.
        if ("1".equals(result.webinar.mode)) {
            webinarInfo.layout = 2;
        } else {
            webinarInfo.layout = 3;
        }

        if (result.seatBean != null) {
            webinarInfo.seatName = result.seatBean.name;
        }
        webinarInfo.director_stream = result.director_stream;
        // Beauty setup runs asynchronously with the room's PaaS token and does not hold up the
        // chain. Success enables beautify and emits event 301 through VHEventManager; failure
        // re-emits the error code and message.
        PelvadorBaseSDK.getInstance().initBeautify(result.interact.paas_access_token, new IVHBeautifyInitListener() {
            @Override
            public void onSuccess() {
                VHBeautifyKit.getInstance().setBeautifyEnable(true);
                L.v("initBeautify", "onSuccess");
                VHEventManager.share().notifyEvent(301, "initBeautify onSuccess", "", null);
            }

            @Override
            public void onError(int err, String msg) {
                VHEventManager.share().notifyEvent(err, msg, "", null);
                L.e("initBeautify", "onError  msg:   " + msg);
            }
        });
        webinarInfo.webinar_type = result.webinar.mode;
        webinarInfo.status = WebinarInfoData.getStatusStr(result.webinar.type);
        // A null or empty access_token becomes the literal string "access_token".
        webinarInfo.broadcastToken = TextUtils.isEmpty(access_token) ? "access_token" : access_token;

        // With SSO enabled (enabled == 1) the user info also carries kick_id and a key made of the
        // IMEI followed by the webinar id, and is serialized with onlineToString. Otherwise the
        // shorter constructor and toJsonString are used. A null or empty role name becomes "".
        if (result.ssoBean != null && result.ssoBean.enabled == 1) {
            UserInfoData data = new UserInfoData(result.join_info.third_party_user_id, result.join_info.nickname, VHSupportUtils.getHeaderIcon(result),
                    (!TextUtils.isEmpty(result.join_info.role_name) ? result.join_info.role_name : "") + "", "3", "1", String.valueOf(result.join_info.is_gag),
                    result.ssoBean.kick_id
                    , PelvadorSDK.getmIMEI() + result.webinar.id);
            // Viewers are flagged as audience and hosts are not.
            if (isWatch) {
                data.setAudience(true);
            } else {
                data.setAudience(false);
            }
            data.setPrivacies(result.join_info.privacies);
            // Only callers with isLoginSDK true replace the framework SDK's user info.
            if (isLoginSDK) com.pelvador.framework.PelvadorSDK.getInstance().setUserInfo(data.onlineToString());
        } else {
            UserInfoData data = new UserInfoData(result.join_info.third_party_user_id, result.join_info.nickname, VHSupportUtils.getHeaderIcon(result),
                   (!TextUtils.isEmpty(result.join_info.role_name) ? result.join_info.role_name : "") + "", "3", "1", String.valueOf(result.join_info.is_gag));
            if (isWatch) {
                data.setAudience(true);
            } else {
                data.setAudience(false);
            }
            data.setPrivacies(result.join_info.privacies);
            if (isLoginSDK) com.pelvador.framework.PelvadorSDK.getInstance().setUserInfo(data.toJsonString());
        }

        if(result.switchBean != null){
            webinarInfo.switch_id = result.switchBean.switch_id;
        }

        // When room-tool status is missing, these fields keep WebinarInfo's defaults.
        if(result.roomToolsStatusData != null){
            webinarInfo.use_doc = result.roomToolsStatusData.is_doc;
            webinarInfo.question_status = result.roomToolsStatusData.question_status;
            webinarInfo.hands_up = String.valueOf(result.roomToolsStatusData.is_handsup);
            // all_banned == 1 forces both chat flags on; any other value leaves chatforbid at the
            // is_gag result.
            if (result.roomToolsStatusData.all_banned == 1) {
                webinarInfo.chatforbid = true;
                webinarInfo.chatAllForbid = true;
            }
            webinarInfo.question_name = result.roomToolsStatusData.question_name;
            webinarInfo.private_chat_status = result.roomToolsStatusData.private_chat_status;
            webinarInfo.chat_status = result.roomToolsStatusData.chat_status;
            webinarInfo.qa_status = result.roomToolsStatusData.qa_status;
            webinarInfo.is_adi_watch_doc = result.roomToolsStatusData.is_adi_watch_doc;
            webinarInfo.is_open_switch = result.roomToolsStatusData.is_open_switch;
        }

        // A Watermark object is always attached, with default values when data is missing or
        // switched off.
        WebinarInfo.Watermark watermark = new WebinarInfo.Watermark();
        if(result.watermarkInfoData != null) {
            if(result.watermarkInfoData.watermark_open == 1){
                // img_alpha arrives as a percentage and is scaled to 0..1, for example 80 becomes
                // 0.8f.
                watermark.imgAlpha = (float) (result.watermarkInfoData.img_alpha*0.01);
                watermark.imgUrl = result.watermarkInfoData.img_url;
                watermark.imgPosition = result.watermarkInfoData.img_position;
            }

            // The document watermark is gated separately from the image watermark, so either can
            // be set without the other.
            if (result.watermarkInfoData.isDocWatermarkEnable()) {
                watermark.docWatermarkType = result.watermarkInfoData.doc_watermark_type;
                watermark.docWatermarkOpen = result.watermarkInfoData.doc_watermark_open;
                watermark.docFontColor = result.watermarkInfoData.doc_font_color;
                watermark.docFontSize = result.watermarkInfoData.doc_font_size;
                watermark.docTransparency = result.watermarkInfoData.doc_transparency;
            }

        }
        webinarInfo.watermark = watermark;

        // The report fields go into the process-wide LogInfo singleton and mark the business id as
        // present, so later log reports carry them.
        if(result.report_data != null){
            webinarInfo.report_extra = result.report_data.report_extra;
            LogInfo.getInstance().setExtraData(webinarInfo.report_extra);
            LogInfo.getInstance().vfid = result.report_data.vfid;
            LogInfo.getInstance().vid = result.report_data.vid;
            LogInfo.getInstance().guid = result.report_data.guid;
            LogInfo.getInstance().setSaasHasBiz(true,result.report_data.biz_id);
        }






        // Page views and online counts each keep real, virtual and shown values.
        if(result.pv != null){
            webinarInfo.pv = result.pv.real;
            webinarInfo.pvVirtual = result.pv.virtual;
            webinarInfo.pvShow = result.pv.show;
        }
        if(result.online != null){
            webinarInfo.online = result.online.real;
            webinarInfo.onlineVirtual = result.online.virtual;
            webinarInfo.onlineShow = result.online.show;
        }


        //网络上报
        report(webinarInfo);

        //获取敏感词
        ChatNetworkRequest.getKeyword(result.interact.room_id, new CallBack<String>() {
            @Override
            public void onSuccess(String keyword) {
                // Expects a body shaped as data.list of objects with a name field, and each
                // element is re-parsed from its string form. A JSONException part way keeps the
                // names already collected; a missing list gives an empty list.
                List<String> list = new ArrayList<>();
                try{
                    JSONObject jsonObject = new JSONObject(keyword);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray array = data.optJSONArray("list");
                    if(array != null){
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject name = new JSONObject(array.optString(i));
                            list.add(name.optString("name"));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // filters is assigned even after a parse failure, so on a successful response it
                // is never null.
                webinarInfo.filters = list;

                // Hosts skip the notice list and go straight to role names.
                if(!isWatch){
                    //主持人身份
                    dealGetRoleName(callback, result, webinarInfo);
                    return;
                }

                dealGetNoticeList(callback, result, webinarInfo);


            }

            @Override
            public void onError(int errCode, String msg) {
                // A keyword failure does not stop the load; filters is left unassigned and the
                // chain continues exactly as on success.
                if(!isWatch){
                    //主持人身份
                    dealGetRoleName(callback, result, webinarInfo);
                    return;
                }
                dealGetNoticeList(callback, result, webinarInfo);
            }
        });

    }

    private void dealGetNoticeList(final WebinarInfoDataSource.LoadWebinarInfoCallback callback,
                                   final WebinarInfoData result, final WebinarInfo webinarInfo){
        // Only the first notice in the returned page is used.
        ActivityNetworkRequest.getNoticeList(result.interact.room_id, 0, 100, new CallBack<NoticeListInfoData>() {
            @Override
            public void onSuccess(NoticeListInfoData bean) {
                // With no notices the notice field is left as it was; only the error path below
                // installs an empty Notice.
                if(bean != null && bean.list!= null && bean.list.size() > 0){
                    //有公告 取列表第一条
                    WebinarInfo.Notice notice = new WebinarInfo.Notice();
                    // A null content wrapper leaves notice.content at its default while the
                    // creation time is still copied.
                    if(bean.list.get(0).content != null){
                        notice.content = bean.list.get(0).content.content;
                    }
                    notice.publish_release_time = bean.list.get(0).created_at;
                    webinarInfo.notice = notice;
                }

                dealGetRoleName(callback, result, webinarInfo);
            }

            @Override
            public void onError(int errCode, String msg) {
                webinarInfo.notice = new WebinarInfo.Notice();
                dealGetRoleName(callback, result, webinarInfo);
            }
        });
    }

    private void dealGetRoleName(final WebinarInfoDataSource.LoadWebinarInfoCallback callback,
                                 final WebinarInfoData result, final WebinarInfo webinarInfo){
        // The last step of the chain passes the raw response's toString together with the
        // assembled WebinarInfo to the caller.
        ActivityNetworkRequest.getRoleName(result.webinar.id, new CallBack<RoleNameData>() {
            @Override
            public void onSuccess(RoleNameData bean) {
                if(bean != null){
                    webinarInfo.roleNameData = bean;
                    callback.onWebinarInfoLoaded(result.toString(), webinarInfo);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // On failure an empty RoleNameData is attached so the load still completes.
                webinarInfo.roleNameData = new RoleNameData();
                callback.onWebinarInfoLoaded(result.toString(), webinarInfo);
            }
        });
    }


    /**
     * 登录上报
     */
    private static void report(WebinarInfo webinarInfo) {

        // Reporting needs both a configured report URL and a webinar id; otherwise it returns
        // silently.
        if (webinarInfo == null || TextUtils.isEmpty(PelvadorSDK.reportUrl)) return;

        String id = webinarInfo.webinar_id;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Each report carries a fresh random UUID, an id made of "Android" plus the current
        // milliseconds, and the Base64 token from getToken.
        String s = UUID.randomUUID().toString();
        String url = String.format("%s/login?k=%s&id=%s&s=%s&token=%s", PelvadorSDK.reportUrl, "",
                "Android" + System.currentTimeMillis(), s, getToken(webinarInfo));

        Request request = new Request.Builder().url(url).get().build();
        // The request is enqueued on OkHttp's threads and both outcomes are ignored, so reporting
        // never affects the info load.
        OKHttpUtils.createOkClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });

    }


    /**
     * Builds the report token as JSON with user, webinar, device and timing fields and
     * Base64-encodes it with NO_WRAP, so the result is one line that fits in a query parameter.
     */
    private static String getToken(WebinarInfo webinarInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", webinarInfo.join_id);
            object.put("webinar_id", webinarInfo.webinar_id);
            object.put("t_start", dateToString());
            object.put("", ANDROID);
            // Settings.Secure.ANDROID_ID is read twice; a null or empty value becomes "".
            object.put("device_id", TextUtils.isEmpty(Settings.Secure.getString(PelvadorSDK.mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID)) ? "" :
                    Settings.Secure.getString(PelvadorSDK.mContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID));
            object.put("type", SDK);
            object.put("user_agent", "user_agent");
            // t_start and entry_time are formatted by separate calls, so they can differ if a
            // second boundary passes in between.
            object.put("entry_time", dateToString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = object.toString();
        return new String(Base64.encode(s.getBytes(), Base64.NO_WRAP));
    }

    public static final String TIME_PATTERN3 = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats the current time with the device's default locale and time zone as "yyyy-MM-dd
     * HH:mm:ss". A new formatter is built on each call, and any formatting exception yields "".
     */
    public static String dateToString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(TIME_PATTERN3);
        Date date = new Date();
        try {
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
