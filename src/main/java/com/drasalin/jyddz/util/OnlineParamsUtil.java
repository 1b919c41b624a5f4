/*
 * Caches parameters delivered as an OnlineParamsBean in a private SharedPreferences file and hands
 * them back as strings with built-in fallbacks. The preferences handle is opened once, when the
 * class first loads, through BaseApplication.getInstance(), so the application object must exist
 * before any method here is called. setOnlineParams writes every field in one synchronous commit,
 * setOnlineParamsClear wipes the file, and each getter returns its stored value or, when the key
 * is absent, a hard-coded default, so after a clear every getter falls back to those defaults.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.OnlineParamsBean;

public class OnlineParamsUtil {
    /**
     * Name of the preferences file; changing it starts from an empty store and leaves earlier
     * saved values behind.
     */
    private static final String ONLINE_PARAMS = "OnlineParams";
    /**
     * The key strings below are what is stored on disk, so renaming any of them, spelling
     * included, makes existing saved values unreachable and its getter fall back to its default.
     */
    private static final String FORCE_VERSION = "force_version";
    private static final String DAYS = "days";
    private static final String UPDATE_LOG = "update_log";
    private static final String NEW_VERSION_PATH = "new_version_path";
    private static final String OFFLINE_CODE = "offline_code";
    private static final String INFO_PRODUCT_IDS = "infoProductIds";
    private static final String SMS_PRODUCT_IDS = "smsProductIds";
    private static final String STRATEGY_PRODUCT_IDS = "strategyProductIds";
    private static final String MAP_PRODUCT_IDS = "mapProductIds";
    private static final String SCROLLBAR_CLASS_ID = "scrollbarClassId";
    private static final String INFO_BUY_PRODUCT_IDS = "infoBuyProductIds";
    private static final String SMS_BUY_PRODUCT_IDS = "smsBuyProductIds";
    private static final String STRATEGY_BUY_PRODUCT_IDS = "strategyBuyProductIds";
    private static final String SHARE_URL = "share_url";
    private static final String SOFTWARE_LICENSE_AGREEMENT = "softwarleicenseAgreement";
    private static final String SERVICE_AGREEMENT = "serviceAgreement";
    private static final String CALENDAR_CATEGORY = "calendar_category";
    private static final String INDEX_FUNCTION = "index_function";
    private static final String REGULAR_MOBILE = "regular_mobile";
    private static final String SHARE_TITLE = "share_title";
    private static final String SHARE_CONTENT = "share_content";
    private static final String COMPANY_PROFILE = "companyProfile";
    private static final String NEW_VERSION = "new_version";
    private static final String SERVICE_PHONE = "service_phone";
    private static final String COPYRIGHT = "copyright";
    private static final String APPSTOREONLINEVERSION = "appStoreOnlineVersion";
    private static final String FUTRURE_TYPE = "futureType";//合约传哪一个
    private static final String INDEX_TOOLS = "Index_Tools";
    private static final String HIGH_REPORT = "High_Report";//研究报告
    private static final String SMS_VOICE = "smsVoice";//标记“短信语音”
    private static final String VHLIVE = "VHLive";
    private static final String LAUNCH_IMG_TIME = "Launch_Img_Time";//闪屏页停留时间
    private static final String COMPANY_SLOGAN = "company_slogan";

    /**
     * Shared by every method; each write goes through a fresh Editor, and reads see committed
     * values straight away.
     */
    private static SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE);

    public static void setOnlineParamsClear() {
        final SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the file, including any this class never writes; commit blocks
        // until written and its result is ignored.
        editor.clear();
        editor.commit();
    }

    /**
     * Copies each bean field to its key and commits once, on the calling thread. Android treats
     * putString with a null value as removing the key, so a null field makes its getter return the
     * default rather than null.
     */
    public static void setOnlineParams(OnlineParamsBean bean) {
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(FORCE_VERSION, bean.getForce_version());
        editor.putString(DAYS, bean.getDays());
        editor.putString(UPDATE_LOG, bean.getUpdate_log());
        editor.putString(NEW_VERSION, bean.getNewversion());
        editor.putString(NEW_VERSION_PATH, bean.getNewversion_path());
        editor.putString(SERVICE_PHONE, bean.getService_phone());
        editor.putString(COPYRIGHT, bean.getCopyright());
        editor.putString(OFFLINE_CODE, bean.getOffline_code());
        editor.putString(INFO_PRODUCT_IDS, bean.getInfoProductIds());
        editor.putString(SMS_PRODUCT_IDS, bean.getSmsProductIds());
        editor.putString(STRATEGY_PRODUCT_IDS, bean.getStrategyProductIds());
        editor.putString(MAP_PRODUCT_IDS, bean.getMapProductIds());
        editor.putString(SCROLLBAR_CLASS_ID, bean.getScrollbarClassId());
        editor.putString(INFO_BUY_PRODUCT_IDS, bean.getInfoBuyProductIds());
        editor.putString(SMS_BUY_PRODUCT_IDS, bean.getSmsBuyProductIds());
        editor.putString(STRATEGY_BUY_PRODUCT_IDS, bean.getStrategyBuyProductIds());
        editor.putString(SHARE_URL, bean.getShare_url());
        editor.putString(SOFTWARE_LICENSE_AGREEMENT, bean.getSoftwareLicenseAgreement());
        editor.putString(SERVICE_AGREEMENT, bean.getServiceAgreement());
        editor.putString(CALENDAR_CATEGORY, bean.getCalendar_category());
        editor.putString(SMS_VOICE, bean.getSmsVoice());
        editor.putString(INDEX_FUNCTION, bean.getIndexFunction());
        editor.putString(REGULAR_MOBILE, bean.getRegularMobile());
        editor.putString(SHARE_TITLE, bean.getShare_title());
        editor.putString(SHARE_CONTENT, bean.getShare_content());
        editor.putString(COMPANY_PROFILE, bean.getCompanyProfile());
        editor.putString(VHLIVE, bean.getVHLive());
        editor.putString(FUTRURE_TYPE, bean.getFutureType());
        editor.putString(INDEX_TOOLS, bean.getIndex_Tools());
        editor.putString(APPSTOREONLINEVERSION, bean.getAppStoreOnlineVersion());
        editor.putString(LAUNCH_IMG_TIME, bean.getLaunch_Img_Time());
        editor.putString(HIGH_REPORT, bean.getHigh_Report());
        editor.putString(COMPANY_SLOGAN, bean.getCompany_slogan());
        // All the puts above take effect together here; without this commit nothing is stored.
        editor.commit();
    }

    public static String getLsmsProductIds() {
        // No constant names this key and setOnlineParams never writes it, so the default comes
        // back unless other code stores lsmsProductIds in this file.
        return sp.getString("lsmsProductIds", "032011,032002");
    }

    public static String getForce_version() {
        // Versions are kept as text, the default 1.0 included; callers compare or parse them
        // themselves.
        return sp.getString(FORCE_VERSION, "1.0");
    }

    public static String getDays() {
        return sp.getString(DAYS, "0");
    }

    public static String getUpdate_log() {
        // Returns an empty string, not null, when nothing is stored.
        return sp.getString(UPDATE_LOG, "");
    }

    public static String getNew_version() {
        return sp.getString(NEW_VERSION, "");
    }

    public static String getNew_version_path() {
        // Fallback download location used when the server sent none.
        return sp.getString(NEW_VERSION_PATH, "http://img.vendor.example/software/app.apk");
    }

    public static String getService_phone() {
        return sp.getString(SERVICE_PHONE, "400-000-0000");
    }

    public static String getCopyright() {
        return sp.getString(COPYRIGHT, "示例网络科技有限公司 版权所有 2004-2021");
    }

    public static String getOffline_code() {
        return sp.getString(OFFLINE_CODE, "4.0");
    }

    public static String getInfoProductIds() {
        // Product ID lists are comma-separated codes in one string that callers split; the info
        // and strategy defaults are the same list.
        return sp.getString(INFO_PRODUCT_IDS, "001,002,003,004,005,006,007,008,009,010,011,012,013,014");
    }

    public static String getSmsProductIds() {
        return sp.getString(SMS_PRODUCT_IDS, "016001,016002,016003,016004,016005,016006,016007,016008,016009,016010,016011,016012,016013,016016");
    }

    public static String getStrategyProductIds() {
        return sp.getString(STRATEGY_PRODUCT_IDS, "001,002,003,004,005,006,007,008,009,010,011,012,013,014");
    }

    public static String getMapProductIds() {
        return sp.getString(MAP_PRODUCT_IDS, "001,002,003,004,005,007,008,009,011,010,012,014\t");
    }

    public static String getScrollbarClassId() {
        return sp.getString(SCROLLBAR_CLASS_ID, "001001003001001,001001003001002");
    }

    public static String getInfoBuyProductIds() {
        // Each buy-list default is a subset of its full-list default; for info, 006 and 013 are
        // left out.
        return sp.getString(INFO_BUY_PRODUCT_IDS, "001,002,003,004,005,007,008,009,010,011,012,014");
    }

    public static String getSmsBuyProductIds() {
        return sp.getString(SMS_BUY_PRODUCT_IDS, "016001,016004,016005,016006,016007,016008,016009,016010,016013,016016");
    }

    public static String getStrategyBuyProductIds() {
        return sp.getString(STRATEGY_BUY_PRODUCT_IDS, "001,002,003,004,005,007,008,009,010,011,012,014");
    }

    public static String getShare_url() {
        // Link defaults here and below are returned as plain strings with no validation when the
        // server supplied none.
        return sp.getString(SHARE_URL, "https://app.vendor.example/app/DemoApp/share.html");
    }

    public static String getSoftwareLicenseAgreement() {
        return sp.getString(SOFTWARE_LICENSE_AGREEMENT, "http://image.vendor.example/software/app/app_license/LicenseAgreement.html");
    }

    public static String getServiceAgreement() {
        return sp.getString(SERVICE_AGREEMENT, "http://image.vendor.example/software/app/app_license/ServiceAgreement.html");
    }

    public static String getCalendar_category() {
        // Flag-like values such as this one and getSmsVoice default to 1 and come back as text,
        // not parsed.
        return sp.getString(CALENDAR_CATEGORY, "1");
    }

    public static String getSmsVoice() {
        return sp.getString(SMS_VOICE, "1");
    }

    public static String getIndexFunction() {
        // Empty default; callers must treat an empty result as not configured.
        return sp.getString(INDEX_FUNCTION, "");
    }

    public static String getRegularMobile() {
        // An empty result makes OtherUtil.isPhoneNumber keep its built-in pattern; a non-empty one
        // replaces it, so a malformed stored regex throws PatternSyntaxException there when
        // compiled.
        return sp.getString(REGULAR_MOBILE, "");//手机号校验正则
    }

    public static String getShareTitle() {
        // Title and content share the same default text.
        return sp.getString(SHARE_TITLE, "示例财讯，您的掌上财富通");
    }

    public static String getShareContent() {
        return sp.getString(SHARE_CONTENT, "示例财讯，您的掌上财富通");
    }

    public static String getCompanyProfile() {
        return sp.getString(COMPANY_PROFILE, "http://image.vendor.example/software/app/app_license/CompanyProfile.html");
    }

    public static String getVhlive() {
        return sp.getString(VHLIVE, "");
    }

    public static String getFutrureType() {
        return sp.getString(FUTRURE_TYPE, "FutureClose");
    }

    public static String getIndex_Tools() {
        return sp.getString(INDEX_TOOLS, "");
    }

    public static String getAppstoreonlineversion() {
        // Version text only; any comparison with the installed version is left to callers.
        return sp.getString(APPSTOREONLINEVERSION, "5.15");
    }

    public static String getLaunch_Img_Time() {
        // Returned as text with default 5; callers parse it before using it as a duration.
        return sp.getString(LAUNCH_IMG_TIME, "5");//闪屏页停留时间
    }

    public static String getHigh_Report() {
        return sp.getString(HIGH_REPORT, "");//研究报告链接
    }

    public static String getSlogan() {
        // A stored slogan wins; an absent or empty value falls back to the R.string.slogan
        // resource, looked up through the application context.
        String slogan = sp.getString(COMPANY_SLOGAN, "");
        if (TextUtils.isEmpty(slogan)) {
            slogan = BaseApplication.getInstance().getString(R.string.slogan);
        }
        return slogan;
    }
}
