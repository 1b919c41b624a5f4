/*
 * Lets a user bind a phone number by requesting an SMS code and then verifying it. sendCode checks
 * the number against a pattern, asks the server for a code and, on success, starts
 * CodeTimerService. The receiver registered for the same action sets the code button's enabled
 * state and label. bindIntent checks both fields, verifies the code with the server, and only
 * after that succeeds calls bindPhone, then posts a PhoneRefreshEvent and closes. onCreate
 * registers the receiver, and onDestroy stops the service, unregisters the receiver and disposes
 * any requests still running.
 */
package com.drasalin.jyddz.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.receiver.CodeTimerService;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneNumActivity extends BaseActivity {

    @BindView(R.id.phone_num_et)
    EditText mPhoneNumEt;
    @BindView(R.id.code_btn)
    Button mCodeBtn;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.bind_btn)
    Button mBindBtn;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    /**
     * The three request handles are kept so onDestroy can dispose whichever are still active;
     * mBindPhoneRequest is set only inside the checkCode success callback and may stay null.
     */
    private Disposable mSendCodeRequest;
    private Disposable mCheckCodeRequest;
    private Disposable mBindPhoneRequest;
    private Intent mCodeTimerServiceIntent;
    /**
     * Serves as both the service intent's action and the receiver's filter action; the two must
     * match or button updates never reach this screen.
     */
    public static final String BIND_PHONE_NUM_CODE = "bind_phone_num_code";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_num2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once here so sendCode starts and onDestroy stops the same intent.
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(BIND_PHONE_NUM_CODE);
        IntentFilter intentFilter = new IntentFilter(BIND_PHONE_NUM_CODE);
        // Must be registered before any code is sent; onDestroy unregisters it, and the two calls
        // must stay paired.
        registerReceiver(mCodeTimerReceiver, intentFilter);

        buttonChangeColor();
    }

    private void buttonChangeColor() {
        // Only mCodeEt is added, so the phone field plays no part in the bind button's text-change
        // handling.
        new WorksSizeCheckUtil
                .textChangeListener(mBindBtn)
                .addAllEditText(mCodeEt);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.bg_statusBar_color);
    }


    //验证码广播
    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BIND_PHONE_NUM_CODE.equals(intent.getAction())) {
                // A broadcast without "is_enable" defaults to false and leaves the button
                // disabled.
                boolean isEnable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");
                mCodeBtn.setEnabled(isEnable);
                mCodeBtn.setText(message);
            }
        }
    };

    //发送验证码
    @OnClick(R.id.code_btn)
    void sendCode() {
        if (TextUtils.isEmpty(mPhoneNumEt.getText())) {
            ToastUtil.show(this, getString(R.string.input_phone_num));
            return;
        }

        //电话号码正则验证（如果服务器有对应参数则用服务器的 -> 其没有配置的话则使用预设）
        String phoneRegular = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
        // A non-empty server pattern fully replaces the default, and matches() requires the whole
        // input to fit it.
        if (!TextUtils.isEmpty(OnlineParamsUtil.getRegularMobile())) {
            phoneRegular = OnlineParamsUtil.getRegularMobile();
        }
        Pattern pattern = Pattern.compile(phoneRegular);
        Matcher matcher = pattern.matcher(mPhoneNumEt.getText());
        if (!matcher.matches()) {
            ToastUtil.show(this, getString(R.string.wrong_phone_number));
            return;
        }

        final String phoneNum = mPhoneNumEt.getText().toString();

        // Disabled before the request so a second tap cannot send again; only the error path
        // re-enables it, and after success it waits for the receiver.
        mCodeBtn.setEnabled(false);
        mSendCodeRequest = UserApi.sendCode("", phoneNum)
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> ressult) throws Exception {
                        startService(mCodeTimerServiceIntent);
                        ToastUtil.show(BindPhoneNumActivity.this, "验证码发送成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(BindPhoneNumActivity.this, throwable);
                        mCodeBtn.setEnabled(true);
                    }
                });
    }

    //绑定
    @OnClick(R.id.bind_btn)
    void bindIntent() {
        // The code field is checked first, so with both fields empty the user sees the
        // verification-code prompt.
        if (TextUtils.isEmpty(mCodeEt.getText())) {
            ToastUtil.show(this, getString(R.string.input_verify_code));
            return;
        }
        if (TextUtils.isEmpty(mPhoneNumEt.getText())) {
            ToastUtil.show(this, getString(R.string.input_phone_num));
            return;
        }

        //电话号码正则验证（如果服务器有对应参数则用服务器的 -> 其没有配置的话则使用预设）
        String phoneRegular = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
        if (!TextUtils.isEmpty(OnlineParamsUtil.getRegularMobile())) {
            phoneRegular = OnlineParamsUtil.getRegularMobile();
        }
        Pattern pattern = Pattern.compile(phoneRegular);
        Matcher matcher = pattern.matcher(mPhoneNumEt.getText());
        if (!matcher.matches()) {
            ToastUtil.show(this, getString(R.string.wrong_phone_number));
            return;
        }

        final String phoneNum = mPhoneNumEt.getText().toString();

        // Binding runs only from this call's success callback, so an error from the code check
        // shows the error and skips bindPhone.
        mCheckCodeRequest = UserApi.checkCode("", phoneNum, mCodeEt.getText().toString())
                .subscribe(new Consumer<BaseBean<Integer>>() {
                    @Override
                    public void accept(BaseBean<Integer> result) throws Exception {
                        mBindPhoneRequest = UserApi.bindPhone(phoneNum)
                                .subscribe(new Consumer<BaseBean<Integer>>() {
                                    @Override
                                    public void accept(BaseBean<Integer> result) throws Exception {
                                        ToastUtil.show(BindPhoneNumActivity.this, "绑定手机号成功");
                                        // Other screens subscribed to PhoneRefreshEvent can reload
                                        // the phone number before this screen closes.
                                        EventBus.getDefault().post(new EventBusBaseBean.PhoneRefreshEvent());
                                        finish();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        RetrofitUtil.checkException(BindPhoneNumActivity.this, throwable);
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(BindPhoneNumActivity.this, throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("用户中心 - 绑定手机页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户中心 - 绑定手机页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the service and unregistering the receiver keep countdown broadcasts from
        // reaching a destroyed screen and release the receiver registered in onCreate.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
        // Disposing stops callbacks from showing toasts or calling finish after destruction; the
        // null checks cover requests never started.
        if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
        if (mCheckCodeRequest != null && !mCheckCodeRequest.isDisposed()) {
            mCheckCodeRequest.dispose();
        }
        if (mBindPhoneRequest != null && !mBindPhoneRequest.isDisposed()) {
            mBindPhoneRequest.dispose();
        }
    }

}
