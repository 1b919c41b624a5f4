/*
 * Runs the user profile tab: it shows the account name and avatar, switches two server-side push
 * channels, and sends each menu row either to its screen or to the login screen when no one is
 * signed in. initData sizes the status bar spacer and reflects the login state, initListener wires
 * the rows, and EventBus login, logout and avatar events keep the header and push switches up to
 * date afterwards. Network calls go through UserApi and are kept as Disposable fields, so
 * onDestroy can cancel any that are still running. The push switches are optimistic: a tap flips
 * the view's selected state at once, and the server's reply or error sets it back when success is
 * not reported.
 */
package com.drasalin.jyddz.user;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.databinding.FragmentUserBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.util.CacheUtil;
import com.drasalin.jyddz.util.CheckUpdateUtil;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.GlideCircleTransform;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class UserFragment extends VbBaseFragment<FragmentUserBinding> {

    /**
     * Customer-service number from the last successful getMaintainer reply; while it stays empty,
     * servicePhoneIntent starts no dial intent.
     */
    private String mServicePhoneNum = "";

    /**
     * Each field holds the handle of the latest request of its kind, because each new request
     * overwrites it; onDestroy disposes the ones still active.
     */
    private Disposable mPushCheckRequest, mStartPushRequest, mStopPushRequest, mMaintainerRequest, mLogoutRequest;
    private Disposable mUseHelpRequest, mFormulaRequest;

    /**
     * Set from the server's push list in pushSet; later taps read and change the switch views'
     * selected state, not these fields.
     */
    private boolean mInfoPush = true;
    private boolean mFlashPush = true;
    /**
     * True means the next pushControl call expands the push options; it flips after every toggle
     * and is set back to true on logout.
     */
    private boolean mExpand = true;
    /**
     * Current height in pixels of the push options panel, written on every animation frame, so
     * each new animation starts where the last one stopped.
     */
    private int mPushHeight;

    @Override
    protected void initData() {
        // The loading indicator is shown only while the user tab is current; pushSet hides it when
        // its request ends, or the signed-out branch below hides it at once.
        if (Settings.isLogin() && JLCMainActivity.mainTabEnum == MainTabEnum.USER)
            showLoading();
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = viewBinding.viewStatusBar.getLayoutParams();
        // The spacer takes the system status bar height so that the content below it is not drawn
        // under the bar.
        layoutParams.height = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.viewStatusBar.setLayoutParams(layoutParams);
        //设置当前登录账号
        if (Settings.isLogin()) {
            viewBinding.userName.setText(Settings.getUserId());
            viewBinding.tvUserinfo.setVisibility(View.VISIBLE);
            loadUserIcon(Settings.getUserIcon());
            // Loads the saved push states from the server, which sets both switches.
            pushSet();
        } else {
            viewBinding.userName.setText("登录 / 注册");
            loadUserIcon(null);
            if (JLCMainActivity.mainTabEnum == MainTabEnum.USER) {
                hideLoading();
            }
        }
        // The switch flips its selected state before the request is sent, so the toast describes
        // the requested state; "4" is the information channel and "2" the flash channel, the same
        // codes pushSet reads. Taps count at most once per 1000 ms.
        ClickUtil.applySingleDebouncing(viewBinding.infoPushControl, 1000, v -> {
            viewBinding.infoPushControl.setSelected(!viewBinding.infoPushControl.isSelected());
            if (viewBinding.infoPushControl.isSelected()) {
                pushStart("4");
                ToastUtil.show(getActivity(), "您将收到资讯消息推送！");
            } else {
                pushStop("4");
                ToastUtil.show(getActivity(), "您已取消资讯消息推送！");
            }
        });
        ClickUtil.applySingleDebouncing(viewBinding.flashPushControl, 1000, v -> {
            viewBinding.flashPushControl.setSelected(!viewBinding.flashPushControl.isSelected());
            if (viewBinding.flashPushControl.isSelected()) {
                pushStart("2");
                ToastUtil.show(getActivity(), "您将收到快讯消息推送！");
            } else {
                pushStop("2");
                ToastUtil.show(getActivity(), "您已取消快讯消息推送！");
            }
        });
        // Shown only for a signed-in user; onLoginEvent shows it later and onLogoutEvent hides it.
        if(Settings.isLogin()){
            viewBinding.logoutBtn.setVisibility(View.VISIBLE);
        }

        // The version label is built as "V" followed by the version name, for example "V2.3.1".
        viewBinding.versionTv.setText("V"+SysInfoUtil.getVersionName(requireActivity()));
    }

    /**
     * 推送设置
     */
    void pushControl() {
        // A signed-out user is sent to login, and the panel and mExpand are left as they were.
        if(!Settings.isLogin()){
            startActivity(new Intent(getActivity(),LoginActivity.class));
            return;
        }
        if (mExpand) {
            // Expanding targets twice the height of the push setting row; for a 60 px row the
            // panel animates from mPushHeight to 120 px, and collapsing always goes to 0.
            startSpinnerAnim(mPushHeight, viewBinding.pushSettingTv.getHeight() * 2);
            viewBinding.pushArrow.setImageResource(R.drawable.arrow_parent_up);
        } else {
            startSpinnerAnim(mPushHeight, 0);
            viewBinding.pushArrow.setImageResource(R.drawable.arrow_parent_down);
        }
        mExpand = !mExpand;
    }

    /**
     * 展开或收缩推送设置选项
     *
     * @param offHeight 动画初始高度
     * @param onHeight  动画终点高度
     */
    private void startSpinnerAnim(int offHeight, int onHeight) {
        // The same LayoutParams object is changed on every frame and applied again, because
        // setLayoutParams is what triggers the relayout that shows the new height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.pushContentRl.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(offHeight, onHeight);
        // Each expand or collapse takes 250 ms.
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            mPushHeight = (Integer) animation.getAnimatedValue();
            layoutParams.height = mPushHeight;
            viewBinding.pushContentRl.setLayoutParams(layoutParams);
        });
        animator.start();
    }

    /**
     * 关闭推送
     */
    private void pushStop(String pushType) {
        // Nothing is sent while signed out, so the switch keeps the state the tap gave it.
        if (Settings.isLogin())
            mStopPushRequest = UserApi.stopPush(pushType).subscribe(response -> {
                // Code 0 counts as success and confirms the switch as off; any other code, like
                // the error path, turns the matching switch back on and so undoes the tap from
                // initData.
                if (response.getCode() == 0) {
                    // The log names type "2" as the flash channel and "4" as the internal one; any
                    // other type gets an empty label.
                    LogUtil.i("-->关闭" + (pushType.equals("2") ? "快讯" : pushType.equals("4") ? "内参" : "") + "推送" + pushType);
                    if (pushType.equals("4") && viewBinding.infoPushControl.isSelected()) {
                        viewBinding.infoPushControl.setSelected(false);
                    } else if (pushType.equals("2") && viewBinding.flashPushControl.isSelected()) {
                        viewBinding.flashPushControl.setSelected(false);
                    }
                } else {
                    if (pushType.equals("4") && !viewBinding.infoPushControl.isSelected()) {
                        viewBinding.infoPushControl.setSelected(true);
                    } else if (pushType.equals("2") && !viewBinding.flashPushControl.isSelected()) {
                        viewBinding.flashPushControl.setSelected(true);
                    }
                }
            }, throwable -> {
                // checkException handles the error first, then the switch is set back on.
                RetrofitUtil.checkException(getActivity(), throwable);
                if (pushType.equals("4") && !viewBinding.infoPushControl.isSelected()) {
                    viewBinding.infoPushControl.setSelected(true);
                } else if (pushType.equals("2") && !viewBinding.flashPushControl.isSelected()) {
                    viewBinding.flashPushControl.setSelected(true);
                }
            });
    }

    /**
     * 开启推送
     */
    private void pushStart(String pushType) {
        // As in pushStop, a signed-out user sends no request and the switch keeps the tapped
        // state.
        if (Settings.isLogin())
            mStartPushRequest = UserApi.openPush(pushType).subscribe(response -> {
                // The mirror of pushStop: code 0 leaves the switch on, and any other code or an
                // error turns it off again.
                if (response.getCode() == 0) {
                    LogUtil.i("-->开启" + (pushType.equals("2") ? "快讯" : pushType.equals("4") ? "内参" : "") + "推送");
                    if (pushType.equals("4") && !viewBinding.infoPushControl.isSelected()) {
                        viewBinding.infoPushControl.setSelected(true);
                    } else if (pushType.equals("2") && !viewBinding.flashPushControl.isSelected()) {
                        viewBinding.flashPushControl.setSelected(true);
                    }
                } else {
                    if (pushType.equals("4") && viewBinding.infoPushControl.isSelected()) {
                        viewBinding.infoPushControl.setSelected(false);
                    } else if (pushType.equals("2") && viewBinding.flashPushControl.isSelected()) {
                        viewBinding.flashPushControl.setSelected(false);
                    }
                }
            }, throwable -> {
                RetrofitUtil.checkException(getActivity(), throwable);
                if (pushType.equals("4") && viewBinding.infoPushControl.isSelected()) {
                    viewBinding.infoPushControl.setSelected(false);
                } else if (pushType.equals("2") && viewBinding.flashPushControl.isSelected()) {
                    viewBinding.flashPushControl.setSelected(false);
                }
            });
    }

    /**
     * 消息推送初始数据
     */
    private void pushSet() {
        // Shown only while the user tab is current; both reply paths below hide it again under the
        // same condition.
        if (JLCMainActivity.mainTabEnum == MainTabEnum.USER) {
            showLoading();
        }
        mPushCheckRequest = UserApi.getPushTypeList().subscribe(
                response -> {
                    // Each entry with push type "2" or "4" sets its switch: status "0" means off,
                    // any other status means on. Other types are skipped, and a switch missing
                    // from a non-empty list keeps its state. For example, entries (2,"0") and
                    // (4,"1") leave flash off and info on.
                    if (response != null && !response.isEmpty()) {
                        for (int i = 0; i < response.size(); i++) {
                            if (response.get(i).getPushtype().equals("2")) {
                                mFlashPush = !response.get(i).getStatus().equals("0");
                                viewBinding.flashPushControl.setSelected(mFlashPush);
                            } else if (response.get(i).getPushtype().equals("4")) {
                                mInfoPush = !response.get(i).getStatus().equals("0");
                                viewBinding.infoPushControl.setSelected(mInfoPush);
                            }
                        }
                    } else {
                        // A null or empty list turns both switches on.
                        viewBinding.flashPushControl.setSelected(true);
                        viewBinding.infoPushControl.setSelected(true);
                    }
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.USER) {
                        hideLoading();
                    }
                },
                throwable -> {
                    // The loading indicator is hidden before the error is reported, so it does not
                    // stay on screen after a failed request.
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.USER) {
                        hideLoading();
                    }
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    /**
     * 预警管理界面
     */
    void warningManageIntent() {
        // Signed-out users go to login instead of warning management.
        startActivity(Settings.isLogin() ? new Intent(getActivity(), WarningManageActivity.class) : new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * 收藏界面
     */
    void collectIntent() {
        startActivity(Settings.isLogin() ? new Intent(getActivity(), UserCollectActivity.class) : new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * 订阅界面
     */
    void subscribeIntent() {
        if (Settings.isLogin()) {
            // Posted as a sticky event, so EventBus keeps it and also delivers it to subscribers
            // that register after the post.
            EventBus.getDefault().postSticky(new EventBusBaseBean.MainSubscribeIntent());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 关注界面
     */
    void attentionIntent() {
        if (Settings.isLogin()) {
            // Sent the same way as the subscribe event: as a sticky post for a signed-in user,
            // with login as the fallback.
            EventBus.getDefault().postSticky(new EventBusBaseBean.MainAttentIntent());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 清理App缓存
     */
    void clearCache() {
        // Clears the app cache and the web cache one after the other, then shows the success toast
        // without checking either result.
        CacheUtil.clearCache();
        CacheUtil.clearWebCache(getActivity());
        ToastUtil.show(getActivity(), "清除缓存成功");
    }

    /**
     * 导航设置界面
     */
    void nasttingClick() {
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), NavigationSettingActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 意见反馈界面
     */
    void feedbackIntent() {
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 关于我们界面
     */
    void aboutIntent() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    /**
     * 拨打客服电话
     */
    void servicePhoneIntent() {
        // The permission is kept in an array because checkRuntimePermission takes a String array.
        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
        List<String> mPermissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireActivity(), permission[0]) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(permission[0]);
        }
        // Without CALL_PHONE, a dialog explaining the purpose is shown first, and the runtime
        // request starts only from its callback.
        if (!mPermissionList.isEmpty()) {//如果没有通话权限的话，所需权限都没通过
            DialogUtil.showPolicyInfoDialog("申请通话权限目的",
                    "用于拨打客服电话场景",
                    getActivity(),
                    ScreenUtil.getScreenWidth(getActivity()),
                    ScreenUtil.getScreenHeight(getActivity()),
                    () -> checkRuntimePermission(permission, new BaseActivity.RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            // An empty number means no getMaintainer reply has set it yet, so
                            // nothing is dialed even after permission is granted.
                            if (!TextUtils.isEmpty(mServicePhoneNum)) {
                                // ACTION_DIAL opens the dialer with the number filled in, as a
                                // "tel:" URI; NEW_TASK starts it as a separate task.
                                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(call);
                            }
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
                        }
                    })).show();
        } else {//有通话权限的话，直接拨打
            // When permission is already granted, the same empty-number check applies before
            // dialing.
            if (!TextUtils.isEmpty(mServicePhoneNum)) {
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
            }
        }
    }

    /**
     * 检查更新
     */
    void checkUpdate() {
        // CheckUpdateUtil.checkUpdate returns whether an update is needed; the lambda gets a
        // download path and a dialog, asks for storage permission, and only when it is granted
        // downloads to that path and dismisses the dialog.
        boolean needUpdate = CheckUpdateUtil.checkUpdate(getActivity(), (downloadPath, dialog) -> checkRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseActivity.RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                CheckUpdateUtil.downloadWithSelf(getActivity(), downloadPath);
                dialog.dismiss();
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(getActivity(), "拒绝该权限将无法更新");
            }
        }));
        // When no update is needed, the toast repeats the installed version name.
        if (!needUpdate) {
            ToastUtil.show(getActivity(), "当前版本" + SysInfoUtil.getVersionName(requireActivity()) + "，已是最新版本！");
        }
    }

    /**
     * 分享应用
     */
    void shareIntent() {
        // Share link, title and text all come from OnlineParamsUtil rather than fixed strings.
        ShareUtil.share(getActivity(), OnlineParamsUtil.getShare_url(), OnlineParamsUtil.getShareTitle(), OnlineParamsUtil.getShareContent());
    }

    /**
     * 登录账号
     */
    void loginIntent() {
        // The header's name and info views both lead here: account info when signed in, login
        // otherwise.
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    protected void initListener() {
        // Plain click listeners; most targets check the login state themselves.
        viewBinding.subscribeTv.setOnClickListener(v -> subscribeIntent());

        viewBinding.pushSettingRl.setOnClickListener(v -> pushControl());

        viewBinding.priceWarningTv.setOnClickListener(v -> warningManageIntent());

        viewBinding.collectTv.setOnClickListener(v -> collectIntent());

        viewBinding.attentionTv.setOnClickListener(v -> attentionIntent());

        viewBinding.clearCacheTv.setOnClickListener(v -> clearCache());

        viewBinding.navigationSettingTv.setOnClickListener(v -> nasttingClick());

        viewBinding.feedbackTv.setOnClickListener(v -> feedbackIntent());

        viewBinding.aboutTv.setOnClickListener(view -> aboutIntent());

        viewBinding.phoneTv.setOnClickListener(view -> servicePhoneIntent());

        viewBinding.shareTv.setOnClickListener(view -> shareIntent());

        viewBinding.tvUserinfo.setOnClickListener(view -> loginIntent());

        viewBinding.userName.setOnClickListener(view -> loginIntent());

        viewBinding.logoutBtn.setOnClickListener(view -> onLogoutClick());

        // These three rows each start a request that opens a web page, so they use
        // applyGlobalDebouncing with 1000 ms instead of a plain listener.
        ClickUtil.applyGlobalDebouncing(viewBinding.useHelp, 1000, view -> getWebUrl(WebPageEnum.HELP));

        ClickUtil.applyGlobalDebouncing(viewBinding.gettingStarted, 1000, view -> getWebUrl(WebPageEnum.STARTED));

        ClickUtil.applyGlobalDebouncing(viewBinding.formulaTv, 1000, view -> getWebUrlParam());

        viewBinding.updateTv.setOnClickListener(view -> checkUpdate());

    }

    /**
     * 退出当前登陆账号
     */
    void onLogoutClick() {
        // The button stays disabled until the request ends either way, so repeated taps cannot
        // send a second logout.
        viewBinding.logoutBtn.setEnabled(false);
        // The server is told which device is logging out through Settings.getDeviceNum.
        mLogoutRequest = UserApi.userLogout(Settings.getDeviceNum()).subscribe(baseBean -> {
            // The local session is cleared on any reply, without reading its content; the
            // LogoutEvent then reaches onLogoutEvent here and any other subscriber.
            Settings.logout();
            viewBinding.logoutBtn.setEnabled(true);
            //退出登录事件
            EventBus.getDefault().post(new EventBusBaseBean.LogoutEvent());
        }, throwable -> {
            RetrofitUtil.checkException(getActivity(), throwable);
            viewBinding.logoutBtn.setEnabled(true);
        });
    }

    /**
     * 获取指定类型的网页url并跳转（网页标题见类型定义）
     *
     * @param wpe 网页类型
     */
    private void getWebUrl(WebPageEnum wpe) {
        // The returned URL goes to CommonWebActivity along with the page title, and the page code
        // is passed as sourcePage.
        mUseHelpRequest = UserApi.getWebUrl(wpe.getCode()).subscribe(
                response -> {
                    Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
                    intent.putExtra("url", response.getResult());
                    intent.putExtra("title", wpe.getTitle());
                    intent.putExtra("sourcePage", wpe.getCode());
                    startActivity(intent);
                },
                throwable -> RetrofitUtil.checkException(getActivity(), throwable)
        );
    }

    private void getWebUrlParam() {
        // Like getWebUrl but fixed to the formula page: it also sends that page's params type, and
        // it passes no sourcePage extra.
        mFormulaRequest = UserApi.getWebUrlParam(WebPageEnum.FORMULA.getCode(), WebPageEnum.FORMULA.getParamsType()).subscribe(
                response -> {
                    Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
                    intent.putExtra("url", response.getResult());
                    intent.putExtra("title", WebPageEnum.FORMULA.getTitle());
                    startActivity(intent);
                },
                throwable -> RetrofitUtil.checkException(getActivity(), throwable)
        );
    }

    /**
     * 登录事件
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent loginEvent) {
        // Does the same as the signed-in branch of initData and also shows the logout button,
        // since initData has already run before a later login.
        viewBinding. userName.setText(Settings.getUserId());
        loadUserIcon(Settings.getUserIcon());
        pushSet();
        viewBinding.tvUserinfo.setVisibility(View.VISIBLE);
        viewBinding.logoutBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新用户头像
     */
    @Subscribe
    public void userIconRefresh(EventBusBaseBean.UpdateUserInfoEvent updateUserInfoEvent) {
        // Reloads the avatar from Settings, so the event carries no data of its own.
        loadUserIcon(Settings.getUserIcon());
    }

    @Subscribe
    public void onLogoutEvent(EventBusBaseBean.LogoutEvent logoutEvent) {
        // Returns the header to its signed-out state and sets both switches back on, as initData
        // shows an empty push list.
        viewBinding. userName.setText("登录 / 注册");
        loadUserIcon(null);
        viewBinding.infoPushControl.setSelected(true);
        viewBinding.flashPushControl.setSelected(true);
        viewBinding.tvUserinfo.setVisibility(View.GONE);
        viewBinding.logoutBtn.setVisibility(View.GONE);
        //退出登录状态隐藏推送设置状态
        startSpinnerAnim(mPushHeight, 0);
        viewBinding.pushArrow.setImageResource(R.drawable.arrow_parent_down);
        mExpand = true;
    }

    /**
     * Passing null shows the user_icon placeholder; the image is center-cropped, passed through
     * GlideCircleTransform with 2 and the base white color, and cached on disk in both source and
     * transformed forms.
     */
    public void loadUserIcon(String iconUrl) {
        Glide.with(requireActivity())
                .load(iconUrl)
                .centerCrop()
                .placeholder(R.drawable.user_icon)
                .transform(new GlideCircleTransform(2, getResources().getColor(R.color.base_white)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewBinding.userIcon);
    }

    /**
     * 获取客服电话号码
     */
    private void getMaintainer() {
        // On a reply, the number is stored both in mServicePhoneNum and in Settings and the two
        // labels are filled in; a null reply changes nothing.
        mMaintainerRequest = UserApi.getMaintainer().subscribe(
                response -> {
                    if (response != null) {
                        String mainname = response.getMainname();
                        mServicePhoneNum = response.getTel();
                        // The label shows the maintainer name followed by a colon, with the number
                        // in the next view.
                        viewBinding.maintainerTv.setText(mainname + ":");
                        viewBinding.phoneTv.setText(mServicePhoneNum + " ");
                        Settings.setKfTel(mServicePhoneNum);
                    }
                },
                throwable -> RetrofitUtil.checkException(getActivity(), throwable));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page's analytics timing; onHiddenChanged ends it when the fragment is hidden.
        MobclickAgent.onPageStart("我的-页面");
        //刷新客服信息
        getMaintainer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with show and hide does not call onResume again, so the contact info
        // is refreshed here when the fragment becomes visible.
        if (hidden) {
            MobclickAgent.onPageEnd("我的-页面");
        } else {
            //刷新客服信息
            getMaintainer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API, then disposes every request handle that was started and is still
        // active.
        UMShareAPI.get(getActivity()).release();
        if (mPushCheckRequest != null && !mPushCheckRequest.isDisposed())
            mPushCheckRequest.dispose();
        if (mStartPushRequest != null && !mStartPushRequest.isDisposed())
            mStartPushRequest.dispose();
        if (mStopPushRequest != null && !mStopPushRequest.isDisposed())
            mStopPushRequest.dispose();
        if (mMaintainerRequest != null && !mMaintainerRequest.isDisposed())
            mMaintainerRequest.dispose();
        if (mLogoutRequest != null && !mLogoutRequest.isDisposed())
            mLogoutRequest.dispose();
        if (mUseHelpRequest != null && !mUseHelpRequest.isDisposed())
            mUseHelpRequest.dispose();
        if (mFormulaRequest != null && !mFormulaRequest.isDisposed())
            mFormulaRequest.dispose();
    }
}
