package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseLiveBean;
import com.drasalin.jyddz.bean.LivePersonBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 直播管理平台接口（Constant.BASE_PELVADOR_URL）。params 为 getLivePulicParams / getLivePulicParams2 的公共参数。
 */
public interface LiveApiService {

    // 注册直播账号，用户信息在签名后的 params 中
    @GET("api/user/register")
    Observable<BaseLiveBean> userRegister(@QueryMap Map<String, String> params);

    // 修改直播账号信息
    @GET("api/user/update")
    Observable<BaseLiveBean> userUpdate(@Query("third_user_id") String thirdUserId, @Query("pass") String pass,
            @Query("phone") String phone, @Query("nick_name") String nickName, @Query("email") String email,
            @Query("head") String head, @Query("customized_field") String customizedField,
            @Query("customized_value") String customizedValue, @Query("local_head") String localHead,
            @QueryMap Map<String, String> params);

    // 获取用户id
    @GET("api/user/get-user-id")
    Observable<BaseLiveBean<LivePersonBean>> getUserId(@Query("email") String email,
            @QueryMap Map<String, String> params);

    // 获取用户信息
    @GET("api/user/get-user-info")
    Observable<BaseLiveBean<List<LivePersonBean>>> getUserInfo(@Query("atr_message") String atrMessage,
            @Query("user_id") String userId, @QueryMap Map<String, String> params);

    // 获取直播数据，user_id、pos、limit、webinar_state 在签名后的 params 中
    @GET("api/webinar/list")
    Observable<BaseLiveBean> getLiveData(@QueryMap Map<String, String> params);

    // 获取直播信息，webinar_id 在签名后的 params 中
    @GET("api/webinar/info")
    Observable<BaseLiveBean> getLiveInfo(@QueryMap Map<String, String> params);

    // 获取当前在线人数
    @GET("api/webinar/online-num")
    Observable<BaseLiveBean> getLiveOnlineNum(@Query("webinar_id") int webinarId, @QueryMap Map<String, String> params);
}
