/*
 * Wraps each remote user-side request in one static method that returns an RxJava Observable for
 * the caller to subscribe to. Each method takes a service from getService or getServiceLoginModel
 * and passes its arguments to it, in most cases with a path string run through getOtherParams.
 * Work done at subscription moves to the io scheduler and results come back on the Android main
 * thread. Most methods log the BaseBean envelope, then hand it to flatResponse when the caller
 * wants only the payload, or to flatResponseForNullResult when the caller keeps the whole
 * BaseBean. Only sendCode, checkCode and userCheck build request maps here, and only userLogin and
 * userCheck read Settings first.
 */
package com.drasalin.jyddz.api;

import android.text.TextUtils;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.DeviceBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.bean.OnlineParamsBean;
import com.drasalin.jyddz.bean.PushTypeBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.bean.WarningBean;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state of its own: every member is static, and the service getters, getOtherParams and
 * the two unwrapping helpers come from RetrofitUtil.
 */
public class UserApi extends RetrofitUtil {

    /**
     * Fills in a device number through OtherUtil.setDevno when Settings has none;
     * TextUtils.isEmpty treats both null and "" as missing. This check runs when userLogin is
     * called, not when the Observable is subscribed, so it happens even if nobody subscribes.
     */
    public static Observable<UserInfoBean> userLogin(String username, String password) {
        if (TextUtils.isEmpty(Settings.getDeviceNum())) {
            OtherUtil.setDevno();
        }
        // The device-number step above finishes before getOtherParams is evaluated on this line.
        // subscribeOn(io) keeps the subscription-time work of the service call off the main
        // thread. observeOn(mainThread) makes the flatMap function below, and every subscriber
        // after it, run on the main thread, so onNext may touch views.
        return getService().userLogin(username, password, getOtherParams("app/user/uservalidate"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<UserInfoBean>, ObservableSource<UserInfoBean>>() {
                    // Runs only for a successful emission: an error from the service call skips
                    // this function and goes straight to the subscriber's onError.
                    @Override
                    public ObservableSource<UserInfoBean> apply(BaseBean<UserInfoBean> bean)
                            throws Exception {
                        LogUtil.e("登录 -->" + bean.toString());
                        // flatResponse turns BaseBean<UserInfoBean> into a stream of the bare
                        // UserInfoBean. Whether a non-success envelope becomes an error is decided
                        // inside that helper.
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    /**
     * Sends only the user id, and the caller gets the whole BaseBean<String> back instead of an
     * unwrapped value. userLogout2 uses the same path string and adds a push id.
     */
    public static Observable<BaseBean<String>> userLogout(String userId) {
        return getService().userLogout(userId, getOtherParams("app/user/exit"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("退出 --> " + bean.toString());
                        // flatResponseForNullResult keeps the envelope in the stream, so the
                        // subscriber reads what it needs from the BaseBean itself rather than from
                        // a payload that may be empty.
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * Uses the login-model service and, unlike most methods here, passes no getOtherParams value:
     * the user id is the only argument given to the service.
     */
    public static Observable<UserInfoBean> getUserInfo2(String userId) {
        return getServiceLoginModel().userInfo2(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<UserInfoBean>, ObservableSource<UserInfoBean>>() {
                    @Override
                    public ObservableSource<UserInfoBean> apply(BaseBean<UserInfoBean> bean)
                            throws Exception {
                        LogUtil.e("用户信息 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    /**
     * Takes no caller arguments; the request carries only the getOtherParams value, and the result
     * is unwrapped to a MaintainerBean.
     */
    public static Observable<MaintainerBean> getMaintainer() {
        return getService().userMaintainer(getOtherParams("app/user/getmainname"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<MaintainerBean>, ObservableSource<MaintainerBean>>() {
                    @Override
                    public ObservableSource<MaintainerBean> apply(BaseBean<MaintainerBean> bean)
                            throws Exception {
                        LogUtil.e("维护人信息 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    /**
     * Same unwrapping as getMaintainer, but the lookup is keyed by the given user id and goes to a
     * different path string.
     */
    public static Observable<MaintainerBean> getMaintainer2(String userId) {
        return getService().userMaintainer2(userId, getOtherParams("app/user/getmobliebyuserid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<MaintainerBean>, ObservableSource<MaintainerBean>>() {
                    @Override
                    public ObservableSource<MaintainerBean> apply(BaseBean<MaintainerBean> bean)
                            throws Exception {
                        LogUtil.e("维护人信息 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    /**
     * Wraps the file in a multipart part named imageFile that carries the file's own name. OkHttp
     * reads a File body when the request body is written, so the file must still exist when the
     * upload actually runs. The String payload of the response reaches the caller unwrapped.
     */
    public static Observable<String> uploadImage(File file) {
        // The media type set here applies to the file part's body, and the file's contents are
        // sent unchanged.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imageFile",
                file.getName(), requestFile);
        return getService().uploadImage(body, getOtherParams("app/user/upfileusericon"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("上传头像 -->" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    //验证码登录接口
    public static Observable<UserInfoBean> userCodeLogin(String phone, String code, String deviceNo) {
        // Phone, code and device number are passed straight through. Unlike userLogin, nothing is
        // read from Settings here, so the caller must supply the device number.
        return getServiceLoginModel().userCodeLogin(phone, code, deviceNo, getOtherParams("loginModule/phoneLogin"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<UserInfoBean>, ObservableSource<UserInfoBean>>() {
                    @Override
                    public ObservableSource<UserInfoBean> apply(BaseBean<UserInfoBean> bean) throws Exception {
                        LogUtil.e("验证码登录 -->" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    //登录发送验证码
    public static Observable<BaseBean<String>> sendCodeByLogin(String phoneNum) {
        // Only the phone number goes with the request, and the result stays wrapped as
        // BaseBean<String>, so success is read from the envelope.
        return getServiceLoginModel().sendCodeByLogin(phoneNum, getOtherParams("loginModule/sendVerificationCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("登录发送验证码 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    // 绑定微信
    public static Observable<BaseBean<String>> userBindWx(String unionid, String openid, String deviceNo) {
        // Goes to the login-model service without a getOtherParams value. The unionid, openid and
        // device number passed in are the only arguments the service receives.
        return getServiceLoginModel().userBindWx(unionid, openid, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("绑定微信 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    // 解绑微信
    public static Observable<BaseBean<String>> userRemoveWx(String userId, String deviceNo) {
        // Same shape as userBindWx: no getOtherParams value, and the user id and device number go
        // to the login-model service.
        return getServiceLoginModel().userRemoveWx(userId, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("解绑微信 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    //检测是否开通过试阅
    public static Observable<BaseBean<String>> homecheckusertrial(String id) {
        // The service receives only the getOtherParams value, and no log line is written before
        // the envelope is passed on.
        return getService().homecheckusertrial(getOtherParams("app/user/checkusertrial"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> userAppTrial(String deviceNo, String pushId) {
        // Here the getOtherParams value comes first, ahead of deviceNo and pushId, while most
        // other methods put it last. The argument order must match the service method's declared
        // parameters.
        return getService().userAppTrial(getOtherParams("app/user/userapptrial"), deviceNo, pushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("开通试阅 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * Chooses the endpoint by id. Only the exact string "find_password" sends the second argument
     * under userid to sendCodeByUser. Any other id, including null (equals is called on the
     * literal, so a null id is safe to test), sends it under mobileno to sendCodeByPhone. For
     * example, sendCode("find_password", "u1") sends {userid=u1}, while sendCode("other", "u1")
     * sends {mobileno=u1}.
     */
    public static Observable<BaseBean<String>> sendCode(String id, String userid) {
        // A new map is built on every call, and either branch leaves exactly one entry in it.
        Map<String, String> map = new HashMap<>();
        if ("find_password".equals(id)) {
            map.put("userid", userid);
            return getService().sendCodeByUser(map, getOtherParams("app/user/sendvalidatecodebyuser"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                        @Override
                        public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                                throws Exception {
                            LogUtil.e("发送验证码 --> " + bean.toString());
                            return RetrofitUtil.flatResponseForNullResult(bean);
                        }
                    });
        } else {
            map.put("mobileno", userid);
            return getService().sendCodeByPhone(map, getOtherParams("app/user/sendvalidatecode"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                        @Override
                        public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                                throws Exception {
                            LogUtil.e("发送验证码 --> " + bean.toString());
                            return RetrofitUtil.flatResponseForNullResult(bean);
                        }
                    });
        }
    }

    /**
     * Uses the same id test as sendCode. Passing the same id and second argument to both keeps the
     * send and the check on the matching user-based or phone-based pair of paths.
     */
    public static Observable<BaseBean<Integer>> checkCode(String id, String userid, String code) {
        Map<String, String> map = new HashMap<>();
        // code is added before the branch, so every request map has two entries: code plus either
        // userid or mobileno. For example, checkCode("x", "p", "1234") sends {code=1234,
        // mobileno=p}.
        map.put("code", code);
        if ("find_password".equals(id)) {
            map.put("userid", userid);
            return getService().checkCodeByUser(map, getOtherParams("app/user/checkvalidatecodebyuser"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<BaseBean<Integer>, ObservableSource<BaseBean<Integer>>>() {
                        @Override
                        public ObservableSource<BaseBean<Integer>> apply(BaseBean<Integer> bean)
                                throws Exception {
                            LogUtil.e("校验验证码 --> " + bean.toString());
                            return RetrofitUtil.flatResponseForNullResult(bean);
                        }
                    });
        } else {
            map.put("mobileno", userid);
            return getService().checkCodeByPhone(map, getOtherParams("app/user/checkvalidatecode"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<BaseBean<Integer>, ObservableSource<BaseBean<Integer>>>() {
                        @Override
                        public ObservableSource<BaseBean<Integer>> apply(BaseBean<Integer> bean)
                                throws Exception {
                            LogUtil.e("校验验证码 --> " + bean.toString());
                            return RetrofitUtil.flatResponseForNullResult(bean);
                        }
                    });
        }
    }

    /**
     * Old and new passwords are passed as given, with no local checks, and the Integer result
     * stays inside the BaseBean for the caller to read.
     */
    public static Observable<BaseBean<Integer>> changePassword(String oldPwd, String newPwd) {
        return getService().changePassword(oldPwd, newPwd, getOtherParams("app/user/editpwd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Integer>, ObservableSource<BaseBean<Integer>>>() {
                    @Override
                    public ObservableSource<BaseBean<Integer>> apply(BaseBean<Integer> bean)
                            throws Exception {
                        LogUtil.e("修改密码 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> findPassword(String userid, String newPwd, String code) {
        // User id, new password and code go out in a single request. Nothing here checks any of
        // them first, so an empty value reaches the service unchanged.
        return getService().findPassword(userid, newPwd, code, getOtherParams("app/user/resetpwd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("找回密码 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> userRegister(String username, String password,
                                                            String mobile) {
        // A fixed 2 is inserted between mobile and the getOtherParams value. Only username,
        // password and mobile come from the caller.
        return getService().userRegister(username, password, mobile, 2,
                getOtherParams("app/user/userregister"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("用户注册 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<Integer>> bindPhone(String phone) {
        // Reuses updateUserInfo with a fixed 2 ahead of the phone number, so the phone is the only
        // caller-supplied field.
        return getService().updateUserInfo(2, phone, getOtherParams("app/user/updateuserinfo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Integer>, ObservableSource<BaseBean<Integer>>>() {
                    @Override
                    public ObservableSource<BaseBean<Integer>> apply(BaseBean<Integer> bean)
                            throws Exception {
                        LogUtil.e("绑定手机号 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<WarningBean> getIndexIdWarning(String indexId) {
        // Unwraps the envelope to the single WarningBean for the given index id.
        return getService().getIndexIdWarning(indexId, getOtherParams("app/pricewarn/getpricewarn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<WarningBean>, ObservableSource<WarningBean>>() {
                    @Override
                    public ObservableSource<WarningBean> apply(BaseBean<WarningBean> bean)
                            throws Exception {
                        LogUtil.e("预警 -->　" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<List<WarningBean>> getWarningList(int page) {
        // A fixed 20 is sent ahead of the caller's page value, which is passed through with no
        // bounds check. The list payload is unwrapped for the caller.
        return getService().getWarningList(20, page,getOtherParams("app/pricewarn/pricewarnlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<WarningBean>>, ObservableSource<List<WarningBean>>>() {
                    @Override
                    public ObservableSource<List<WarningBean>> apply(
                            BaseBean<List<WarningBean>> bean) throws Exception {
                        LogUtil.e("预警列表 -->　" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<Integer> saveWarning(String indexId, String upperLimit,
                                                  String lowerLimit, String remark, String status) {
        // Both limits, the remark and the status are sent as strings without parsing or range
        // checks here. The same call serves adding and editing, and the unwrapped Integer comes
        // back.
        return getService().saveWarning(indexId, upperLimit, lowerLimit, remark, status,
                getOtherParams("app/pricewarn/addpricewarn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Integer>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(BaseBean<Integer> bean)
                            throws Exception {
                        LogUtil.e("添加、修改预警 -->　" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<String> deleteWarning(String indexId) {
        // Deletes by index id; the String payload, not the envelope, reaches the subscriber.
        return getService().deleteWarning(indexId, getOtherParams("app/pricewarn/delpricewarn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("删除预警 -->　" + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> postFeedback(String content, String contact) {
        // Content and contact are sent as given, so empty text is not rejected here.
        return getService().postFeedback(content, contact, getOtherParams("app/feedback/addfeedback"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("提交意见 -->" + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> openPush(String pushType) {
        // openPush and stopPush differ only in the service method and path string, and each passes
        // pushType through unchanged.
        return getService().openPush(pushType , getOtherParams("app/user/openpush"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("开启特定推送类型 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> stopPush(String pushType) {
        // Mirror of openPush on the stop path; the result stays wrapped as BaseBean<String>.
        return getService().stopPush(pushType, getOtherParams("app/user/stoppush"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean) throws Exception {
                        LogUtil.e("暂停特定推送类型 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * Adds userid only when Settings.isLogin() is true, and takes it from Settings.getUserId(),
     * not from the argument. The argument itself goes under devno. For example, when logged out,
     * userCheck("d1") sends {devno=d1}; when logged in with stored id 42, it sends {userid=42,
     * devno=d1}.
     */
    public static Observable<Integer> userCheck(String userId) {
        Map<String, String> map = new HashMap<>();
        if (Settings.isLogin()) {
            // Settings is read at call time, so a login that finishes after this method returns is
            // not reflected in an Observable already built.
            map.put("userid", Settings.getUserId());
        }
        map.put("devno", userId);

        return getService().userCheck(map, getOtherParams("app/user/usercheck"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Integer>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(BaseBean<Integer> bean)
                            throws Exception {
                        LogUtil.e("用户自检 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> deviceOffline(String userId) {
        // Sends only the given user id, and the result stays wrapped as BaseBean<String>.
        return getService().deviceOffline(userId, getOtherParams("app/user/deviceoffline"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("设备下线 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    public static Observable<List<PushTypeBean>> getPushTypeList() {
        // Takes no caller arguments and unwraps the envelope to the list of PushTypeBean.
        return getService().getPushTypeList(getOtherParams("app/user/userpushtypelist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PushTypeBean>>, ObservableSource<List<PushTypeBean>>>() {
                    @Override
                    public ObservableSource<List<PushTypeBean>> apply(
                            BaseBean<List<PushTypeBean>> bean) throws Exception {
                        LogUtil.e("用户推送类型列表 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> registerPush(String pushId, String deviceNo) {
        // The literal 1 and the string "2" are sent as-is around deviceNo. Their positions must
        // match the service method's parameter order.
        return getService().registerPush(pushId, 1, deviceNo, "2",
                getOtherParams("app/user/regpush"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("注册推送 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }


    public static Observable<List<DeviceBean>> saveLogin(String pushid) {
        // Sends the push id with a fixed 2, then unwraps to the list of DeviceBean returned by the
        // server.
        return getService().saveLogin(pushid,2,getOtherParams("app/user/savelogin"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<DeviceBean>>, ObservableSource<List<DeviceBean>>>() {
                    @Override
                    public ObservableSource<List<DeviceBean>> apply(BaseBean<List<DeviceBean>> bean)
                            throws Exception {
                        LogUtil.e("获取服务器保存的设备号 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<OnlineParamsBean> getOnlineParams() {
        // Takes no caller arguments; the OnlineParamsBean payload is unwrapped, so the subscriber
        // receives the parameters object directly.
        return getService().getOnlineParams(getOtherParams("app/online/jlconline"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<OnlineParamsBean>, ObservableSource<OnlineParamsBean>>() {
                    @Override
                    public ObservableSource<OnlineParamsBean> apply(BaseBean<OnlineParamsBean> bean)
                            throws Exception {
                        LogUtil.e("获取在线参数 --> " + bean.toString());
                        return RetrofitUtil.flatResponse(bean);
                    }
                });
    }

    public static Observable<BaseBean<String>> userLogout2(String userId, String pushId) {
        // Same path string as userLogout, but this variant also sends the push id through a
        // separate service method.
        return getService().userLogout2(userId, pushId, getOtherParams("app/user/exit"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        LogUtil.e("退出 --> " + bean.toString());
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * getWebUrl and both getWebUrlParam overloads share one path string. This one sends only type
     * and writes no log line.
     */
    public static Observable<BaseBean<String>> getWebUrl(String type) {
        return getService().getWebUrl(type, getOtherParams("app/html/page/getHtmlUrlByCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * Overload chosen at compile time by the second argument's type: getWebUrlParam("t", 5) picks
     * this one, while passing a Map picks the next one.
     */
    public static Observable<BaseBean<String>> getWebUrlParam(String type, int id) {
        return getService().getWebUrlParam(type, id, getOtherParams("app/html/page/getHtmlUrlByCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }

    /**
     * Passes the caller's map object itself together with type, so entries changed before the
     * request is built may show up in it.
     */
    public static Observable<BaseBean<String>> getWebUrlParam(String type, Map<String,String> map) {
        return getService().getWebUrlParam(type, map, getOtherParams("app/html/page/getHtmlUrlByCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> bean)
                            throws Exception {
                        return RetrofitUtil.flatResponseForNullResult(bean);
                    }
                });
    }
}
