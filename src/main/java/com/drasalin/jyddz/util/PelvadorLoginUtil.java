/*
 * Keeps the signed-in app user logged in to the live-streaming SDK, and repairs the live account
 * when that login fails. initLiveData calls PelvadorSDK.login; a wrong-password error leads to
 * updateLiveUser, and any other error leads to registerLiveUser. Both of those call loginLive on
 * success. A register call rejected because the phone already exists falls back to updateLiveUser,
 * and an update rejected the same way still calls loginLive. All state is static: the context from
 * the latest getInstance call is used to report other request errors, and the two subscriptions
 * are kept so clearDisposable can cancel them.
 */
package com.drasalin.jyddz.util;

import android.content.Context;

import com.drasalin.jyddz.api.LiveApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.UserInfo;
import com.pelvador.business.data.source.UserInfoDataSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 微吼直播登录工具类
 */

public class PelvadorLoginUtil {
    /**
     * Each registerLiveUser or updateLiveUser call replaces the matching field, so clearDisposable
     * reaches only the most recent request of each kind.
     */
    private static Disposable mLiveRegisterDisposable; // 注册直播账号接口的订阅
    private static Disposable mLiveUpdateDisposable;  // 更新用户信息接口的订阅

    private static PelvadorLoginUtil instance;
    /**
     * Replaced on every getInstance call, even after the instance exists, so the error handlers
     * use whichever context was passed last.
     */
    private static Context mContext;

    // 私有构造方法
    private PelvadorLoginUtil() {}

    public static PelvadorLoginUtil getInstance(Context cxt) {
        mContext = cxt;
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each creating an
        // instance.
        if (instance == null) {
            synchronized (PelvadorLoginUtil.class) {
                if (instance == null) {
                    instance = new PelvadorLoginUtil();
                }
            }
        }

        return instance;
    }

    /**
     * 判断用户是否已经登录
     * 若登录则登录微吼直播账号
     */
    public void initLiveData() {
        // Does nothing when no app user is signed in. The callbacks are asynchronous, so this
        // method returns before the login result is known.
        if (Settings.isLogin()) {
            final UserInfoBean user = Settings.getUser();

            // The stored user id is passed as both login arguments; loginLive uses the same pair.
            PelvadorSDK.login(Settings.getUserId(), Settings.getUserId(), new UserInfoDataSource.UserInfoCallback() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    LogUtil.d("-------------直播登录成功");
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // The branch depends only on the error text: a message containing the
                    // incorrect-password phrase means the account exists and is updated, and any
                    // other failure is treated as a missing account.
                    LogUtil.d("-------------直播登录失败");
                    // 密码错误，更新直播账号信息，成功后登录直播账号
                    if (msg.contains("密码不正确")) {
                        updateLiveUser(user);
                    } else {
                        registerLiveUser(user);
                    }
                }
            });
        }
    }

    /**
     * 判断是否为手机号格式
     *
     * @param number
     */
    public boolean isPhone(String number) {
        // Accepts exactly 11 digits, starting with 1 and a second digit of 3, 4, 5, 7 or 8;
        // matches() requires the whole string to fit. number must not be null, since
        // Pattern.matcher does not accept null.
        String phoneRegex = "^1(3|4|5|7|8)\\d{9}";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(number);
        boolean match = matcher.matches();
        return match;
    }

    /**
     * 若没有微吼直播账号进行注册，然后登录
     *
     * @param userInfoBean
     */
    public void registerLiveUser(final UserInfoBean userInfoBean) {
        String phone = userInfoBean.getUserid();

        // Only a phone-formatted id is masked; any other id is sent unchanged as the contact
        // field.
        if (isPhone(phone)) {
            //生成加*的联系方式
            String phoneHead = phone.substring(0, 3);
            String phoneEnd = phone.substring(phone.length() - 4);
            StringBuffer sb = new StringBuffer();
            sb.append(phoneHead);
            // Stars fill everything between the first 3 and the last 4 digits: for "13800001111",
            // 11 − 7 = 4 stars give "138****1111".
            for (int i = 0; i < phone.length() - 7; i++) {
                sb.append("*");
            }
            sb.append(phoneEnd);
            // Replacing the whole string, with itself as the target, simply yields the masked
            // text.
            phone = phone.replace(phone, sb.toString());
        }

        // The raw user id is still sent as the first two arguments; only the contact argument
        // carries the masked form.
        mLiveRegisterDisposable = LiveApi.userRegister(userInfoBean.getUserid(), userInfoBean.getUserid(), "", phone, "", "", "", "", "")
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object res) throws Exception {
                                   LogUtil.d("-------------注册直播账号");
                                   loginLive();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   // An already-registered phone means the account exists, so the
                                   // flow switches to updating it instead of reporting an error.
                                   if (e.getMessage().contains("该手机号已存在")) {
                                       updateLiveUser(userInfoBean);
                                   } else {
                                       // Other failures go to RetrofitUtil.checkException with the
                                       // stored context.
                                       RetrofitUtil.checkException(mContext, e);
                                   }
                               }
                           }
                );
    }

    /**
     * 已经注册过微吼直播账号但是用户密码更改了登录失败
     * 进行修改
     *
     * @param userInfoBean
     */
    public void updateLiveUser(UserInfoBean userInfoBean) {
        // Sends the user id in the first two fields and empty strings everywhere else; on success
        // the login is retried.
        mLiveUpdateDisposable = LiveApi.userUpdate(userInfoBean.getUserid(), userInfoBean.getUserid(), "", "", "", "", "", "", "")
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object res) throws Exception {
                                   LogUtil.d("------------更新直播账号信息");
                                   loginLive();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   // The phone-already-exists error is accepted here, and login is
                                   // attempted anyway.
                                   if (e.getMessage().contains("该手机号已存在")) {
                                       loginLive();
                                   } else {
                                       RetrofitUtil.checkException(mContext, e);
                                   }
                               }
                           }
                );
    }

    public void loginLive() {
        // Last step of the repair chain: failures are only logged, so no further update or
        // register is tried and the chain cannot loop.
        PelvadorSDK.login(Settings.getUserId(), Settings.getUserId(), new UserInfoDataSource.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogUtil.d("-------------直播登录成功");
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.d("-------------直播登录失败");
            }
        });
    }

    /**
     * 清除订阅源
     */
    public void clearDisposable() {
        // Skips null subscriptions (no request made yet) and ones already disposed, so it can be
        // called any number of times.
        if (null != mLiveRegisterDisposable && !mLiveRegisterDisposable.isDisposed()) {
            mLiveRegisterDisposable.dispose();
        }
        if (null != mLiveUpdateDisposable && !mLiveUpdateDisposable.isDisposed()) {
            mLiveUpdateDisposable.dispose();
        }
    }
}
