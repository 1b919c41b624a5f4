/*
 * Serves as the process-wide application object. The instance is exposed through a static getter,
 * and activity lifecycle callbacks are registered with ActivityManagerUtil. Lazy getters provide
 * the channel name and one shared Param. Two static maps, from product to industry by id and by
 * name, are filled through the put methods and emptied together by clearMap.
 */
package com.drasalin.jyddz.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.widget.MyRefreshHeader;
import com.pelvador.uilibs.Param;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口。统计、推送、QQ、LinkedME等SDK在用户同意隐私协议后才初始化（JLCMainActivity / DialogUtil）
 */
public class BaseApplication extends Application {

    /**
     * Set in attachBaseContext rather than onCreate, so getInstance returns null only before the
     * context is attached.
     */
    private static BaseApplication sInstance;

    static {
        //全局默认的下拉刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MyRefreshHeader(context));
    }

    /**
     * 产品ID -> 行业ID
     */
    private static final Map<String, String> sIndustryIdMap = new HashMap<>();
    /**
     * 产品名称 -> 行业名称
     */
    private static final Map<String, String> sIndustryNameMap = new HashMap<>();

    private String mAppChannel;
    private Param mParam;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Settings、OnlineParamsUtil的静态初始化会用到实例，所以尽早赋值
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //记录打开的Activity
        registerActivityLifecycleCallbacks(ActivityManagerUtil.getInstance());
    }

    /**
     * 渠道名（channel1..channel10），取自manifest的meta-data UMENG_CHANNEL，没有时为channel1
     */
    public String getAppChannel() {
        // The manifest is read once. The result, including the fallback, is cached in mAppChannel
        // for later calls.
        if (mAppChannel == null) {
            String channel = null;
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A missing meta-data bundle, a missing key, an empty value and a lookup failure all
            // give "channel1".
            mAppChannel = TextUtils.isEmpty(channel) ? "channel1" : channel;
        }
        return mAppChannel;
    }

    /**
     * 全局唯一的直播参数
     */
    public Param getParam() {
        // Created on first use and then returned on every call, so all callers share and change
        // the same Param.
        if (mParam == null) {
            mParam = new Param();
        }
        return mParam;
    }

    /**
     * Empties both maps together so that the id and name lookups stay in step.
     */
    public static void clearMap() {
        sIndustryIdMap.clear();
        sIndustryNameMap.clear();
    }

    public static Map<String, String> getIndustryIdMap() {
        return sIndustryIdMap;
    }

    public static Map<String, String> getIndustryNameMap() {
        return sIndustryNameMap;
    }

    /**
     * A repeated productId overwrites the earlier industry id, because HashMap keeps the last
     * value for each key.
     */
    public static void putIndustryIdMap(String productId, String industryId) {
        sIndustryIdMap.put(productId, industryId);
    }

    public static void putIndustryNameMap(String productName, String industryName) {
        sIndustryNameMap.put(productName, industryName);
    }
}
