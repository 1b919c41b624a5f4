/*
 * Declares the login-module HTTP endpoints as a Retrofit interface, whose instance
 * RetrofitUtil.getServiceLoginModel builds against Constant.BASE_URL_LOGIN_MODEL. Each method maps
 * to one relative path and returns an Observable of a BaseBean carrying either a String or a
 * UserInfoBean, which callers unwrap with RetrofitUtil.flatResponse or flatResponseForNullResult.
 * The flows covered are sending an SMS code, logging in by phone code or by openid, and binding a
 * new openid user to a phone or to a username and password. The rest bind or unbind an openid on
 * an existing account and read user info by id.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Arguments go into the query string, except in sendWxBindName, which is form-encoded and sends
 * only password as a body field while username, openid and type stay in the URL. Only
 * sendCodeByLogin and userCodeLogin accept an extra QueryMap for common parameters. The RxJava2
 * adapter makes each call lazy, so nothing is sent until the Observable is subscribed.
 */
public interface LoginApiService {

    /**
     * 发送短信验证码
     *
     * @param mobile
     * @param params
     * @return
     */
    @GET("loginModule/sendVerificationCode")
    Observable<BaseBean<String>> sendCodeByLogin(@Query("mobile") String mobile,
                                                 @QueryMap Map<String, String> params);

    /**
     * 新用户绑定手机号
     *
     * @param number
     * @param code
     * @param openid
     * @param loginType
     * @param srctype
     * @return
     */
    @GET("loginModule/wxBindPhone")
    Observable<BaseBean<UserInfoBean>> sendWxBindPhone(@Query("mobile") String number,
                                                       @Query("verificationCode") String code,
                                                       @Query("openid") String openid,
                                                       @Query("type") String loginType,
                                                       @Query("srctype") String srctype);

    /**
     * 新用户绑定用户名密码
     *
     * @param username 用户名
     * @param password 密码
     * @param openId
     * @param loginType
     * @return
     */
    @FormUrlEncoded
    @POST("loginModule/wxBindUserName")
    Observable<BaseBean<UserInfoBean>> sendWxBindName(@Query("username") String username,
                                                      @Field("password") String password,
                                                      @Query("openid") String openId,
                                                      @Query("type") String loginType);

    /**
     * 微信登录
     *
     * @param openId
     * @param loginType
     * @return
     */
    @GET("loginModule/wxUserLogin")
    Observable<BaseBean<UserInfoBean>> sendWxLogin(@Query("openid") String openId,
                                                   @Query("type") String loginType);


    /**
     * 已有账号登录绑定微信
     *
     * @param userId
     * @param openid
     * @param type
     * @return
     */
    @GET("loginModule/userBindWx")
    Observable<BaseBean<String>> userBindWx(@Query("userId") String userId,
                                            @Query("openid") String openid,
                                            @Query("type") String type);

    /**
     * 已有账号登录解绑定微信
     *
     * @param userId
     * @param type
     * @return
     */
    @GET("loginModule/userRemoveBindWx")
    Observable<BaseBean<String>> userRemoveWx(@Query("userId") String userId,
                                              @Query("type") String type);

    /**
     * 获取用户信息
     *
     * @param userid
     * @return
     */
    @GET("loginModule/getUserInfo")
    Observable<BaseBean<UserInfoBean>> userInfo2(@Query("userid") String userid);

    /**
     * 手机验证码登录
     *
     * @param mobile
     * @param verificationCode
     * @param srctype
     * @param params
     * @return
     */
    @GET("loginModule/phoneLogin")
    Observable<BaseBean<UserInfoBean>> userCodeLogin(@Query("mobile") String mobile,
                                                     @Query("verificationCode") String verificationCode,
                                                     @Query("srctype") String srctype,
                                                     @QueryMap Map<String, String> params);


}
