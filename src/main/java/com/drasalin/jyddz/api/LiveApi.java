/*
 * Wraps live-streaming requests as RxJava Observables built on the services from RetrofitUtil.
 * Most methods call getLiveService and authenticate in one of two ways: they merge in the fixed
 * account fields from getLivePulicParams, or they pass their own map through getLivePulicParams2,
 * which adds a timestamp and an MD5 sign. getLiveSubscribeNum and liveSubscribe go through
 * getService with getOtherParams instead. Every chain runs the request on the io scheduler,
 * switches to the Android main thread, then flatMaps the reply envelope through
 * RetrofitUtil.flatResponse. Subscribers therefore get only the unwrapped payload, or an error
 * that RetrofitUtil.checkException can turn into a message.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.BaseLiveBean;
import com.drasalin.jyddz.bean.LivePersonBean;
import com.drasalin.jyddz.bean.LiveSubscribeNumBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends RetrofitUtil to reach its package-level service getters and parameter builders; every
 * member here is static.
 */
public class LiveApi extends RetrofitUtil {

    public static Observable<Object> userRegister(String thirdUserId, String pass, String phone, String nickName,
                                                  String email, String head, String customizedField,
                                                  String customizedValue, String localHead) {
        // Keys are the server's snake_case field names and all nine arguments are put as given; a
        // null value stays in the map, where getLivePulicParams2 signs only its key.
        Map<String, String> params = new HashMap<>();
        params.put("third_user_id", thirdUserId);
        params.put("pass", pass);
        params.put("phone", phone);
        params.put("nick_name", nickName);
        params.put("email", email);
        params.put("head", head);
        params.put("local_head", localHead);

        params.put("customized_field", customizedField);
        params.put("customized_value", customizedValue);

        // getLivePulicParams2 returns a new map with app_key, signed_at, sign_type and sign added,
        // so the map built above is not changed.
        return getLiveService().userRegister(getLivePulicParams2(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseLiveBean baseBean) throws Exception {
                        // The raw BaseLiveBean type selects the BaseLiveBean overload of
                        // flatResponse, which treats code 200 as success and emits data as an
                        // Object.
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });

    }

    public static Observable<Object> userUpdate(String thirdUserId, String pass, String phone, String nickName,
                                                String email, String head, String customizedField,
                                                String customizedValue, String localHead) {

        // Unlike userRegister, the fields go as separate service arguments, and the account map
        // from getLivePulicParams is sent unsigned alongside them.
        return getLiveService().userUpdate(thirdUserId, pass, phone, nickName, email, head, customizedField, customizedValue, localHead,getLivePulicParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseLiveBean baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });

    }

    //获取用户id
    public static Observable<LivePersonBean> getUserId(String email) {
        // Because flatMap sits after observeOn, the envelope check in flatResponse runs on the
        // main thread; a reply whose data is null ends in NoDataException rather than an empty
        // emission.
        return getLiveService().getUserId(email, getLivePulicParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean<LivePersonBean>, ObservableSource<LivePersonBean>>() {
                    @Override
                    public ObservableSource<LivePersonBean> apply(BaseLiveBean<LivePersonBean> baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //获取用户信息
    public static Observable<List<LivePersonBean>> getUserInfo(String atr_message, String user_id) {
        // atr_message and user_id are forwarded unchanged; the typed
        // BaseLiveBean<List<LivePersonBean>> lets flatResponse emit the list directly.
        return getLiveService().getUserInfo(atr_message, user_id, getLivePulicParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean<List<LivePersonBean>>, ObservableSource<List<LivePersonBean>>>() {
                    @Override
                    public ObservableSource<List<LivePersonBean>> apply(BaseLiveBean<List<LivePersonBean>> baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //获取直播数据
    public static Observable<Object> getLiveData(String user_id, String pos, String limit) {
        Map<String,String> map=new HashMap<>();
        map.put("user_id", user_id);
        map.put("pos", pos);
        map.put("limit", limit);
        // Every request carries this fixed webinar_state value; pos and limit are passed through
        // as the caller's strings with no check here.
        map.put("webinar_state", "1,2,5");
        return getLiveService().getLiveData(getLivePulicParams2(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseLiveBean baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //获取直播预约数
    public static Observable<LiveSubscribeNumBean> getLiveSubscribeNum(String webinarId, String userId) {
        // This goes to the main API service, so success is code 0 in a BaseBean. The path given to
        // getOtherParams is signed with its slashes removed, as appvhlivegetsubscribe.
        return getService().getLiveSubscribeNum(webinarId, userId, getOtherParams("app/vhlive/getsubscribe"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<LiveSubscribeNumBean>, ObservableSource<LiveSubscribeNumBean>>() {
                    @Override
                    public ObservableSource<LiveSubscribeNumBean> apply(BaseBean<LiveSubscribeNumBean> baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //预约
    public static Observable<Boolean> liveSubscribe(String webinarId, String userId, String username, String phone, String email) {
        // Emits the Boolean result on code 0; a null result becomes NoDataException rather than
        // false.
        return getService().liveSubscribe(webinarId, userId, username, phone, email, getOtherParams("app/vhlive/usersubscribe"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Boolean>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseBean<Boolean> baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //获取直播信息
    public static Observable<Object> getLiveInfo(String webinar_id) {
        Map<String,String> map=new HashMap<>();
        // The id is the only caller field, and it is sorted into the signature string together
        // with the added keys.
        map.put("webinar_id", webinar_id);
        return getLiveService().getLiveInfo(getLivePulicParams2(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseLiveBean baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

    //管理平台获取当前在线人数
    public static Observable<Object> getLiveOnlineNum(int webinar_id) {
        // Takes the id as an int and sends it with the unsigned account fields rather than a
        // signed map.
        return getLiveService().getLiveOnlineNum(webinar_id, getLivePulicParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseLiveBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseLiveBean baseBean) throws Exception {
                        return RetrofitUtil.flatResponse(baseBean);
                    }
                });
    }

}
