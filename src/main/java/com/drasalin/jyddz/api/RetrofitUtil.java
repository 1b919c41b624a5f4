/*
 * Builds and keeps the Retrofit clients used by the api package, creates the common request
 * parameters and signatures, and turns server envelopes into Observables. Each of the three
 * service getters creates its OkHttp client and Retrofit instance on first use and stores it in a
 * static field; clearService drops only the main one. Callers pass one of the parameter maps to a
 * service method, then hand the decoded BaseBean or BaseLiveBean to a flatResponse overload. That
 * overload emits the payload or fails with NoDataException or ServerException, and checkException
 * maps those and network exceptions to a toast message.
 */
package com.drasalin.jyddz.api;

import android.content.Context;
import android.util.Log;

import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.BaseLiveBean;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {
    private static ApiService apiService;

    static ApiService getService() {
        if (apiService == null) {
            // Only this client has an HTTP cache, 10 * 1024 * 1024 = 10,485,760 bytes in the
            // application cache dir; it also uses LogInterceptor and 60-second connect, write and
            // read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .cache(new Cache(BaseApplication.getInstance().getCacheDir(), 10 * 1024 * 1024))
                    .build();
            // Converter factories are consulted in the order added, so Gson is asked first for
            // each body type.
            apiService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    //管理平台接口
    private static LiveApiService liveApiService;

    static LiveApiService getLiveService() {
        if (liveApiService == null) {
            // The logger's log method is empty, so the BODY-level messages are discarded; this
            // client has neither LogInterceptor nor a cache.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .build();
            // Live calls resolve against Constant.BASE_PELVADOR_URL and return BaseLiveBean
            // envelopes, which need the BaseLiveBean overload of flatResponse.
            liveApiService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Constant.BASE_PELVADOR_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(LiveApiService.class);
        }
        return liveApiService;
    }


    private static LoginApiService loginApiService;

    static LoginApiService getServiceLoginModel() {
        if (loginApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .build();
            loginApiService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Constant.BASE_URL_LOGIN_MODEL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(LoginApiService.class);
        }
        return loginApiService;
    }

    public static void clearService() {
        // Only the main service is reset; the next getService call builds a fresh client, while
        // the live and login services stay as they are.
        apiService = null;
    }

    //扁平化请求结果
    static <T> Observable<T> flatResponse(final BaseBean<T> response) {
        // Runs at subscription time. Code 0 with a non-null result emits that result; a null
        // result or null response fails with NoDataException; any other code fails with a
        // ServerException holding the server message. The final onComplete ends a successful
        // stream, and after onError the emitter is already terminated, so the call has no effect.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                if (null != response) {
                    if (response.getCode() == 0) {
                        T t = response.getResult();
                        if (null != t) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(t);
                            }
                        } else {
                            emitter.onError(new NoDataException());
                        }
                    } else {
                        emitter.onError(new ServerException(response.getMessage()));
                    }

                } else {
                    emitter.onError(new NoDataException());
                }
                emitter.onComplete();
            }
        });
    }

    //扁平化请求结果,响应值result=null
    static <T> Observable<BaseBean<T>> flatResponseForNullResult(final BaseBean<T> response) {
        // For success replies whose result may be null: on code 0 the whole envelope is emitted
        // and the caller inspects result itself; the error cases match flatResponse.
        return Observable.create(new ObservableOnSubscribe<BaseBean<T>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseBean<T>> emitter) throws Exception {
                if (null != response) {
                    if (response.getCode() == 0) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response);
                        }
                    } else {
                        emitter.onError(new ServerException(response.getMessage()));
                    }

                } else {
                    emitter.onError(new NoDataException());
                }
                emitter.onComplete();
            }
        });
    }

    //抽象公共请求参数
    static Map<String, String> getBaseParams(String mod, String act) {
        // The MD5 input is mod, act, the millisecond timestamp and a fixed salt, so mod "user"
        // with act "info" hashes "userinfo" followed by t and the salt. The same t string is both
        // signed and sent.
        String t = String.valueOf(System.currentTimeMillis());
        String sign = Md5Util.md5(mod + act + t + "YOUR_SIGN_SALT");

        Map<String, String> params = new HashMap<>();
        params.put("mod", mod);
        params.put("act", act);
        params.put("t", t);
        params.put("sign", sign);
        params.put("C_ver", SysInfoUtil.getVersionName(BaseApplication.getInstance()));
        params.put("C_type", "1");
        params.put("C_Platform", "1");
        params.put("appkey", "JLC_Industry_App");
        return params;
    }

    //抽象公共请求参数
    static Map<String, String> getOldBaseParams(String mod, String act) {
        // Same as getBaseParams except for the salt appended before hashing.
        String t = String.valueOf(System.currentTimeMillis());
        String sign = Md5Util.md5(mod + act + t + "YOUR_OLD_SIGN_SALT");

        Map<String, String> params = new HashMap<>();
        params.put("mod", mod);
        params.put("act", act);
        params.put("t", t);
        params.put("sign", sign);
        params.put("C_ver", SysInfoUtil.getVersionName(BaseApplication.getInstance()));
        params.put("C_type", "1");
        params.put("C_Platform", "1");
        params.put("appkey", "JLC_Industry_App");
        return params;
    }

    //抽象公共请求参数
    static Map<String, String> getOtherParams(String address) {
        String t = String.valueOf(System.currentTimeMillis());
        // The signed text is the path with slashes removed, then t, then the salt, so
        // "app/vhlive/usersubscribe" contributes "appvhliveusersubscribe". userid and channel are
        // sent but are not part of the signature.
        String sign = Md5Util.md5(address.replace("/", "") + t + "YOUR_SIGN_SALT");

        Map<String, String> params = new HashMap<>();
        if (Settings.isLogin()) {
            params.put("userid", Settings.getUserId());
        }
        params.put("t", t);
        params.put("sign", sign);
        params.put("C_ver", SysInfoUtil.getVersionName(BaseApplication.getInstance()));
        params.put("C_type", "1");
        params.put("C_Platform", "1");
        params.put("appkey", "JLC_Industry_App");
        String channelName = BaseApplication.getInstance().getAppChannel();
        // Verbose log only; the raw channel value is what gets sent, not the name from
        // getChineseChannelName.
        Log.v("lzxlzxlzx", channelName + "---------" + OtherUtil.getChineseChannelName(channelName));
        params.put("channel", channelName);
        return params;
    }

    public static String getDetailParams() {
        // Returns a query fragment that starts with "&", for appending to a URL that already has a
        // query, such as "&t=<millis>&C_ver=<version>&C_type=1". It carries no sign, and userid
        // comes last only for a logged-in user.
        String t = String.valueOf(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append("&t=").append(t);
        builder.append("&C_ver=").append(SysInfoUtil.getVersionName(BaseApplication.getInstance()));
        builder.append("&C_type=").append(1);

        //如果登录了，添加userid参数
        if (Settings.isLogin()) {
            builder.append("&userid=").append(Settings.getUserId());
        }
        return builder.toString();
    }

    /**
     * Maps the error type to a user message, shows it as a toast and returns it. Server and API
     * errors pass their own message through, which can be null and then skips the toast. Unmatched
     * types print their stack trace and get a generic message, and a message containing the fixed
     * phrase below is returned without a toast.
     */
    public static String checkException(Context context, Throwable e) {
        String msg = null;

        if (e instanceof UnknownHostException) {
            msg = "没有网络";
        } else if (e instanceof ConnectException) {
            msg = "连接失败";
        } else if (e instanceof NoDataException) {
            msg = "暂无数据";
        } else if (e instanceof SocketTimeoutException) {
            msg = "连接超时";
        } else if (e instanceof ServerException) {
            msg = e.getMessage();
        } else if (e instanceof ApiException) {
            msg = e.getMessage();
        } else {
            e.printStackTrace();
            msg = "未知异常";
        }
        if (msg != null) {
            if (!msg.contains("您已开通过权限")) {
                ToastUtil.show(context, msg);
            }
        }
        return msg;
    }

    /**
     * Extends Throwable, not Exception, and carries no message, so checkException supplies fixed
     * text; unlike ServerException it is public.
     */
    public static class NoDataException extends Throwable {

    }

    /**
     * The private constructor means only this class creates it; its message is the server's
     * message field.
     */
    private static class ServerException extends Throwable {
        private ServerException(String message) {
            super(message);
        }
    }

    //视频直播数据返回。
    //扁平化请求结果
    static <T> Observable<T> flatResponse(final BaseLiveBean<T> response) {
        // Live replies use their own codes. 200 with non-null data emits that data through an
        // unchecked cast to T, and 10019 fails with NoDataException just like missing data. Any
        // other code fails with ServerException carrying the reply's message.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                if (null != response) {
                    int code = response.getCode();
                    if (code == 200) {
                        Object data = response.getData();
                        if (data != null) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext((T) data);
                            }
                        } else {
                            emitter.onError(new RetrofitUtil.NoDataException());
                        }
                    } else if (response.getCode() == 10019) {
                        emitter.onError(new RetrofitUtil.NoDataException());
                    } else {
                        emitter.onError(new RetrofitUtil.ServerException(response.getMessage()));
                    }
                } else {
                    emitter.onError(new RetrofitUtil.NoDataException());
                }
                emitter.onComplete();
            }
        });
    }

    //直播部分
    static Map<String, String> getLivePulicParams() {
        // Returns a new map per call with fixed account fields and auth_type 1; it is sent
        // unsigned.
        Map<String, String> params = new HashMap<>();
        params.put("auth_type", "1");
        params.put("account", "YOUR_LIVE_ACCOUNT");
        params.put("password", "YOUR_LIVE_PASSWORD");

        return params;
    }

    static Map<String, String> getLivePulicParams2(Map<String, String> params) {
        String app_key = "YOUR_LIVE_APP_KEY";
        String app_secret = "YOUR_LIVE_APP_SECRET";
        Map<String, String> params1 = new HashMap<>();
        // Works on a copy, so the caller's map is left unchanged; a caller key named app_key,
        // signed_at or sign_type is overwritten below.
        params1.putAll(params);
        params1.put("app_key", app_key);
        long time = System.currentTimeMillis();
        Log.v("zxzxzx", String.valueOf(time / 1000));
        // signed_at is in whole seconds, so 12,345,678 ms becomes "12345".
        String signed_at = String.valueOf(time / 1000);
        params1.put("signed_at", signed_at);
        String signType = String.valueOf(0);
        params1.put("sign_type", signType);
        String[] temp = params1.keySet().toArray(new String[0]);
        // Sorting by String natural order makes the signature independent of map order. For a map
        // holding only webinar_id the order is app_key, sign_type, signed_at, webinar_id, since
        // '_' sorts before 'e'.
        Arrays.sort(temp);
        // The MD5 input is app_secret, then each sorted key followed by its value, then app_secret
        // again; a null value adds only its key.
        StringBuilder paramBuilder = new StringBuilder(app_secret);
        for (String key : temp) {
            paramBuilder.append(key);
            if (params1.get(key) != null) {
                String tempValue = params1.get(key).toString();
                paramBuilder.append(tempValue);
            }
        }
        paramBuilder.append(app_secret);
        byte[] byteSource = null;
        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        mDigest.update(paramBuilder.toString().getBytes());
        byteSource = mDigest.digest();
        int i;
        // 字节数组转换成十六进制字符串
        StringBuilder md5StrBuff = new StringBuilder(32);
        for (int j = 0; j < byteSource.length; j++) {
            i = byteSource[j];
            // Java bytes are signed, so negatives are shifted into 0..255 and byte -1 prints "ff".
            // Values below 16 get a leading zero, so 10 prints "0a", giving 32 lowercase hex
            // characters.
            if (i < 0) {
                i += 256;
            }
            if (i < 16) {
                md5StrBuff.append("0");
            }
            md5StrBuff.append(Integer.toHexString(i));
        }
        String sign = md5StrBuff.toString();

        Log.v("zxzxzx", sign);
        // sign is added after the digest, so it is never part of its own input.
        params1.put("sign", sign);
        return params1;


    }

}
