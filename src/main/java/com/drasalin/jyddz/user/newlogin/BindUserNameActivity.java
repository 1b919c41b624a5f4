/*
 * Links an account to a user name and password, using the openid passed in by the starting intent.
 * onCreate reads the openid and sets up the form. A click on the bind button runs netBind, which
 * checks both fields, builds a Retrofit client and sends the bind request on the io scheduler,
 * with results delivered on the main thread. On success the returned user is stored through
 * Settings, the keyboard is hidden, a LoginEvent is posted on the default EventBus and the screen
 * closes. The request's Disposable is kept in mDisposable so onDestroy can cancel a request that
 * is still running.
 */
package com.drasalin.jyddz.user.newlogin;

import android.content.Intent;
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
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BindUserNameActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.buttonBind)
    Button mButtonLogin;
    private String mUserName;
    private String mPassword;
    /**
     * Read once in onCreate and forwarded to the phone screen. It is null when the intent has no
     * "openid" extra, and it is then sent as null.
     */
    private String openid;
    /**
     * Set in onSubscribe of the latest bind request, so only the most recent request is kept.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_user_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleTv is used right after super.onCreate, so the views must already be bound when the
        // base class returns.
        openid = getIntent().getStringExtra("openid");
        titleTv.setText("绑定用户名");
        buttonChangeColor();

    }

    @Override
    protected void onDestroy() {
        // Disposing keeps the observer from calling back into a finished screen. This is skipped
        // when no request was made or the request has already ended.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void buttonChangeColor() {
        WorksSizeCheckUtil.textChangeListener textChangeListener = new WorksSizeCheckUtil.textChangeListener(mButtonLogin);
        // The helper listener gets the button and both input fields. It is not stored in a field
        // here.
        textChangeListener.addAllEditText(editTextUsername,editTextPassword);

    }

    @Override
    protected void setStatusBar() {


        setStatusBar(R.color.bg_statusBar_color);
    }

    @OnClick({R.id.back_iv,R.id.tv_phone_login,R.id.buttonBind})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_phone_login:
                // Passes the same openid on, so the phone screen binds the same account.
                Intent intent = new Intent(this, BindUserPhoneActivity.class);
                intent.putExtra("openid",openid);
                startActivity(intent);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.buttonBind:
                netBind();
                break;


        }
    }

    private void netBind() {

        // Because the input is trimmed, a field holding only spaces counts as empty and is
        // rejected below.
        mUserName = editTextUsername.getText().toString().trim();
        mPassword = editTextPassword.getText().toString().trim();

        if (TextUtils.isEmpty(mUserName)) {

            ToastUtil.show(BindUserNameActivity.this, getString(R.string.input_username));
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.show(BindUserNameActivity.this, getString(R.string.input_password));
            return;
        }
        // Each tap builds a new client and Retrofit instance, each with 20-second connect, write
        // and read timeouts.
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

        Observable<BaseBean<UserInfoBean>> userBean = apiService.sendWxBindName(mUserName,
                mPassword, openid, "1");
        // The call runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and finish happen on the UI thread.
        userBean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userNames) {
                        int code = userNames.getCode();
                        Log.d("lzxhhhhhhhhhhhhhhhhh", code + "");
                        // Success needs code 0 and a non-null result. Code 0 with a null result
                        // shows nothing and leaves the form open. Any other code shows the
                        // server's message.
                        if (code == 0) {
                            UserInfoBean user = userNames.getResult();
                            if (user != null) {
                                ToastUtil.show(BindUserNameActivity.this, userNames.getMessage());
                                Settings.setUser(user);
                                // Hides the keyboard before the screen finishes.
                                closeSoftKeyboard();
                                EventBus.getDefault().post(new EventBusBaseBean.LoginEvent());
                                finish();

                            }
                        } else {
                            ToastUtil.show(BindUserNameActivity.this, userNames.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and reported to the user.
                        Log.d("err", e.toString());
                        RetrofitUtil.checkException(BindUserNameActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Hides the soft keyboard for the focused window. It does nothing when no input is active or
     * no view has focus. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with the forced
     * flag.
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
}
