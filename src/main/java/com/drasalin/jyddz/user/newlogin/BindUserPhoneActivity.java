/*
 * Links an account to a phone number and a second value typed into the form, using the openid from
 * the starting intent. The code button asks the server to send a code. On success it starts
 * CodeTimerService with the action "change_pwd_code", and mCodeTimerReceiver, registered for that
 * action in onCreate, sets the button's enabled state and text from each broadcast. The bind
 * button runs netBind, which sends both field values and the openid; on success it stores the
 * user, posts a LoginEvent, calls the activity helper and finishes. onDestroy disposes both
 * requests' Disposables and also stops the timer service and unregisters the receiver.
 */
package com.drasalin.jyddz.user.newlogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.LogInterceptor;
import com.drasalin.jyddz.api.LoginApiService;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.receiver.CodeTimerService;
import com.drasalin.jyddz.util.ActivityManagerUtil;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BindUserPhoneActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.buttonBind)
    Button buttonBind;
    @BindView(R.id.code_btn)
    Button mCodeBtn;
    private String mUserName;
    private String mPassword;
    /**
     * Built in onCreate. It starts the timer service after a code is sent and stops it in
     * onDestroy.
     */
    private Intent mCodeTimerServiceIntent;
    /**
     * Holds the latest code request, so onDestroy can cancel it.
     */
    private Disposable mSendCodeRequest;
    /**
     * Holds the latest bind request, set in its onSubscribe.
     */
    private Disposable mBindRequest;
    /**
     * Updates the code button from timer broadcasts. A broadcast without "is_enable" disables the
     * button, and each broadcast replaces the button text with the "message" extra.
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
    private String openid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_user_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openid = getIntent().getStringExtra("openid");

        // The service intent and the receiver filter use the same action string.
        mCodeTimerServiceIntent = new Intent(BindUserPhoneActivity.this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction("change_pwd_code");
        IntentFilter mCodeTimerFilter = new IntentFilter("change_pwd_code");
        // Registered here and unregistered in onDestroy. The two must stay paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(mCodeTimerReceiver, mCodeTimerFilter);
        titleTv.setText("绑定手机号");
        buttonChangeColor();


    }

    @Override
    protected void setStatusBar() {


        setStatusBar(R.color.bg_statusBar_color);
    }

    private void buttonChangeColor() {
        WorksSizeCheckUtil.textChangeListener textChangeListener = new WorksSizeCheckUtil.textChangeListener(buttonBind);
        textChangeListener.addAllEditText(editTextUsername,editTextPassword);

    }

    @OnClick({R.id.back_iv, R.id.iv_cha, R.id.tv_name_login,R.id.buttonBind,R.id.code_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.code_btn:
                // The phone number is checked only for being non-empty after trimming.
                String phoneNumber = editTextUsername.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(this, "请先输入手机号");
                    return;
                }
                if (!NetUtil.isNetConnect(this)) {
                    ToastUtil.show(this, getString(R.string.no_internet));
                    return;
                }
                // Disabling the button first stops a second tap from sending another request while
                // this one is pending. On error the button is turned back on. On success it stays
                // off until a timer broadcast enables it.
                mCodeBtn.setEnabled(false);
                mSendCodeRequest = UserApi.sendCodeByLogin(phoneNumber).subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> stringBaseBean) throws Exception {
                        ToastUtil.show(BindUserPhoneActivity.this, "验证码发送成功");
                        // The countdown service starts only after the send request has returned a
                        // response.
                        startService(mCodeTimerServiceIntent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(BindUserPhoneActivity.this, throwable);
                        mCodeBtn.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_name_login:
                finish();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_cha:
                // Clears only the first field; the second field is left as it is.
                editTextUsername.setText("");
                break;

            case R.id.buttonBind:
                netBind();
                break;


        }
    }
    private void netBind() {

        mUserName = editTextUsername.getText().toString().trim();
        mPassword = editTextPassword.getText().toString().trim();

        // Both fields must be non-empty after trimming, and the toasts reuse the user-name and
        // password strings.
        if (TextUtils.isEmpty(mUserName)) {

            ToastUtil.show(BindUserPhoneActivity.this, getString(R.string.input_username));
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.show(BindUserPhoneActivity.this, getString(R.string.input_password));
            return;
        }
        // Each tap builds a new client and Retrofit instance, with 20-second connect, write and
        // read timeouts.
        OkHttpClient build = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(build)
                .baseUrl(Constant.BASE_URL_LOGIN_MODEL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        LoginApiService apiService = retrofit.create(LoginApiService.class);

        Observable<BaseBean<UserInfoBean>> userBean = apiService.sendWxBindPhone(mUserName,
                mPassword, openid,"1", "2");
        // The request runs on the io scheduler and its callbacks run on the main thread, so the UI
        // work in onNext is done on the UI thread.
        userBean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBindRequest = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userNames) {
                        int code = userNames.getCode();
                        Log.d("lzxhhhhhhhhhhhhhhhhh", code + "");
                        // Success needs code 0 and a non-null result. Code 0 with a null result
                        // leaves the form open without a message. Any other code shows the
                        // server's message.
                        if (code == 0) {
                            UserInfoBean user = userNames.getResult();
                            if (user != null) {
                                ToastUtil.show(BindUserPhoneActivity.this, userNames.getMessage());
                                Settings.setUser(user);
                                closeSoftKeyboard();
                                EventBus.getDefault().post(new EventBusBaseBean.LoginEvent());
                                ActivityManagerUtil.getInstance().finishAllActivityExceptMain();
                                // This screen still finishes itself after the helper call.
                                finish();

                            }
                        } else {
                            ToastUtil.show(BindUserPhoneActivity.this, userNames.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and reported to the user.
                        Log.d("err", e.toString());
                        RetrofitUtil.checkException(BindUserPhoneActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Hides the soft keyboard for the focused window, and does nothing when no input is active or
     * no view has focus.
     */
    private void closeSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = inputMethodManager.isActive();
        if (isOpen) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping a service that is not running is harmless. The receiver is unregistered and any
        // pending code or bind request is disposed, so no callback touches a destroyed screen.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
        if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
        if (mBindRequest != null && !mBindRequest.isDisposed()) {
            mBindRequest.dispose();
        }
    }
}
