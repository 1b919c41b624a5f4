/*
 * Runs third-party sign-in through UMShareAPI, then either logs the user in or binds the platform
 * account to an existing user. Both entry points request the platform profile, read "openid" from
 * the returned map and send it to the server. authorization logs in through a LoginApiService
 * built for that call, and bindWx goes through UserApi. On the login path the server code decides
 * between opening BindUserNameActivity, storing the user and closing screens, or showing the
 * server message. Both methods need an Activity as context, because it is cast for the SDK call
 * and for finish().
 */
package com.drasalin.jyddz.user.newlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.drasalin.jyddz.api.LogInterceptor;
import com.drasalin.jyddz.api.LoginApiService;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WechatUtil {
    private static Disposable userWechatLoginRequest;

    /**
     * Nothing is sent to the server until the SDK reports success through onComplete. Failure and
     * cancellation end the flow with a toast.
     */
    public static void authorization(Context context, SHARE_MEDIA share_media) {

        UMShareConfig config = new UMShareConfig();
        // Authorization is requested as part of fetching user info. The config is set on the
        // shared UMShareAPI instance before getPlatformInfo is called, so that call uses it.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        umShareAPI.setShareConfig(config);
        // This cast requires context to be an Activity. Any other Context type throws
        // ClassCastException here, before the listener is registered.
        umShareAPI.getPlatformInfo((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("onStart >>>", "授权开始");

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d("onComplete >>>", "授权完成");
                ToastUtil.show(context, "微信授权成功");
                // Only openId goes to the server; unionId, name and iconUrl are read only for the
                // log line below. A key missing from the map gives null, which is passed on
                // unchanged.
                final String unionId = data.get("unionid");
                final String openId = data.get("openid");
                final String name = data.get("name");
                final String iconUrl = data.get("iconurl");
                Log.d("hhhhhhhhh", unionId + "   " + name + "   " + iconUrl + "   " + openId);
                // A new OkHttp client and Retrofit service are built for every completed
                // authorization and nothing is reused between calls. The client adds
                // LogInterceptor and uses 20-second connect, write and read timeouts.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new LogInterceptor())
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .build();
                // Requests go to Constant.BASE_URL_LOGIN_MODEL. Gson turns the reply into
                // BaseBean<UserInfoBean>, and the RxJava2 adapter provides the stream that is
                // subscribed to below.
                LoginApiService loginApiService = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(Constant.BASE_URL_LOGIN_MODEL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(LoginApiService.class);

                // The request runs on the io scheduler and the callbacks run on the main thread.
                // The main thread is needed because onNext shows toasts, starts activities and
                // finishes screens.
                loginApiService.sendWxLogin(openId, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(BaseBean<UserInfoBean> baseBean) {
                                int code = baseBean.getCode();
                                Log.d("lzxhhhhhhhhhhhhhhhhh", code + "");
                                // Code 101 shows the server message and opens BindUserNameActivity
                                // with the openid in the "openid" extra, then closes this screen.
                                // Code 0 is the login case. Any other code only shows the message
                                // and leaves the screen open.
                                if (code == 101) {
                                    ToastUtil.show(context, baseBean.getMessage());
                                    Intent intent = new Intent(context, BindUserNameActivity.class);
                                    intent.putExtra("openid", openId);
                                    context.startActivity(intent);
                                    ((Activity) context).finish();
                                } else if (code == 0) {
                                    UserInfoBean result = baseBean.getResult();
                                    // A code of 0 with a null result does nothing at all: no toast
                                    // and no navigation.
                                    if (null != result) {
                                        // The user is stored before LoginEvent is posted. After
                                        // that, every activity except the main one is finished,
                                        // and this one is finished last.
                                        Settings.setUser(result);
                                        EventBus.getDefault().post(new EventBusBaseBean.LoginEvent());
                                        ActivityManagerUtil.getInstance().finishAllActivityExceptMain();
                                        ((Activity) context).finish();
                                    }
                                } else {
                                    ToastUtil.show(context, baseBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Log.d("err", throwable.toString());
                                // Network and parsing failures are logged, then passed with the
                                // context to RetrofitUtil.checkException. The current screen stays
                                // open.
                                RetrofitUtil.checkException(context, throwable);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // An authorization failure only shows a short toast and logs the SDK message; no
                // request is sent.
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
                Log.d("onError >>>", "授权失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d("onCancel >>>", "授权取消");
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same authorization flow as authorization. The openid is then bound to the given
     * userid through UserApi.userBindWx instead of logging in, and no screen is closed on any
     * outcome.
     */
    public static void bindWx(Context context, String userid, SHARE_MEDIA share_media) {

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        umShareAPI.setShareConfig(config);
        umShareAPI.getPlatformInfo((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("onStart >>>", "授权开始");

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d("onComplete >>>", "授权完成");
                ToastUtil.show(context, "微信授权成功");
                final String unionId = data.get("unionid");
                final String openId = data.get("openid");
                final String name = data.get("name");
                final String iconUrl = data.get("iconurl");
                Log.d("hhhhhhhhh", unionId + "   " + name + "   " + iconUrl + "   " + openId);

                // No schedulers are set here, so threading is whatever UserApi applies. The third
                // argument "1" is the same value sent on the login path.
                UserApi.userBindWx(userid, openId, "1")
                        .subscribe(new Consumer<BaseBean<String>>() {
                            @Override
                            public void accept(BaseBean<String> bean) throws Exception {
                                // Runs for every bean that is emitted. The bean's code and message
                                // are not read here, and WxRefreshEvent is posted right after the
                                // toast.
                                ToastUtil.show(context, "绑定成功");
                                EventBus.getDefault().post(new EventBusBaseBean.WxRefreshEvent());

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On an error only RetrofitUtil.checkException runs, and no
                                // WxRefreshEvent is posted.
                                RetrofitUtil.checkException(context, throwable);
                            }
                        });

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
                Log.d("onError >>>", "授权失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d("onCancel >>>", "授权取消");
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
