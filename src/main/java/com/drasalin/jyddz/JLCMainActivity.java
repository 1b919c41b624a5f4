/*
 * Runs the app's main screen. On creation it shows a splash advert for a set number of seconds,
 * loads the online parameters, clears caches after an app upgrade and, if the user is logged in,
 * registers the device for push. When the splash ends (by timer, skip button or event), the main
 * layout appears and privacy consent is asked for before the analytics and push SDKs start. The
 * bottom bar switches among five tab fragments in one container; each is created on first use and
 * afterwards only hidden or shown. Device checks run on each resume (mode 1) and after a login
 * event (mode 2), and each held RxJava subscription is disposed in onDestroy.
 */
package com.drasalin.jyddz;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.attentionnew.ConcernFragment;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.ActivityMainBinding;
import com.drasalin.jyddz.home.AdWebActivity;
import com.drasalin.jyddz.home.GuideActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.homeproduct.HomeProductFragment;
import com.drasalin.jyddz.homesubscribe.HomeSubscribeFragment;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.service.CheckExitService;
import com.drasalin.jyddz.user.OfflineActivity;
import com.drasalin.jyddz.user.UserFragment;
import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.util.CacheUtil;
import com.drasalin.jyddz.util.CheckUpdateUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.NotificationsUtils;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.PelvadorLoginUtil;
import com.drasalin.jyddz.widget.MainBottomLayout;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.pelvador.business.PelvadorSDK;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 主页
 */

public class JLCMainActivity extends VbBaseActivity<ActivityMainBinding> implements MainBottomLayout.OnItemClickListener {
    /**
     * Taken at field initialisation; every tab switch begins its transaction on this manager.
     */
    private final FragmentManager mManager = getSupportFragmentManager();
    /**
     * Shared by the tab-click methods and hideFragment. Each tab method begins a fresh transaction
     * here before calling hideFragment, which depends on it already existing.
     */
    private FragmentTransaction mTransaction;
    /**
     * The tab fragments stay null until their tab is first selected; hideFragment skips the null
     * ones.
     */
    private HomeLayerFragment mHomeFragment;
    private HomeProductFragment homeProductFragment;
    private HomeSubscribeFragment mHomeSubscribeFragment;
    private UserFragment mUserFragment;
    private ConcernFragment mConcernFragment;
    /**
     * The splash countdown. startTimer sets it, and the ad clicks, skip click and onDestroy
     * dispose it.
     */
    private Disposable mTimerDisposable;
    /**
     * Static, so it is shared across instances and is updated by each tab click method.
     */
    public static MainTabEnum mainTabEnum = MainTabEnum.HOME;
    /**
     * Network subscriptions held only so that onDestroy can dispose them.
     */
    private Disposable mVerifyDeviceRequest, mOfflineDeviceRequest, mSaveLoginRequest, mRegisterPushRequest, mSplashRequest, mGetOnlineParamsRequest;
    private Disposable mAutoOfflineDisposable;
    /**
     * Passed to verifyDeviceNum: onResume sets 1 and onLoginEvent sets 2.
     */
    public static int STATUS = 1;//设备校验方式 1:自检，2:登录
    /**
     * Guard that makes showOfflineDialog act once; each login event resets it to false.
     */
    private boolean mIsOffline;
    /**
     * Splash advert, loaded from the network or from the cache; while it is null the ad click
     * handlers do nothing beyond their clickable change.
     */
    private AdBean mAdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is started only below Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, CheckExitService.class));
        }
        // The ad request starts before the splash timer, so the image can arrive while the
        // countdown runs.
        getAdImg();
        clearCache();//清除过期的缓存文件
        getOnlineParams();//获取线上参数

        // Channel "channel10" shows the extra ad button and makes the ad image unclickable; every
        // other channel gets the reverse.
        String channel = BaseApplication.getInstance().getAppChannel();
        Log.i("111111111", "appChannel====" + channel);
        if (channel.equals("channel10")) {
            viewBinding.btnZlzl.setVisibility(View.VISIBLE);
            viewBinding.adIv.setClickable(false);
        } else {
            viewBinding.adIv.setClickable(true);
            viewBinding.btnZlzl.setVisibility(View.GONE);
        }
        // An intent with a non-empty "push" extra skips the splash and shows the main layout at
        // once. Otherwise the splash stays up for the launch-image time, in seconds, that
        // OnlineParamsUtil holds at this moment, because getOnlineParams has only started its
        // request. For example, "3" gives a 3-second timer that then calls onJumpClick.
        if (TextUtils.isEmpty(getIntent().getStringExtra("push"))) {
            startTimer(Integer.parseInt(OnlineParamsUtil.getLaunch_Img_Time()));//显示闪屏时间
        } else {
            viewBinding.splashRl.setVisibility(View.GONE);
            viewBinding.mainRl.setVisibility(View.VISIBLE);
        }
        DatabaseUtil.deleteOutOfDateInfo();//进入时删除过期的缓存
        // When the app holds a login but PelvadorSDK has none, initLiveData is run to bring the
        // SDK session in line.
        if (Settings.isLogin() && !PelvadorSDK.isLogin()) {
            PelvadorLoginUtil.getInstance(this).initLiveData();
        }
        // Registers this activity for the tab callbacks, then selects home as the starting tab.
        viewBinding.bottomLayout.setOnItemClickListener(this);
        viewBinding.bottomLayout.clickHome();

        //登录状态才调用
        if (Settings.isLogin()) {
            // A stored push ID is reused. Otherwise the registration ID is fetched and stored if
            // it is non-empty. Either way registerPushService reads Settings.getJPushId() and
            // ignores the call if it is still empty.
            if (!TextUtils.isEmpty(Settings.getJPushId())) {
                registerPushService(Settings.getDeviceNum(), Settings.getJPushId());//注册推送服务
            } else {
                String registrationId = JPushInterface.getRegistrationID(this);//用的极光
                if (!TextUtils.isEmpty(registrationId)) {
                    Settings.setJPushId(registrationId);
                }
                registerPushService(Settings.getDeviceNum(), Settings.getJPushId());//注册推送服务
            }
        }

    }

    @Override
    protected void initListener() {
        // Which of btnZlzl and adIv actually responds also depends on the clickable flags set in
        // onCreate and in the two ad click methods.
        viewBinding.btnZlzl.setOnClickListener(v -> onImgbuttomClick());
        viewBinding.jumpTv.setOnClickListener(v -> onJumpClick());

        viewBinding.adIv.setOnClickListener(v -> onAdClick());
    }

    @Override
    protected void setStatusBar() {
        // Transparent status bar with dark icons; the navigation bar takes the bottom-bar colour.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.color_main_bottom_bg).statusBarDarkFont(true).init();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushEvent(EventBusBaseBean.PushEvent event) {
        // Sticky, so a push event posted before this activity registered is still delivered. The
        // handler runs on the main thread, so this Handler posts to the main looper and reselects
        // home after 100 ms.
        new Handler().postDelayed(() -> viewBinding.bottomLayout.clickHome(), 100);
        LogUtil.d("MainActivity", "第一次");
    }

    private void checkNotification() {
        // Saves the current notification-permission state to preferences.
        boolean isOpenPush = NotificationsUtils.isNotificationEnabled();
        SharedPreferencesUtil.setPushState(isOpenPush);
    }

    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        mIsOffline = false;
        STATUS = 2;
        if (!TextUtils.isEmpty(Settings.getDeviceNum())) {
            verifyDeviceNum(STATUS);//校验设备号
        }

        //登录 如果处于登录状态则退出登录
        if (PelvadorSDK.isLogin()) {
            PelvadorSDK.logout();
        }
        PelvadorLoginUtil.getInstance(this).initLiveData();
    }

    /**
     * This no-argument method only records notification state; the two-argument
     * checkRuntimePermission used in updateNewVersion is the inherited overload.
     */
    private void checkRuntimePermission() {
        checkNotification();
    }

    private void registerPushService(String deviceNum, String registrationId) {

        // Skips the request if either value is empty. A success is only logged, and errors are
        // swallowed by the empty handler.
        if (!TextUtils.isEmpty(deviceNum) && !TextUtils.isEmpty(registrationId)) {
            mRegisterPushRequest = UserApi.registerPush(deviceNum, registrationId).subscribe(baseBean -> LogUtil.e("注册推送成功-------->" + baseBean.getMessage()), throwable -> {
            });
        }

    }

    /**
     * 校验设备号
     * status 状态 1:自检，2:登录
     */
    private void verifyDeviceNum(int status) {
        // Mode 1 asks the server for this device's state. A reply of 0 while logged in locally
        // logs out here, and 1 while logged out locally takes the device offline on the server.
        // Any other reply, or any other combination, does nothing. Mode 2 saves the login and then
        // registers push. Any other status value does nothing.
        switch (status) {
            case 1:
                mVerifyDeviceRequest = UserApi.userCheck(Settings.getDeviceNum()).subscribe(integer -> {
                    LogUtil.e("--> Main自检: ----------" + integer.toString());
                    //如果为0说明服务端下线，本机未下线，则本机下线
                    if (integer == 0 && Settings.isLogin()) {
                        showOfflineDialog();
                        LogUtil.e("--> 本机下线 ---------");
                    }
                    //如果为1说明服务端未下线，本机下线，则服务端下线
                    if (integer == 1 && !Settings.isLogin()) {
                        mOfflineDeviceRequest = UserApi.deviceOffline(Settings.getDeviceNum()).subscribe(baseBean -> {
                            LogUtil.e("--> 服务端下线 ----------");
                        }, throwable -> {
                            RetrofitUtil.checkException(JLCMainActivity.this, throwable);
                        });
                    }
                }, throwable -> {
                    RetrofitUtil.checkException(JLCMainActivity.this, throwable);

                });
                break;
            case 2:
                LogUtil.e("--> Login登录---------");
                mSaveLoginRequest = UserApi.saveLogin(Settings.getDeviceNum()).subscribe(deviceList -> {
                    LogUtil.e("deviceList-->" + deviceList.toString());
                    // The registration ID is read again after saveLogin; if it is empty, the
                    // stored ID is kept and used.
                    String registrationId = JPushInterface.getRegistrationID(this);
                    if (!TextUtils.isEmpty(registrationId)) {
                        Settings.setJPushId(registrationId);
                    }
                    LogUtil.i("registrationId-->" + registrationId);
                    registerPushService(Settings.getDeviceNum(), Settings.getJPushId());//注册推送服务
                }, throwable -> {
                    RetrofitUtil.checkException(JLCMainActivity.this, throwable);
                });
                break;
        }
    }

    /**
     * 本机下线并打开下线页面,只执行一次
     */
    private synchronized void showOfflineDialog() {
        // Together with synchronized, this guard means repeated check results (for example after
        // several resumes) log out and open OfflineActivity only once until the next login event
        // resets it. No dialog is shown.
        if (mIsOffline) {
            return;
        }
        mIsOffline = true;
        Settings.logout();
        startActivity(new Intent(JLCMainActivity.this, OfflineActivity.class));
    }

    public void updateNewVersion(String downloadUrl, AlertDialog dialog) {
        // Asks for storage read and write permission. On grant it starts the self-download and
        // dismisses the update dialog; on denial it shows a toast and leaves the dialog open.
        checkRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BaseActivity.RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                CheckUpdateUtil.downloadWithSelf(JLCMainActivity.this, downloadUrl);
                dialog.dismiss();
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(JLCMainActivity.this, "拒绝该权限将无法更新");
            }
        });
    }

    @Override
    public void onHomeClick() {
        mainTabEnum = MainTabEnum.HOME;
        MobclickAgent.onEvent(JLCMainActivity.this, "Home_Index", OtherUtil.getMobclickAgentParams());
        mTransaction = mManager.beginTransaction();
        hideFragment();
        if (mHomeFragment == null) {
            mHomeFragment = HomeLayerFragment.newInstance();
            mTransaction.add(R.id.fragment_rl, mHomeFragment);
        } else {
            mTransaction.show(mHomeFragment);
        }
        mTransaction.commit();
    }

    @Override
    public void onProductClick() {
        mainTabEnum = MainTabEnum.PRODUCT;
        MobclickAgent.onEvent(JLCMainActivity.this, "Product_Index", OtherUtil.getMobclickAgentParams());
        mTransaction = mManager.beginTransaction();
        hideFragment();
        if (homeProductFragment == null) {
            homeProductFragment = new HomeProductFragment();
            mTransaction.add(R.id.fragment_rl, homeProductFragment);
        } else {
            mTransaction.show(homeProductFragment);
        }
        mTransaction.commit();
    }

    @Override
    public void onSubscribeClick() {
        mainTabEnum = MainTabEnum.SUBSCRIBE;
        MobclickAgent.onEvent(JLCMainActivity.this, "Exhibition_Index", OtherUtil.getMobclickAgentParams());
        mTransaction = mManager.beginTransaction();
        hideFragment();
        if (mHomeSubscribeFragment == null) {
            mHomeSubscribeFragment = new HomeSubscribeFragment();
            mTransaction.add(R.id.fragment_rl, mHomeSubscribeFragment);
        } else {
            mTransaction.show(mHomeSubscribeFragment);
        }
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onUserClick() {
        mainTabEnum = MainTabEnum.USER;
        MobclickAgent.onEvent(JLCMainActivity.this, "Me_index", OtherUtil.getMobclickAgentParams());
        mTransaction = mManager.beginTransaction();
        hideFragment();
        if (mUserFragment == null) {
            mUserFragment = new UserFragment();
            mTransaction.add(R.id.fragment_rl, mUserFragment);
        } else {
            mTransaction.show(mUserFragment);
        }
        mTransaction.commit();
    }

    @Override
    public void onAttentionClick() {
        mainTabEnum = MainTabEnum.CONCERN;
        MobclickAgent.onEvent(JLCMainActivity.this, "Attention_Index", OtherUtil.getMobclickAgentParams());
        mTransaction = mManager.beginTransaction();
        hideFragment();
        if (mConcernFragment == null) {
            mConcernFragment = new ConcernFragment();
            mTransaction.add(R.id.fragment_rl, mConcernFragment);
        } else {
            mTransaction.show(mConcernFragment);
        }
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Must run after beginTransaction. It hides every fragment created so far, including the one
     * about to be shown, and the later show() in the same transaction reverses that. A tab being
     * added for the first time is still null here, so it is not hidden.
     */
    private void hideFragment() {
        if (mHomeFragment != null) {
            mTransaction.hide(mHomeFragment);
        }
        if (homeProductFragment != null) {
            mTransaction.hide(homeProductFragment);
        }
        if (mHomeSubscribeFragment != null) {
            mTransaction.hide(mHomeSubscribeFragment);
        }
        if (mUserFragment != null) {
            mTransaction.hide(mUserFragment);
        }
        if (mConcernFragment != null) {
            mTransaction.hide(mConcernFragment);
        }
    }

    //线上广告的点击
    public void onAdClick() {
        // The other ad entry is disabled first so both cannot fire. Stopping the timer keeps
        // onJumpClick from running. If the guide has not been seen, GuideActivity is started
        // before AdWebActivity, so leaving the ad returns to the guide. The splash is not
        // dismissed here.
        viewBinding.btnZlzl.setClickable(false);
        if (mAdBean != null) {
            mTimerDisposable.dispose();
            if (!SharedPreferencesUtil.getGuideSp(JLCMainActivity.this)) {
                startActivity(new Intent(JLCMainActivity.this, GuideActivity.class));
            }
            Intent intent = new Intent(JLCMainActivity.this, AdWebActivity.class);
            intent.putExtra("url", mAdBean.getLinkurl());
            intent.putExtra("isHome", true);
            startActivity(intent);

            Map<String, String> params = OtherUtil.getMobclickAgentParams();
            params.put("title", mAdBean.getTitle());
            MobclickAgent.onEvent(this, "AD_Guide_Location", params);
        }
    }

    //广告按钮的点击
    public void onImgbuttomClick() {
        // Mirrors onAdClick, but it disables adIv, also passes the title extra, does not open the
        // guide and logs no analytics event.
        viewBinding.adIv.setClickable(false);
        if (mAdBean != null) {
            mTimerDisposable.dispose();
            Intent intent = new Intent(JLCMainActivity.this, AdWebActivity.class);
            intent.putExtra("url", mAdBean.getLinkurl());
            intent.putExtra("title", mAdBean.getTitle());
            intent.putExtra("isHome", true);
            startActivity(intent);
        }
    }

    //跳过按钮的点击
    public void onJumpClick() {
        // Runs from the skip text and when the timer fires. If the guide has not been seen, it
        // opens GuideActivity and leaves the splash up; the StartTimerEvent or ShowPrivacyEvent
        // handlers below can end the splash later.
        mTimerDisposable.dispose();
        if (!SharedPreferencesUtil.getGuideSp(JLCMainActivity.this)) {
            startActivity(new Intent(JLCMainActivity.this, GuideActivity.class));
        } else {
            splashDismiss();
        }
    }

    //切换到关注页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void showMainAttetion(EventBusBaseBean.MainAttentIntent event) {
        // Sticky, so it is delivered even if posted before registration. After 200 ms every other
        // activity is closed and the attention tab is selected.
        viewBinding.bottomLayout.postDelayed(() -> {
            ActivityManagerUtil.getInstance().finishAllActivityExceptMain();
            viewBinding.bottomLayout.clickAttetion();
        }, 200);
    }

    //切换到参展页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void showMainSubscribe(EventBusBaseBean.MainSubscribeIntent event) {
        // Same 200 ms delay, but it switches to the subscribe tab without closing other
        // activities.
        viewBinding.bottomLayout.postDelayed(() -> viewBinding.bottomLayout.clickSubscribe(), 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSplashTimerEvent(EventBusBaseBean.StartTimerEvent event) {
        // A 0-second timer makes onJumpClick run almost at once. If the guide flag is now set, the
        // splash is dismissed; if not, the guide opens again.
        startTimer(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMain(EventBusBaseBean.ShowPrivacyEvent event) {
        // Reveals the main layout directly, without the timer or the guide check.
        viewBinding.splashRl.setVisibility(View.GONE);
        viewBinding.mainRl.setVisibility(View.VISIBLE);
        showPrivacy();
    }

    private void splashDismiss() {
        // runOnUiThread is needed because startTimer's callbacks arrive on RxJava's computation
        // scheduler, which Observable.timer uses by default, and views may only be changed on the
        // main thread.
        runOnUiThread(() -> {
            viewBinding.splashRl.setVisibility(View.GONE);
            viewBinding.mainRl.setVisibility(View.VISIBLE);
            showPrivacy();
        });
    }

    /**
     * 显示是否同意隐私协议
     */
    private void showPrivacy() {
        // Without prior consent, a dialog is shown; on confirm it posts clickPrivacyEvent and
        // records the notification state. With consent, it shows loading, starts analytics, sets
        // the SDK privacy flags and initialises push.
        boolean isPrivacy = SharedPreferencesUtil.getPrivacy(this);
        if (!isPrivacy) {
            DialogUtil.showPrivacyPolicyDialog(this.isFinishing(), this, ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenWidth(this), () -> {
                EventBus.getDefault().post(new EventBusBaseBean.clickPrivacyEvent());
                checkRuntimePermission();
            });
        } else {
            showLoading();
            UMConfigure.init(BaseApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, "");
            checkRuntimePermission();
            Tencent.setIsPermissionGranted(true);
            LinkedME.getInstance().setPrivacyStatus(true);
            JPushInterface.setDebugMode(false);
            JCollectionAuth.setAuth(BaseApplication.getInstance(), true);
            JPushInterface.init(BaseApplication.getInstance());
        }
    }

    /**
     * 开启定时器
     *
     * @param count 延迟时间
     */
    private void startTimer(int count) {
        // Emits once after count seconds. An emission calls onJumpClick and an error calls
        // splashDismiss. For example, count 3 calls onJumpClick after 3 s.
        mTimerDisposable = Observable.timer(count, TimeUnit.SECONDS).subscribe(aLong -> onJumpClick(), throwable -> {
            splashDismiss();
        });
    }

    private void getOnlineParams() {
        // autoOffline must run after setOnlineParams because it reads the offline code from those
        // parameters. Errors are handled with the application context.
        mGetOnlineParamsRequest = UserApi.getOnlineParams().subscribe(onlineParamsBean -> {
            OnlineParamsUtil.setOnlineParams(onlineParamsBean);//设置在线参数
            autoOffline();//自动下线
        }, throwable -> RetrofitUtil.checkException(BaseApplication.getInstance(), throwable));
    }


    /**
     * 自动下线 如果处于登录状态则退出登录
     */
    private void autoOffline() {
        // Runs at most once per offline code, because that code's flag is set to true before any
        // version check. Example: code "2.1.0" and app version "2.1.0" while logged in call
        // userLogout, then log out locally. A later launch with the same code skips it, and a
        // different code gets its own flag. A failed logout is not retried.
        String curVersion = SysInfoUtil.getVersionName(BaseApplication.getInstance());//获取当前App内部版本号
        String offlineCode = OnlineParamsUtil.getOffline_code();//获取在线参数的下线版本号
        boolean isForceOffline = SharedPreferencesUtil.getForceOfflineState(offlineCode);//是否强制下线
        if (!isForceOffline) {
            SharedPreferencesUtil.putForceOfflineState(true, offlineCode);//设置强制下线状态为true
            if (offlineCode.equals(curVersion) && Settings.isLogin()) {
                mAutoOfflineDisposable = UserApi.userLogout(Settings.getDeviceNum()).subscribe(baseBean -> {
                    Settings.logout();
                }, throwable -> RetrofitUtil.checkException(BaseApplication.getInstance(), throwable));
            }
        }
    }

    /**
     * 获取开屏广告图
     */
    private void getAdImg() {
        // When online, the ad is fetched, cached and loaded into adIv with Glide; on error it is
        // ignored and mAdBean stays null. When offline, the cached JSON under "other" is parsed
        // with Gson, and an empty cache leaves mAdBean null.
        if (NetUtil.isNetConnect(this)) {
            mSplashRequest = HomeApi.getSplashAd().subscribe(adBean -> {
                mAdBean = adBean;//获取广告图片的数据对象
                CacheUtil.setSplashAdCache(mAdBean);//缓存广告信息
                Glide.with(this).load(mAdBean.getImgurl()).into(viewBinding.adIv);

            }, throwable -> {
            });
        } else {
            String spashCacheStr = CacheUtil.getCacheStr("other", CacheUtil.KEY_SPLASH_AD);//获取开屏缓存广告数据的字符串
            if (!TextUtils.isEmpty(spashCacheStr)) {
                mAdBean = new Gson().fromJson(spashCacheStr, AdBean.class);//获取广告图片的数据对象
                if (mAdBean != null) {
                    Glide.with(this).load(mAdBean.getImgurl()).into(viewBinding.adIv);
                }
            }
        }
    }

    /**
     * 清除过期的缓存文件
     */
    private void clearCache() {
        // Example: stored 12 and current 13 clear all caches and store 13; equal codes do nothing.
        // When nothing is stored (0), the first branch stores the current code, but
        // localVersionCode stays 0, so the second branch still clears the cache and stores it
        // again.
        long localVersionCode = SharedPreferencesUtil.getLocalVersionCode(); //  获取本地版本号
        long curVersionCode = SysInfoUtil.getVersionCode(BaseApplication.getInstance()); //  获取当前版本号
        //设置本地版本号
        if (localVersionCode == 0) {
            SharedPreferencesUtil.putLocalVersionCode(curVersionCode);
        }
        if (curVersionCode > localVersionCode) {//本地版本号小于当前版本号时
            CacheUtil.clearCache();//清空缓存
            LogUtil.e("--> 清除全部缓存");
            SharedPreferencesUtil.putLocalVersionCode(curVersionCode);//设置新的本地版本号
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its share and login callbacks are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume resets the mode to 1 and runs the self-check when a device number exists.
        STATUS = 1;
        if (!TextUtils.isEmpty(Settings.getDeviceNum())) {
            verifyDeviceNum(STATUS);//校验设备号
        }
        LinkedME.getInstance().setImmediate(true);

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the task to the background instead of finishing, so this activity and its
        // tabs stay alive; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removes every sticky event first, for all subscribers, so they are not redelivered when
        // a new instance registers. It then closes the cache, clears the application map, resets
        // the stored product choices to empty strings, disposes each held subscription and clears
        // PelvadorLoginUtil's disposables.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
        CacheUtil.close();
        BaseApplication.clearMap();
        SharedPreferencesUtil.setChooseProduct("","","","","");
        SharedPreferencesUtil.setChooseStrategyProduct("","");

        if (mVerifyDeviceRequest != null && !mVerifyDeviceRequest.isDisposed()) {
            mVerifyDeviceRequest.dispose();
        }
        if (mOfflineDeviceRequest != null && !mOfflineDeviceRequest.isDisposed()) {
            mOfflineDeviceRequest.dispose();
        }
        if (mSaveLoginRequest != null && !mSaveLoginRequest.isDisposed()) {
            mSaveLoginRequest.dispose();
        }
        if (mRegisterPushRequest != null && !mRegisterPushRequest.isDisposed()) {
            mRegisterPushRequest.dispose();
        }
        if (mSplashRequest != null && !mSplashRequest.isDisposed()) {
            mSplashRequest.dispose();
        }
        if (mGetOnlineParamsRequest != null && !mGetOnlineParamsRequest.isDisposed()) {
            mGetOnlineParamsRequest.dispose();
        }
        if (mAutoOfflineDisposable != null && !mAutoOfflineDisposable.isDisposed()) {
            mAutoOfflineDisposable.dispose();
        }
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        PelvadorLoginUtil.getInstance(this).clearDisposable();


    }
}
