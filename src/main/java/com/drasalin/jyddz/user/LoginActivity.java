/*
 * Runs the password login screen, with WeChat login, password reset and verification-code login as
 * side exits. A password or WeChat login needs the agreement checkbox ticked. If it is not, a
 * bottom popup shows the terms, and its confirm button ticks the box and then continues with the
 * password login (state "1") or the WeChat one (any other state). Before the network call,
 * userLogin may ask for storage and phone-state permissions; it skips this when the installed
 * version number is above the online store version. A successful login stores the user in Settings
 * and posts a LoginEvent. It then opens the article passed in through the "url"/"title" extras if
 * there is one, starts the trial check and the maintainer lookup, and finishes the screen.
 */
package com.drasalin.jyddz.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.databinding.ActivityLogin2Binding;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.user.newlogin.ChangePwdActivity;
import com.drasalin.jyddz.user.newlogin.NewUserIndustryActivity;
import com.drasalin.jyddz.user.newlogin.VercodeLoginActivity;
import com.drasalin.jyddz.user.newlogin.WechatUtil;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.PermissionPageManagement;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends VbBaseActivity<ActivityLogin2Binding> {
    /**
     * Handle for the pending password-login call; onDestroy disposes it if it is still running.
     */
    private Disposable mUserLoginRequest;
    /**
     * Set by initAddSy; the request is started after a successful login.
     */
    private Disposable mHomeTrialRequest;
    /**
     * Set by getMaintainer, which both the login success path and the popup's WeChat path call.
     */
    private Disposable mMaintainerRequest;

    /**
     * Trimmed credentials captured by userLogin. The permission-granted callback reads these
     * fields later, after the asynchronous grant, rather than locals.
     */
    private String mPassword;
    private String mUserName;
    //点击跳转
    private String mUrl;
    /**
     * Optional title extra. tiao() forwards it with mUrl to ArticleDetailWebActivity after login,
     * but only when mUrl is non-null.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");

        // A device number is generated only when none is stored yet, so reopening the screen keeps
        // the existing one.
        if (TextUtils.isEmpty(Settings.getDeviceNum())) {
            OtherUtil.setDevno();
        }

        // Makes the agreement text clickable and ties the login button's state to the two input
        // fields.
        setYs();
        buttonChangeColor();
    }

    @Override
    protected void initListener() {
        viewBinding.buttonLogin.setOnClickListener(view -> userLogin());
        viewBinding.ivWxLogin.setOnClickListener(view -> wxLogin());
        viewBinding.ivCha.setOnClickListener(view -> clearName());
        viewBinding.textViewForgetPassword.setOnClickListener(view -> findPasswordIntent());
        viewBinding.tvYzmLogin.setOnClickListener(view -> yzmLogin());
    }

    /**
     * Turns two fixed character ranges of tvYinsi's layout text into links. Range [7,11) opens the
     * service agreement URL from the online params and [12,16) opens the privacy policy page, both
     * in CommonWebActivity. The offsets are hard-coded, so editing the string resource means
     * moving them too. Each range also gets an UnderlineSpan override that paints it in ys_color
     * with no underline.
     */
    private void setYs() {
        //配置可滚动
        viewBinding.tvYinsi.setMovementMethod(ScrollingMovementMethod.getInstance());

        SpannableString spannableString =
                new SpannableString(viewBinding.tvYinsi.getText());
        spannableString.setSpan( //协议点击事件
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(LoginActivity.this, CommonWebActivity.class);
                        intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
                        startActivity(intent);
                    }
                },
                7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //点击位置
        spannableString.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.ys_color));
                        ds.setUnderlineText(false);
                    }
                },
                7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {//隐私政策点击事件
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(LoginActivity.this, CommonWebActivity.class);
                        intent.putExtra("url","https://app.example/app/PrivacyPolicy.html");
                        startActivity(intent);
                    }
                }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.ys_color));
                        ds.setUnderlineText(false);
                    }
                },
                12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        viewBinding.tvYinsi.setText(spannableString);
        // LinkMovementMethod replaces the scrolling method set at the top; without it the
        // ClickableSpans would receive no taps.
        viewBinding.tvYinsi.setMovementMethod(LinkMovementMethod.getInstance());//设置 TextView 可点击
    }

    private void buttonChangeColor() {
        // The helper watches both edit texts and updates the login button as they change; the
        // exact enable rule lives in WorksSizeCheckUtil.
        new WorksSizeCheckUtil.textChangeListener(viewBinding.buttonLogin)
                .addAllEditText(viewBinding.editTextUsername, viewBinding.editTextPassword);
    }

    /**
     * 用户登录
     */
    void userLogin() {
        // The keyboard is hidden before the fast-click guard, so even a swallowed double tap
        // dismisses it.
        closeSoftKeyboard();
        if (ClickUtil.isFastClick()) return;

        mUserName = viewBinding.editTextUsername.getText().toString().trim();
        mPassword = viewBinding.editTextPassword.getText().toString().trim();

        // Checks run in order: empty username, then empty password, then the agreement checkbox.
        // The first failure shows its message and stops.
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtil.show(this, getString(R.string.input_username));
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.show(this, getString(R.string.input_password));
            return;
        }

        // With the box unticked the popup takes over. Its confirm button ticks the box and calls
        // login directly, bypassing the version and permission checks below.
        if (!viewBinding.cbOff.isChecked()) {
            showSpecialWebPopupWindow(this, mUserName, mPassword, "1");
            return;
        }

        // This array is what gets passed to checkRuntimePermission. needPermissions below holds
        // the same three entries and only decides whether any are still missing.
        String[] strings = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        // Both version strings are parsed as floats. For example, installed "2.5" against online
        // "2.4" gives 2.5 > 2.4, so login runs at once with no permission step. Equal or lower
        // versions fall through to the permission path.
        String version = SysInfoUtil.getVersionName(this);
        String onlineVersion = OnlineParamsUtil.getAppstoreonlineversion();
        float version1 = Float.parseFloat(version);
        float onlineVersion1 = Float.parseFloat(onlineVersion);
        if (version1 > onlineVersion1) {
            login(mUserName, mPassword);
            return;
        }

        String[] needPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };
        //保存所有需要授予的权限
        List<String> needPermissionList = new ArrayList<>();
        // Collects only the permissions not yet granted. If all three are granted the list stays
        // empty and login runs directly.
        for (String needPermission : needPermissions) {
            int primissionResult = ContextCompat.checkSelfPermission(this, needPermission);
            if (primissionResult != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(needPermission);
            }
        }
        if (!needPermissionList.isEmpty()) {
            String title = "存储空间/照片、设备信息权限说明";
            String info =
                    "存储空间/照片：用于在添加头像、上传、发布、分享、下载、拍照等场景中读取和写入相册和文件内容；\n" +
                            "设备信息：将用户与设备绑定，保护用户安全使用等场景";
            // The explanation dialog is not waited on. Its callback is empty, and the runtime
            // request below is issued right after show().
            DialogUtil.showPolicyInfoDialog(title,
                    info,
                    this,
                    ScreenUtil.getScreenHeight(this),
                    ScreenUtil.getScreenHeight(this),
                    () -> {}).show();

            checkRuntimePermission(strings
                    , new BaseActivity.RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            // Uses the fields set at the start of userLogin, since the grant
                            // arrives asynchronously.
                            login(mUserName, mPassword);
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            ToastUtil.show(LoginActivity.this, "拒绝该权限将无法登录");
                            // On denial no login happens; the user is sent to the system
                            // permission settings.
                            PermissionPageManagement.goToSetting(LoginActivity.this);
                        }
                    });
        } else {
            login(mUserName, mPassword);

        }
    }

    /**
     * Proceeds only when external storage reports mounted. Without a network connection it
     * re-enables the button and shows the no-internet toast. The parameters shadow the fields of
     * the same name, so the popup path can pass its own values.
     */
    private void login(String mUserName, String mPassword) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (NetUtil.isNetConnect(this)) {
                // The button stays disabled while the request runs to block duplicate submissions;
                // both the success and error callbacks re-enable it.
                viewBinding.buttonLogin.setEnabled(false);
                showLoading();
                mUserLoginRequest = UserApi.userLogin(mUserName, mPassword)
                        .subscribe(new Consumer<UserInfoBean>() {
                            @Override
                            public void accept(UserInfoBean userInfoBean) throws Exception {
                                hideLoading();
                                closeSoftKeyboard();
                                // User and icon are written to Settings before the LoginEvent is
                                // posted.
                                Settings.setUser(userInfoBean);
                                Settings.setUserIcon(userInfoBean.getUserIcon());
                                EventBus.getDefault().post(new EventBusBaseBean.LoginEvent());
                                viewBinding.buttonLogin.setEnabled(true);
                                // onDestroy does not dispose the trial check and getMaintainer,
                                // so their answers still arrive after this page has finished.
                                tiao();
                                initAddSy();
                                getMaintainer();
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // RetrofitUtil.checkException reports the failure; this callback
                                // then restores the button and keyboard state and hides the
                                // spinner.
                                RetrofitUtil.checkException(LoginActivity.this, throwable);
                                viewBinding.buttonLogin.setEnabled(true);
                                closeSoftKeyboard();
                                hideLoading();
                            }
                        });
            } else {
                closeSoftKeyboard();
                viewBinding.buttonLogin.setEnabled(true);
                ToastUtil.show(LoginActivity.this, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Fetches the maintainer record and stores its tel in Settings. A null body leaves the stored
     * number unchanged, and errors go to RetrofitUtil.checkException.
     */
    private void getMaintainer() {
        mMaintainerRequest = UserApi.getMaintainer().subscribe(new Consumer<MaintainerBean>() {
            @Override
            public void accept(MaintainerBean maintainerBean) throws Exception {
                if (maintainerBean != null) {
                    Settings.setKfTel(maintainerBean.getTel());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(LoginActivity.this, throwable);
            }
        });
    }

    /**
     * 跳转
     */
    private void tiao() {

        // With no url extra there is no redirect. When url is present, the title is passed along
        // even if it is null.
        if (mUrl != null) {
            Intent intent = new Intent(this, ArticleDetailWebActivity.class);
            intent.putExtra("url", mUrl);
            intent.putExtra("title", mTitle);
            startActivity(intent);
        }
    }

    /**
     * Any successful reply, whatever its content, opens NewUserIndustryActivity. Success and error
     * both post addHomeKtsyEvent, so listeners hear about it either way.
     */
    private void initAddSy() {
        mHomeTrialRequest = UserApi.homecheckusertrial(Settings.getUserId()).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> stringBaseBean) throws Exception {
                startActivity(new Intent(LoginActivity.this, NewUserIndustryActivity.class));
                EventBus.getDefault().post(new EventBusBaseBean.addHomeKtsyEvent());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(LoginActivity.this, throwable);
                EventBus.getDefault().post(new EventBusBaseBean.addHomeKtsyEvent());
            }
        });
    }

    /**
     * Dims the activity window to 0.7 alpha while the popup is up, and restores 1.0 in the dismiss
     * listener. Setting this listener replaces any dismiss listener set earlier on the same popup.
     */
    private void popOutShadow(PopupWindow popWindow) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;                //调节透明度
        getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popWindow隐藏时恢复透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the bottom consent popup from popup_yinsi_ok. State "1" comes from userLogin, and
     * confirm calls login with name and pwd. Any other value (wxLogin passes "2") starts WeChat
     * authorization plus the maintainer lookup. Dismissing it by touching outside leaves the box
     * unticked.
     */
    public void showSpecialWebPopupWindow(Activity activity, String name, String pwd, String state) {
        PopupWindow popWindow = new CustomPopWindow(activity);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(AppCompatResources.getDrawable(activity, R.drawable.special_pop_bg));

        View inflate = View.inflate(activity, R.layout.popup_yinsi_ok, null);
        // Measures with unspecified width and height before the view is attached to any window.
        inflate.measure(0, 0);
        TextView tvYinsiOk = inflate.findViewById(R.id.tv_yinsi_ok);
        TextView btnYinsi = inflate.findViewById(R.id.btn_dialog_yinsi);
        tvYinsiOk.setMovementMethod(ScrollingMovementMethod.getInstance());

        SpannableString spannableString =
                new SpannableString(tvYinsiOk.getText());
        // Same link setup as setYs, but with this layout's offsets: [21,27) for the agreement and
        // [28,34) for the privacy policy. They must follow popup_yinsi_ok's text.
        spannableString.setSpan( //协议点击事件
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(LoginActivity.this, CommonWebActivity.class);
                        intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
                        startActivity(intent);
                    }
                },
                21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //点击位置
        spannableString.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.ys_color));
                        ds.setUnderlineText(false);
                    }
                },
                21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {//隐私政策点击事件
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(LoginActivity.this, CommonWebActivity.class);
                        intent.putExtra("url","https://app.example/app/PrivacyPolicy.html");
                        startActivity(intent);
                    }
                }, 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.ys_color));
                        ds.setUnderlineText(false);
                    }
                },
                28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvYinsiOk.setText(spannableString);
        tvYinsiOk.setMovementMethod(LinkMovementMethod.getInstance());//设置 TextView 可点击

        btnYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                // Ticking the box here means later taps skip the popup entirely.
                viewBinding.cbOff.setChecked(true);
                if (state.equals("1")) {
                    login(name, pwd);
                } else {
                    wxSdkLogin();
                    getMaintainer();
                }
            }
        });
        popWindow.setContentView(inflate);
        popWindow.showAtLocation(inflate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The shadow is applied after the popup is shown, and popOutShadow installs the dismiss
        // listener that undoes it.
        popOutShadow(popWindow);
    }

    /**
     * Hides the keyboard only when an input method is active and a focused view with a window
     * token exists; otherwise it does nothing.
     */
    private void closeSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            // 如果开启
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // 关闭软键盘
        }
    }


    /**
     * 微信登录
     */
    void wxLogin() {
        // A ticked box goes straight to WeChat; otherwise the popup with state "2" asks for
        // consent first.
        if (viewBinding.cbOff.isChecked()) {
            wxSdkLogin();
        } else {
            showSpecialWebPopupWindow(LoginActivity.this, "", "", "2");
        }
    }

    private void wxSdkLogin() {
        // The share config is set on UMShareAPI before WechatUtil.authorization starts the WeChat
        // authorization for this activity.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
        WechatUtil.authorization(this, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 清除用户名
     */
    void clearName() {
        viewBinding.editTextUsername.setText("");
    }

    /**
     * 跳转重置密码
     */
    void findPasswordIntent() {
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    /**
     * 验证码登录
     */
    void yzmLogin() {
        startActivity(new Intent(this, VercodeLoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd bracket the time this page is visible. Both must use the same
        // page name for the statistics to pair up.
        MobclickAgent.onPageStart("登录页面"); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("登录页面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the login callback from touching viewBinding after the screen is gone.
        if (mUserLoginRequest != null && !mUserLoginRequest.isDisposed()) {
            mUserLoginRequest.dispose();
        }
    }
}
