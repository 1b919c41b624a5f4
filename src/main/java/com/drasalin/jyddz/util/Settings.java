/*
 * Holds the logged-in user's session and a few device-level values, backed by two private
 * SharedPreferences files with lazily filled static caches. Login state depends only on a
 * non-empty stored user id. User fields live in the "settings" file, which logout wipes along with
 * the user caches. Device number and service phone live in the separate "JLCDevice" file and are
 * not touched by logout.
 */
package com.drasalin.jyddz.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.pelvador.business.PelvadorSDK;

public class Settings {

    private static String mJPushId;

    private static String mMobile;

    private static String mUserId;

    private static String mUserIcon;

    private static String mTName;

    private static UserInfoBean mUser;

    /**
     * Read during class initialisation, so BaseApplication.getInstance() must already return the
     * application before Settings is first touched.
     */
    private static SharedPreferences mPreferences = BaseApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);

    private static final String KEY_USER_ID = "userId";

    private static final String KEY_USER_NICKNAME = "userIcon";

    private static final String KEY_USER_MOBILE = "mobile";

    private static final String KEY_USER_AVATAR = "avatar";

    private static final String KEY_USER_COMPANY = "company";

    private static final String KEY_JIGUANG_REGISTRATION_ID = "jiguang_registration_id";

    private static final String KEY_PUSH_CLICK = "push_click";

    public static synchronized boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static synchronized String getUserId() {
        // An empty value counts as uncached, so a missing id rereads preferences on every call
        // until one is stored.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = getString(KEY_USER_ID);
        }
        return mUserId;
    }

    public static synchronized void setUserId(String userId) {
        mUserId = userId;
        // Writes use commit(), which persists synchronously on the calling thread before
        // returning.
        putString(KEY_USER_ID, mUserId);
    }

    public static synchronized String getUserphone() {
        if (TextUtils.isEmpty(mMobile)) {
            mMobile = getString(KEY_USER_MOBILE);
        }
        return mMobile;
    }

    public static synchronized void setUserphone(String mobile) {
        mMobile = mobile;
        putString(KEY_USER_MOBILE, mMobile);
    }

    public static synchronized void setPushClick(boolean isClick){
        mPreferences.edit().putBoolean(KEY_PUSH_CLICK,isClick).commit();
    }

    /**
     * This flag is not cached in memory; each read goes straight to preferences and defaults to
     * false.
     */
    public static synchronized boolean getPushClick(){
        return mPreferences.getBoolean(KEY_PUSH_CLICK,false);
    }

    public static synchronized String getUserIcon() {
        if (TextUtils.isEmpty(mUserIcon)) {
            mUserIcon = getString(KEY_USER_AVATAR);
        }
        return mUserIcon;
    }

    public static synchronized void setUserIcon(String userIcon) {
        mUserIcon = userIcon;
        putString(KEY_USER_AVATAR, mUserIcon);
    }

    public static String getJPushId(){
        if (TextUtils.isEmpty(mJPushId)) {
            mJPushId = mPreferences.getString(KEY_JIGUANG_REGISTRATION_ID,"");
        }
        return mJPushId;
    }

    public static void setJPushId(String registrationId) {
        mJPushId = registrationId;
        mPreferences.edit().putString(KEY_JIGUANG_REGISTRATION_ID, mJPushId).commit();
    }

    public static synchronized UserInfoBean getUser() {
        // Returns a cached bean when one exists; otherwise it rebuilds one from stored fields only
        // while logged in, so a logged-out caller with no cached bean gets null.
        if (isLogin() && mUser == null) {
            mUser = new UserInfoBean();
            mUser.setUserid(getUserId());
            mUser.setNickname(getString(KEY_USER_NICKNAME));
            mUser.setMobileno(getString(KEY_USER_MOBILE));
            mUser.setUserIcon(getString(KEY_USER_AVATAR));
            mUser.setTname(getString(KEY_USER_COMPANY));
        }
        return mUser;
    }

    public static synchronized void setUser(UserInfoBean user) {
        mUser = user;
        // Empty or null fields are stored as empty strings. Only mUser is replaced here; the
        // separate id, mobile and icon caches keep any non-empty value they already hold.
        putString(KEY_USER_ID,TextUtils.isEmpty(user.getUserid())?"":user.getUserid());
        putString(KEY_USER_NICKNAME,TextUtils.isEmpty(user.getNickname())?"":user.getNickname());
        putString(KEY_USER_MOBILE,TextUtils.isEmpty(user.getMobileno())?"":user.getMobileno());
        putString(KEY_USER_AVATAR,TextUtils.isEmpty(user.getUserIcon())?"":user.getUserIcon());
        putString(KEY_USER_COMPANY,TextUtils.isEmpty(user.getTname())?"":user.getTname());
    }

    private static synchronized String getString(String key){
        return mPreferences.getString(key,"");
    }

    private static synchronized void putString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public static synchronized void logout(){
        // Clearing the whole "settings" file also drops the push flag and the registration id. The
        // user caches below are then reset so their getters reread the emptied file.
        mPreferences.edit().clear().commit();
        mUser = null;
        mUserId = null;
        mUserIcon = null;
        mTName = null;
        mMobile = null;
        // Also clears app-level state, stored product choices and all posted notifications, then
        // logs out of the SDK.
        BaseApplication.clearMap();
        SharedPreferencesUtil.setChooseProduct("","","","","");
        SharedPreferencesUtil.setChooseStrategyProduct("","");
        NotificationManager nm = (NotificationManager)BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null){
        	nm.cancelAll();
        }
        PelvadorSDK.logout();
    }

    private static final String KEY_DEVICE_NUMBER = "device_number";
    private static final String KEY_KF_TEL = "kftel";

    private static String mDeviceNum;
    private static String mKfTel;
    /**
     * Kept apart from mPreferences so the device number and service phone outlive clear() in
     * logout; it is also initialised when the class loads.
     */
    private static SharedPreferences mSp = BaseApplication.getInstance().getSharedPreferences("JLCDevice",Context.MODE_PRIVATE);

    public static String getDeviceNum() {
        // Same lazy-load rule as the user getters: an empty cache triggers a reread, and a missing
        // key yields an empty string.
        if (TextUtils.isEmpty(mDeviceNum)){
            mDeviceNum = mSp.getString(KEY_DEVICE_NUMBER,"");
        }
        return mDeviceNum;
    }

    public static void setDeviceNum(String deviceNum) {
        mDeviceNum = deviceNum;
        mSp.edit().putString(KEY_DEVICE_NUMBER,mDeviceNum).commit();
    }

    public static String getKfTel() {
        if (TextUtils.isEmpty(mKfTel)){
            mKfTel = mSp.getString(KEY_KF_TEL,"");
        }
        return mKfTel;
    }

    public static void setKfTel(String kfTel) {
        mKfTel = kfTel;
        mSp.edit().putString(KEY_KF_TEL, mKfTel).commit();
    }
}
