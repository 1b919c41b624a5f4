/*
 * Runs one screen for two flows, chosen by the "type" intent extra: registration when it equals
 * "register", and password reset otherwise, which also shows a confirm-password row. The verify
 * button asks UserApi.sendCode for a code and, on success, locks itself behind a 60-second
 * countdown. The submit button checks phone, code and password locally, then calls userRegister or
 * findPassword. Registration is gated by mFlag, which submit clears and a delayed TimeThread or a
 * failed request restores. onDestroy cancels the countdown and disposes all three pending
 * requests.
 */
package com.drasalin.jyddz.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.editTextPhone)
    EditText mEditTextPhone;
    @BindView(R.id.editTextVerify)
    EditText mEditTextVerify;
    @BindView(R.id.verifyBtn)
    Button mVerifyBtn;
    @BindView(R.id.editTextPassword)
    EditText mEditTextPassword;
    @BindView(R.id.check_password_et)
    EditText mCheckPasswordEt;
    @BindView(R.id.check_password_rl)
    RelativeLayout mCheckPasswordRl;
    @BindView(R.id.check_password_line)
    View mCheckPasswordLine;
    @BindView(R.id.buttonRegister)
    Button mButtonRegister;
    private String mType = "";    // 判断是注册or找回密码intent
    private Disposable mUserRegisterRequest;
    private Disposable mSendCodeRequest;
    private Disposable mFindPasswordRequest;
    /**
     * Created only after a code request succeeds and null until then, which onDestroy checks for.
     */
    private CountDownTimer mDownTimer;
    /**
     * Hold the values register() last read, so the permission callback that runs later can pass
     * them to userRegister.
     */
    private String mMobileNum;
    private String mCode;
    private String mPassword;
    /**
     * Submit gate for registration, where true lets a click start register(). postIntent sets it
     * false. TimeThread sets it back after two seconds on a local failure, and a request error
     * sets it back at once. On success the screen finishes and the gate stays closed.
     */
    private boolean mFlag = true;

    private synchronized void setFlag() {
        mFlag = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Any type other than "register", including an unrecognised one, gets the password-reset
        // layout.
        if (intent != null) {
            mType = intent.getStringExtra("type");
            if (mType.equals("register")) {
                mTitleLayout.setTitle("注 册");  // 注册设不显示确认密码栏
                mEditTextPhone.setHint("请输入手机号");
                mCheckPasswordRl.setVisibility(View.GONE);
                mCheckPasswordLine.setVisibility(View.GONE);
                mButtonRegister.setText("确认注册");
            } else {
                mTitleLayout.setTitle("找回密码");
                mEditTextPhone.setHint("请输入注册时使用的手机号(用户名)");
                mCheckPasswordRl.setVisibility(View.VISIBLE);
                mCheckPasswordLine.setVisibility(View.VISIBLE);
                mButtonRegister.setText("提 交");
            }
        }
    }

    @OnClick(R.id.verifyBtn)
    void sendCode() {
        // An empty field stops here, with a prompt worded for the current flow.
        String num = mEditTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            if (mType.equals("register")) {
                ToastUtil.show(this, "请输入手机号");
            } else {
                ToastUtil.show(this, "请输入用户名");
            }
            return;
        }
        // Only registration checks the phone format before sending. The reset flow sends whatever
        // non-empty text was entered as the user name.
        if (mType.equals("register")) {
            if (!isPhoneNumber(num)) {
                ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
                return;
            }
        }
        // The button is locked only after the server accepts the request, so a failed send leaves
        // it clickable.
        mSendCodeRequest = UserApi.sendCode(mType, num).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> response) throws Exception {
                mVerifyBtn.setClickable(false);
                // Counts down 60 seconds in 1-second ticks. For example, 42,500 ms left shows
                // "42S", because integer division drops the remainder.
                mDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The view binding's unbind sets this field to null, so a tick after
                        // unbinding changes nothing.
                        if (mVerifyBtn != null) {
                            mVerifyBtn.setText((millisUntilFinished / 1000) + "S");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mVerifyBtn != null) {
                            mVerifyBtn.setText(R.string.get_verify_code);
                            mVerifyBtn.setClickable(true);
                        }
                    }
                };
                mDownTimer.start();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(RegisterActivity.this, throwable);
                mVerifyBtn.setClickable(true);
            }
        });

    }

    @OnClick(R.id.buttonRegister)
    void postIntent() {
        // Only the register path checks the gate, so taps while mFlag is false are ignored. The
        // reset path has no such check.
        if (mType.equals("register")) {
            if (mFlag) {
                setFlag();
                register();
            }
        } else {
            resetPassword();
        }
    }

    private void register() {
        mMobileNum = mEditTextPhone.getText().toString().trim();
        mCode = mEditTextVerify.getText().toString().trim();
        mPassword = mEditTextPassword.getText().toString().trim();
        // Each failed check shows a toast and starts a TimeThread, so the gate reopens two seconds
        // later rather than at once.
        if (!isPhoneNumber(mMobileNum)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
            new TimeThread().start();
            return;
        }
        if (TextUtils.isEmpty(mCode)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.input_verify_code));
            new TimeThread().start();
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.input_password));
            new TimeThread().start();
            return;
        }
        // Length is measured after trimming and must be 6 to 20 characters inclusive. For example,
        // "abc12" (5) fails and a 20-character password passes.
        if (mPassword.length() < 6 || mPassword.length() > 20) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_password_length));
            new TimeThread().start();
            return;
        }
        final String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };
        String version = SysInfoUtil.getVersionName(this);
        String liveVersion = OnlineParamsUtil.getAppstoreonlineversion();
        // Compares the installed version name with the online-configured store version as floats.
        // For example, installed "2.3" against online "2.4" gives 2.3 <= 2.4, so permissions are
        // requested first. An installed version above the online one registers directly.
        if (Float.parseFloat(version) <= Float.parseFloat(liveVersion)) {
            checkRuntimePermission(PERMISSIONS_STORAGE, new RuntimePermissionListener() {
                @Override
                public void onRuntimePermissionGranted() {
                    userRegister(mMobileNum, mPassword, mCode);
                }

                @Override
                public void onRuntimePermissionDenied() {
                    // Denial reopens the gate after two seconds so the user can try again.
                    new TimeThread().start();
                    ToastUtil.show(RegisterActivity.this, "拒绝该权限将无法注册");
                }
            });
        } else {
            userRegister(mMobileNum, mPassword, mCode);
        }
    }

    private void resetPassword() {
        String num = mEditTextPhone.getText().toString().trim();
        String verifyCode = mEditTextVerify.getText().toString().trim();
        String newPassword = mEditTextPassword.getText().toString().trim();
        String checkPassword = mCheckPasswordEt.getText().toString().trim();
        // The reset flow checks the code before the phone number, and an empty code returns
        // without starting a TimeThread.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.input_verify_code));
            return;
        }
        if (!isPhoneNumber(num)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
            new TimeThread().start();
            return;
        }
        if (!checkPassword(newPassword, checkPassword)) { // 检查密码
            return;
        }
        findPassword(num, newPassword, verifyCode);
    }

    private void findPassword(String mobileNum, String newPassword, String code) {
        // Loading is hidden on both success and error. Success shows its toast and then finishes
        // the screen.
        showLoading();
        mFindPasswordRequest = UserApi.findPassword(mobileNum, newPassword, code).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> loginBean) throws Exception {
                ToastUtil.show(RegisterActivity.this, "密码修改成功，请重新登录");
                hideLoading();
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(RegisterActivity.this, throwable);
                hideLoading();
                mFlag = true;
            }
        });
    }

    private void userRegister(String mobileNum, String password, String verifyCode) {
        showLoading();
        mUserRegisterRequest = UserApi.userRegister(mobileNum, password, verifyCode).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> jydRegisterBeanBaseJsonResp) throws Exception {
                // Registration success is reported to analytics with the shared params from
                // OtherUtil before the screen closes.
                MobclickAgent.onEvent(RegisterActivity.this, "register", OtherUtil.getMobclickAgentParams());
                ToastUtil.show(RegisterActivity.this, "恭喜您注册成功");
                hideLoading();
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(RegisterActivity.this, throwable);
                hideLoading();
                // A failed request reopens the gate at once, without the two-second delay.
                mFlag = true;
            }
        });
    }

    /**
     * Checks the match before the length, so a mismatch is reported even when both entries are too
     * short. Length follows the same 6-to-20 rule as registration.
     */
    private boolean checkPassword(String password, String checkPassword) {
        if (!password.equals(checkPassword)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.password_different));
            return false;
        }
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_password_length));
            return false;
        }
        return true;
    }

    /**
     * Uses the online-configured pattern when it is non-empty, otherwise the built-in one, and
     * matches() requires the whole string to fit. With the built-in pattern, "13912345678" passes
     * (prefix 139 plus eight digits). "12912345678" fails because no alternative starts with 12.
     */
    public static boolean isPhoneNumber(String number) {
        String regular = TextUtils.isEmpty(OnlineParamsUtil.getRegularMobile()) ?
                "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$" : OnlineParamsUtil.getRegularMobile();
        Pattern pattern = Pattern.compile(regular);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    // 关闭软键盘
    private void closeSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen hides the keyboard; the countdown runs on until the screen is destroyed.
        closeSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown and disposing the requests stops their callbacks from touching
        // views or finishing the activity after destruction.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
        if (mUserRegisterRequest != null && !mUserRegisterRequest.isDisposed()) {
            mUserRegisterRequest.dispose();
        }
        if (mFindPasswordRequest != null && !mFindPasswordRequest.isDisposed()) {
            mFindPasswordRequest.dispose();
        }
    }


    /**
     * 防止注册按钮被连续点击。accept请求响应之前禁止提交
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            try {
                // Runs off the main thread, so the two-second wait does not block the UI.
                Thread.sleep(2000);
                mFlag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
