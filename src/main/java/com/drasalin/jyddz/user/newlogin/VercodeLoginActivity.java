/*
 * Drives a login screen where the user enters a phone number and a code, or signs in through
 * WeChat. A send-code tap calls the API and then starts CodeTimerService; a receiver for the
 * "change_pwd_code" action updates the code button from broadcasts carrying that action. Both
 * login paths are gated on the agreement checkbox. If it is unchecked, a bottom popup asks for
 * consent, ticks the box and resumes the chosen path. A successful code login saves the user to
 * Settings, posts a LoginEvent, requests the trial check and the support phone number, and then
 * closes every activity except the main one.
 */
package com.drasalin.jyddz.user.newlogin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.receiver.CodeTimerService;
import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class VercodeLoginActivity extends BaseActivity {

    /**
     * Fields annotated with BindView are filled by the generated VercodeLoginActivity_ViewBinding,
     * so they are null until the layout is bound.
     */
    @BindView(R.id.editTextUsername)
    EditText mEditTextUsername;
    @BindView(R.id.editTextPassword)
    EditText mEditTextPassword;
    @BindView(R.id.buttonLogin)
    Button mButtonLogin;
    @BindView(R.id.code_btn)
    Button mCodeBtn;
    @BindView(R.id.cb_off)
    CheckBox cbOff;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    private Disposable mUserLoginRequest;
    private Disposable mMaintainerRequest;
    /**
     * Copied from the input fields on each login tap and passed on explicitly to login() or the
     * consent popup.
     */
    private String mUserName;
    private String mPassword;
    private String mUrl, mTitle;
    private Disposable mSendCodeRequest;
    private Intent mCodeTimerServiceIntent;
    private Disposable mHomeTrialRequest;

    /**
     * Lets the countdown run outside the activity while the button still reflects it: is_enable
     * sets clickability and message sets the label, defaulting to disabled when the extra is
     * missing. It is registered in onCreate and must stay paired with the unregister in onDestroy.
     */
    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("change_pwd_code".equals(intent.getAction())) {
                boolean isEnable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");
                mCodeBtn.setEnabled(isEnable);
                mCodeBtn.setText(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same intent object is used to start the service after a code is sent and to stop it
        // in onDestroy.
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction("change_pwd_code");
        IntentFilter codeTimerFilter = new IntentFilter("change_pwd_code");
        registerReceiver(mCodeTimerReceiver, codeTimerFilter);
        setYs();
        buttonChangeColor();//设置按钮颜色
    }
    /**
     * Turns two ranges of the agreement label's layout text into tappable links. Offsets count
     * characters, so changing that text in resources requires updating these numbers.
     */
    private void setYs() {
        tvYinsi.setMovementMethod(ScrollingMovementMethod.getInstance());
        SpannableString ss = new SpannableString(tvYinsi.getText());
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //当串中被点击部分内容进行的事件
                Intent intent = new Intent(VercodeLoginActivity.this, CommonWebActivity.class);
                intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
                startActivity(intent);
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        // Colors the linked range with ys_color and suppresses the underline, so
                        // it reads as colored text rather than an underlined link.
                        tp.setColor(getResources().getColor(R.color.ys_color));
                        tp.setUnderlineText(false);
                    }
                }
                , 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //当串中被点击部分内容进行的事件
                Intent intent = new Intent(VercodeLoginActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://privacy.example/app/PrivacyPolicy.html");
                startActivity(intent);
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.setColor(getResources().getColor(R.color.ys_color));
                        tp.setUnderlineText(false);
                    }
                }
                , 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvYinsi.setText(ss);
        // ClickableSpan only receives taps through LinkMovementMethod, which also extends
        // ScrollingMovementMethod, so the label still scrolls.
        tvYinsi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void buttonChangeColor() {
        // Attaches a watcher to both inputs, which the WorksSizeCheckUtil helper uses to update
        // the login button's appearance as text changes.
        WorksSizeCheckUtil.textChangeListener textChangeListener = new WorksSizeCheckUtil.textChangeListener(mButtonLogin);
        textChangeListener.addAllEditText(mEditTextUsername, mEditTextPassword);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vercode_login;
    }

    /**
     * Single handler for every clickable id; the generated binding routes each of these six views
     * here.
     */
    @OnClick({R.id.buttonLogin, R.id.textViewForgetPassword,  R.id.tv_yzm_login, R.id.iv_wx_login, R.id.code_btn,R.id.iv_cha})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonLogin:
                // Runs before the fast-click guard, so even a debounced tap hides the keyboard.
                closeSoftKeyboard();
                //验证码登录按钮
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mUserName = mEditTextUsername.getText().toString().trim();
                mPassword = mEditTextPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mUserName)) {
                    ToastUtil.show(this, getString(R.string.input_username));
                    return;
                }
                if (TextUtils.isEmpty(mPassword)) {
                    ToastUtil.show(this, getString(R.string.input_password));
                    return;
                }
                // The input values travel into the popup with state "1" so that accepting the
                // terms can finish this same login without another tap.
                if (!cbOff.isChecked()) {
                    showSpecialWebPopupWindow(this,mUserName,mPassword,"1");

                }else{
                    login(mUserName,mPassword);
                }

                break;
            case R.id.textViewForgetPassword:
                //忘记密码
                Intent intent = new Intent(VercodeLoginActivity.this, ChangePwdActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_yzm_login:
                finish();

                break;
            case R.id.iv_wx_login:
                //微信登录
                if (cbOff.isChecked()) {
                    wxlogin();
                }else{
                    // State "2" selects the WeChat branch in the popup; no credentials are needed
                    // there.
                    showSpecialWebPopupWindow(this,"","","2");
                }
                break;
            case R.id.code_btn:
                //获取验证码
                String phone = mEditTextUsername.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请先输入手机号");
                    return;
                }
                if (!NetUtil.isNetConnect(this)) {
                    ToastUtil.show(this, getString(R.string.no_internet));
                    return;
                }
                // Disabled before the request to block repeated sends. On success it stays
                // disabled and the timer service's broadcasts take over its state; only the error
                // path re-enables it here.
                mCodeBtn.setEnabled(false);
                mSendCodeRequest = UserApi.sendCodeByLogin(phone)
                        .subscribe(new Consumer<BaseBean<String>>() {
                            @Override
                            public void accept(BaseBean<String> baseBean) throws Exception {
                                ToastUtil.show(VercodeLoginActivity.this, "验证码发送成功");
                                startService(mCodeTimerServiceIntent);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RetrofitUtil.checkException(VercodeLoginActivity.this, throwable);
                                mCodeBtn.setEnabled(true);
                            }
                        });
                break;
            case R.id.iv_cha:
                mEditTextUsername.setText("");
                break;
        }
    }

    private void wxlogin() {


        // Requests fresh authorization when user info is fetched, then hands off to WechatUtil for
        // the WEIXIN platform.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        WechatUtil.authorization(VercodeLoginActivity.this, SHARE_MEDIA.WEIXIN);
    }



    /**
     * Sends the phone number, code and the fixed type "2" to userCodeLogin. The subscription
     * result is kept in mUserLoginRequest.
     */
    private void login(String username,String password) {

        mUserLoginRequest = UserApi.userCodeLogin(username, password, "2")
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        //1、关闭软键盘
                        closeSoftKeyboard();
                        //2、将用户信息等存储到本地
                        Settings.setUser(userInfoBean);
                        // The user must be stored before initAddSy runs, because that request
                        // reads Settings.getUserId().
                        Settings.setUserIcon(userInfoBean.getUserIcon());
                        //3、发送eventbus，在主页面获取用户信息
                        EventBus.getDefault().post(new EventBusBaseBean.LoginEvent());
                        //4、不可点击设置为可点击
                        mButtonLogin.setEnabled(true);
                        //5、关闭登录页面，返回主页面
                        initAddSy();
                     getMaintainer();
                        // Clears the rest of the login flow from the back stack; finish() then
                        // removes this screen too. initAddSy and getMaintainer were already
                        // subscribed, so their callbacks arrive afterwards.
                        ActivityManagerUtil.getInstance().finishAllActivityExceptMain();
                        finish();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(VercodeLoginActivity.this, throwable);
                        //不可点击设置为可点击
                        mButtonLogin.setEnabled(true);
                        // 关闭软键盘
                        closeSoftKeyboard();
                    }
                });




    }

    private void    getMaintainer() {
        //获取客服联系电话
        mMaintainerRequest = UserApi.getMaintainer()
                .subscribe(new Consumer<MaintainerBean>() {
                    @Override
                    public void accept(MaintainerBean maintainerBean) throws Exception {
                        // A null body leaves any previously stored support number unchanged.
                        if (maintainerBean != null) {
                            Settings.setKfTel(maintainerBean.getTel());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(VercodeLoginActivity.this, throwable);

                    }
                });
    }
    /**
     * Dims the whole activity window to 70% opacity while the popup is shown and restores full
     * opacity on dismiss. Setting the dismiss listener here replaces any listener added earlier on
     * that popup.
     */
    private void popOutShadow(final PopupWindow popupWindow) {
        //代码控制弹窗背景使其变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * state "1" resumes a code login with name and pwd; any other value starts WeChat login and
     * then fetches the support number. state must be non-null because equals() is called on it.
     */
    public void showSpecialWebPopupWindow(Activity parent, String name, String pwd ,String state) {
        final PopupWindow popupWindow = new CustomPopWindow(parent);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.special_pop_bg));
        View contentView = View.inflate(parent, R.layout.popup_yinsi_ok, null);
        // Measuring with UNSPECIFIED lets the content compute its natural size before the popup is
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tv=contentView.findViewById(R.id.tv_yinsi_ok);
        TextView btn=contentView.findViewById(R.id.btn_dialog_yinsi);

        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        SpannableString ss = new SpannableString(tv.getText());
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //当串中被点击部分内容进行的事件
                Intent intent = new Intent(VercodeLoginActivity.this, CommonWebActivity.class);
                intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
                startActivity(intent);
            }
        }, 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.setColor(getResources().getColor(R.color.ys_color));
                        tp.setUnderlineText(false);
                    }
                }
                , 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //当串中被点击部分内容进行的事件
                Intent intent = new Intent(VercodeLoginActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://privacy.example/app/PrivacyPolicy.html");
                startActivity(intent);
            }
        }, 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.setColor(getResources().getColor(R.color.ys_color));
                        tp.setUnderlineText(false);
                    }
                }
                , 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Ticking the checkbox records consent, so later taps go straight to login instead
                // of showing this popup again.
                cbOff.setChecked(true);
               if(state.equals("1")){
                   //验证码登录
                   login(name,pwd);
               }else{
                   //微信登录
                   wxlogin();
                   getMaintainer();
               }
            }
        });
        popupWindow.setContentView(contentView);
        // Anchored to the bottom and centered horizontally. The anchor view only supplies a window
        // token, which is why the content view can serve as the anchor.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popOutShadow(popupWindow);
    }


    /**
     * 关闭软键盘
     */
    private void closeSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() can be null when no view has focus, and its window token can be null
        // before attachment. Both are checked to avoid a NullPointerException.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * Checks the trial state for the stored user ID. Both outcomes post addHomeKtsyEvent, but only
     * success also opens NewUserIndustryActivity.
     */
    private void initAddSy() {

        mHomeTrialRequest = UserApi.homecheckusertrial(Settings.getUserId())
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> baseBeanBaseBean) throws Exception {

                        //跳到【添加收银页面】
                        Intent intentp= new Intent(VercodeLoginActivity.this, NewUserIndustryActivity.class);
                        startActivity(intentp);
                        EventBus.getDefault().post(new EventBusBaseBean.addHomeKtsyEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(VercodeLoginActivity.this, throwable);
                        EventBus.getDefault().post(new EventBusBaseBean.addHomeKtsyEvent());
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and detaches the receiver so broadcasts no longer reach views of a
        // destroyed activity. The receiver registered in onCreate must be unregistered exactly
        // once.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
        if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
    }
}
