/*
 * Runs a password reset for a phone-number account in two stages. Tapping the code button checks
 * the number, asks UserApi for the account's maintainer contact, shows a dialog with the masked
 * phone, and on confirm requests a "find_password" SMS code that starts a 60-second button
 * countdown. Tapping OK checks the code, number and both password fields, then calls
 * UserApi.findPassword and closes the screen on success. userMoblie is the state the stages share:
 * the code click sets it and sendCode reads it. Every request is held as a Disposable and, with
 * the countdown, released in onDestroy.
 */
package com.drasalin.jyddz.user.newlogin;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.databinding.ActivityChangePwdBinding;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Pattern;

/**
 * Screen bound to ActivityChangePwdBinding through VbBaseActivity; the click handlers are attached
 * in initListener.
 */
public class ChangePwdActivity extends VbBaseActivity<ActivityChangePwdBinding> {

    private Disposable mFindPasswordRequest;
    /**
     * Created anew on each successful code request; it drives the code button's label and
     * clickability.
     */
    private CountDownTimer mDownTimer;
    /**
     * The trimmed number typed when the code button was last tapped; sendCode sends the SMS to
     * this value, not to the field's current text.
     */
    private String userMoblie;
    /**
     * Each Disposable keeps its request so onDestroy can dispose it if it is still running.
     */
    private Disposable mSendCodeRequest;
    private Disposable mMaintainerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers buttonOk with WorksSizeCheckUtil's listener over all four input fields.
        buttonChangeColor();
    }

    private void buttonChangeColor() {
        new WorksSizeCheckUtil.textChangeListener(viewBinding.buttonOk)
                .addAllEditText(viewBinding.editTextUsername, viewBinding.editTextCode,
                        viewBinding.editTextPassword, viewBinding.editTextPasswordNext);
    }

    /**
     * Looks up the maintainer for the number; the dialog appears only if the reply carries a bound
     * user mobile, otherwise a toast asks the user to contact support.
     */
    private void getMaintainer(String moblie) {
        mMaintainerRequest = UserApi.getMaintainer2(moblie).subscribe(new Consumer<MaintainerBean>() {
            @Override
            public void accept(MaintainerBean maintainerBean) throws Exception {
                // A null user mobile is the only case treated as "no bound phone"; an empty string
                // still opens the dialog.
                if (maintainerBean.getUser_moblile() != null) {
                    String mainname = maintainerBean.getMainname();
                    String tel = maintainerBean.getTel();
                    String user_moblile = maintainerBean.getUser_moblile();
                    dialog(mainname, tel, user_moblile);
                } else {
                    ToastUtil.show(ChangePwdActivity.this, "您未绑定手机号，请联系客服修改密码！");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(ChangePwdActivity.this, throwable);
            }
        });
    }

    private void sendCode() {
        // The "find_password" purpose and userMoblie go to the SMS endpoint; the countdown starts
        // only after a successful reply.
        mSendCodeRequest = UserApi.sendCode("find_password", userMoblie).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> stringBaseBean) throws Exception {
                // Stops further taps from sending a second code while the countdown runs.
                viewBinding.codeBtn.setClickable(false);
                // 60,000 ms total with a tick every 1,000 ms.
                mDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds, e.g. 42,300 ms left shows "42S".
                        viewBinding.codeBtn.setText(Long.valueOf(millisUntilFinished / 1000) + "S");
                    }

                    @Override
                    public void onFinish() {
                        viewBinding.codeBtn.setText(R.string.get_verify_code);
                        // Restores the original label and makes the button tappable again when the
                        // minute ends.
                        viewBinding.codeBtn.setClickable(true);
                    }
                };
                mDownTimer.start();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(ChangePwdActivity.this, throwable);
                // On failure the button is made tappable again so the user can retry at once.
                viewBinding.codeBtn.setClickable(true);
            }
        });
    }

    private void findPassword(String username, String password, String code) {
        // The loading view is hidden on both the success and the error path.
        showLoading();
        mFindPasswordRequest = UserApi.findPassword(username, password, code).subscribe(new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> stringBaseBean) throws Exception {
                ToastUtil.show(ChangePwdActivity.this, "密码修改成功，请重新登录");
                hideLoading();
                // Closing the screen sends the user back to log in with the new password.
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(ChangePwdActivity.this, throwable);
                hideLoading();
            }
        });
    }

    /**
     * Checks match first, then length, so mismatched inputs always get the "different" message
     * whatever their length. Length must be 6 to 16 inclusive: "abc12" (5) fails, a 16-character
     * password passes.
     */
    private boolean checkPassword(String password, String passwordNext) {
        if (!password.equals(passwordNext)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.password_different));
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_password_length));
            return false;
        }
        return true;
    }

    /**
     * 检查手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Uses the pattern from OnlineParamsUtil.getRegularMobile() when it is non-empty, else the
        // built-in one.
        String regular;

        if (TextUtils.isEmpty(OnlineParamsUtil.getRegularMobile())) {
            // Built-in rule: a three-digit prefix from the listed ranges followed by exactly 8
            // digits, so 11 digits in all.
            regular = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
        } else {
            regular = OnlineParamsUtil.getRegularMobile();
        }

        Pattern pattern = Pattern.compile(regular);
        // matches() needs the whole string to fit, so spaces or extra digits make it fail.
        return pattern.matcher(phoneNumber).matches();
    }

    /**
     * Centred, non-cancellable confirmation dialog showing the masked account phone and the
     * maintainer's name and number.
     */
    private void dialog(String mainname, String tel, String mobile) {
        final Dialog dialog = new Dialog(this, R.style.DialogCentre);
        dialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.changepwd_dialog, null);
        dialog.setContentView(view);
        // With both outside taps and back disabled, only the three text views can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is 70% of the display width, e.g. 1080 px gives 756 px.
        params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        window.setAttributes(params);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_xs = view.findViewById(R.id.tv_xs);
        // OtherUtil.getSecrecyPhone formats the number for display.
        tv_phone.setText(OtherUtil.getSecrecyPhone(mobile));
        tv_xs.setText(mainname + "：" + tel);
        tv_xs.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            // Opens the dialer with the maintainer's number filled in rather than placing the
            // call.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        btn_quxiao.setOnClickListener(v -> dialog.dismiss());
        TextView btn_queding = view.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(v -> {
            dialog.dismiss();
            // The SMS code is requested only after the user confirms the shown phone.
            sendCode();
        });
    }

    @Override
    protected void initListener() {
        viewBinding.ivCha.setOnClickListener(v -> viewBinding.editTextUsername.setText(""));
        viewBinding.codeBtn.setOnClickListener(v -> {
            // Stored in the field so sendCode, reached later through the dialog, uses this same
            // number.
            userMoblie = viewBinding.editTextUsername.getText().toString().trim();
            if (TextUtils.isEmpty(userMoblie)) {
                ToastUtil.show(this, "请输入用户名！");
                return;
            }

            if (!isPhoneNumber(userMoblie)) {
                ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
                return;
            }
            getMaintainer(userMoblie);
        });

        // Checks run in order (code present, number valid, passwords valid); the first failure
        // shows its toast and stops the submit.
        viewBinding.buttonOk.setOnClickListener(v -> {
            String username = viewBinding.editTextUsername.getText().toString().trim();
            String code = viewBinding.editTextCode.getText().toString().trim();
            String password = viewBinding.editTextPassword.getText().toString().trim();
            String passwordNext = viewBinding.editTextPasswordNext.getText().toString().trim();

            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(getApplicationContext(), getResources().getString(R.string.input_verify_code));
                return;
            }

            if (!isPhoneNumber(username)) {
                ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
                return;
            }

            if (!checkPassword(password, passwordNext)) {
                return;
            }

            // Sends the number read here, which may differ from the one that received the code if
            // the field was edited in between.
            findPassword(username, password, code);

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late reply from touching views or finishing an Activity that is
        // already destroyed.
        if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
            mSendCodeRequest.dispose();
        }
        if (mFindPasswordRequest != null && !mFindPasswordRequest.isDisposed()) {
            mFindPasswordRequest.dispose();
        }
        if (mMaintainerRequest != null && !mMaintainerRequest.isDisposed()) {
            mMaintainerRequest.dispose();
        }
        if (mDownTimer != null) {
            // Cancelling stops further ticks from updating codeBtn after destruction.
            mDownTimer.cancel();
        }
    }
}
