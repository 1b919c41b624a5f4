/*
 * Lets a user set a new password after proving ownership of the phone number passed in the
 * "phone_num" extra. Tapping the code button opens a confirmation dialog. Its confirm button
 * requests an SMS code and, on success, starts the countdown held in timeCount. The post button
 * validates the code and both password fields, sends the change request and closes the screen on
 * success. Both request Disposables are kept in fields so onDestroy can dispose whichever is still
 * running, and the countdown is cancelled there too.
 */
package com.drasalin.jyddz.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityChangePassword2Binding;
import com.drasalin.jyddz.databinding.ChangepwdDialogBinding;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.TimeCount;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChangePasswordActivity extends VbBaseActivity<ActivityChangePassword2Binding> {
  /**
   * Read once from the intent in onCreate. An empty or missing value means no phone is bound, and
   * that blocks both sending a code and posting.
   */
  private String mPhoneNum;
  private Disposable mSendCodeRequest;
  private Disposable mChangePasswordRequest;
  private TimeCount timeCount;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPhoneNum = getIntent().getStringExtra("phone_num");
    if (TextUtils.isEmpty(mPhoneNum)) {
      viewBinding.servicePhoneTv.setText("请先绑定手机号");
    } else {
      viewBinding.servicePhoneTv.setText("当前手机号：" + OtherUtil.getSecrecyPhone(mPhoneNum));
    }
    // Built here but started only from the send-code success callback, so a failed request leaves
    // the code button as it was.
    timeCount = new TimeCount(60000, 1000, viewBinding.codeBtn, -1);
    buttonChangeColor();


  }

  /**
   * Registers the post button with WorksSizeCheckUtil's text-change listener together with the
   * code field and both password fields.
   */
  private void buttonChangeColor() {
    new WorksSizeCheckUtil.textChangeListener(viewBinding.postBtn).addAllEditText(viewBinding.codeEt, viewBinding.newPwdEt, viewBinding.confirmPwdEt);
  }


  /**
   * Reached only from the dialog's confirm button, never directly from the code button. It checks
   * for a bound phone first and then for a network; either failure shows a toast and sends
   * nothing.
   */
  void sendCode() {
    if (TextUtils.isEmpty(mPhoneNum)) {
      ToastUtil.show(this, "请先绑定手机号");
      return;
    }
    if (!NetUtil.isNetConnect(this)) {
      ToastUtil.show(this, getString(R.string.no_internet));
      return;
    }
    // The first argument is passed as an empty string. The countdown starts only when the server
    // answers successfully, and errors go to RetrofitUtil.checkException.
    mSendCodeRequest = UserApi.sendCode("", mPhoneNum).subscribe(new Consumer<BaseBean<String>>() {
      @Override public void accept(BaseBean<String> bean) throws Exception {
        ToastUtil.show(ChangePasswordActivity.this, "验证码发送成功");
        if (timeCount != null){
          timeCount.start();
        }
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
        RetrofitUtil.checkException(ChangePasswordActivity.this, throwable);
      }
    });
  }

  /**
   * Checks run in a fixed order and stop at the first failure, each with its own toast: network,
   * bound phone, code, new password, confirmation, length, match.
   */
  void postIntent() {
    if (!NetUtil.isNetConnect(this)) {
      ToastUtil.show(this, getString(R.string.no_internet));
      return;
    }
    if (TextUtils.isEmpty(mPhoneNum)) {
      ToastUtil.show(this, "请先绑定手机号");
      return;
    }
    // Only the code is trimmed. The passwords are taken as typed, so spaces count toward the
    // length limit.
    String code = viewBinding.codeEt.getText().toString().trim();
    if (TextUtils.isEmpty(code)) {
      ToastUtil.show(this, getString(R.string.input_verify_code));
      return;
    }
    String newPwd = viewBinding.newPwdEt.getText().toString();
    String confirmPwd = viewBinding.confirmPwdEt.getText().toString();
    if (TextUtils.isEmpty(newPwd)) {
      ToastUtil.show(this, "请输入新密码");
      return;
    }
    if (TextUtils.isEmpty(confirmPwd)) {
      ToastUtil.show(this, "请确认新密码");
      return;
    }
    // Allowed lengths are 6 to 20 inclusive. A 5-character password is rejected and a 20-character
    // one passes.
    if (newPwd.length() < 6 || newPwd.length() > 20) {
      ToastUtil.show(this, getResources().getString(R.string.wrong_password_length));
      return;
    }

    if (!newPwd.equals(confirmPwd)) {
      ToastUtil.show(this, "两次密码不一致");
      return;
    }
    // Disabled before the request so repeated taps cannot send a second change. The error path
    // re-enables it, while success finishes the activity.
    viewBinding.postBtn.setEnabled(false);
    // confirmPwd is sent; at this point it equals newPwd because of the check above.
    mChangePasswordRequest = UserApi.changePassword(confirmPwd, code).subscribe(new Consumer<BaseBean<Integer>>() {
      @Override public void accept(BaseBean<Integer> bean) throws Exception {
        ToastUtil.show(ChangePasswordActivity.this, "密码修改成功");
        finish();
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
        RetrofitUtil.checkException(ChangePasswordActivity.this, throwable);
        viewBinding.postBtn.setEnabled(true);
      }
    });
  }

  @Override protected void setStatusBar() {
    setStatusBar(R.color.bg_statusBar_color);
  }

  /**
   * Hides the keyboard only when the input method is active and a focused view with a window token
   * exists. It is called from onPause.
   */
  private void closeSoftKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive() && getCurrentFocus() != null) {
      if (getCurrentFocus().getWindowToken() != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("用户中心 - 修改密码页");
    MobclickAgent.onResume(this);
  }

  @Override protected void onPause() {
    super.onPause();
    closeSoftKeyboard();
    MobclickAgent.onPageEnd("用户中心 - 修改密码页");
    MobclickAgent.onPause(this);

  }

  /**
   * Disposing both requests stops their callbacks from running against a destroyed activity, for
   * example calling finish() or re-enabling the post button.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if(timeCount != null){
      timeCount.cancel();
      timeCount.onFinish();
    }
    if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
      mSendCodeRequest.dispose();
    }
    if (mChangePasswordRequest != null && !mChangePasswordRequest.isDisposed()) {
      mChangePasswordRequest.dispose();
    }
  }

  @Override
  protected void initListener() {
    viewBinding.codeBtn.setOnClickListener(view -> dialog());
    viewBinding.postBtn.setOnClickListener(view -> postIntent());
  }

  /**
   * Builds a new dialog on every tap of the code button. Back and outside touches are ignored, so
   * only the contact line, cancel or confirm close it, and only confirm sends a code.
   */
  private void dialog() {
    Dialog dialog = new Dialog(this, R.style.DialogCentre);
    dialog.show();

    ChangepwdDialogBinding dialogBinding = ChangepwdDialogBinding.inflate(LayoutInflater.from(this));
    dialog.setContentView(dialogBinding.getRoot());
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.gravity = Gravity.CENTER;
    // The width is 70% of the display width, truncated to an int: a 1080-pixel-wide display gives
    // 756.
    lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.7);
    dialogWindow.setAttributes(lp);
    // This number comes from Settings, not from the phone_num extra shown on the page.
    dialogBinding.tvPhone.setText(OtherUtil.getSecrecyPhone(Settings.getUserphone()));
    // With a non-empty mainname extra, the line shows mainname followed directly by mainphone;
    // otherwise it shows the service hotline.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("mainname"))) {
      dialogBinding.tvXs.setText(getIntent().getStringExtra("mainname") + getIntent().getStringExtra("mainphone"));
    } else {
      dialogBinding.tvXs.setText("客服热线：" + Settings.getKfTel());
    }

    dialogBinding.tvXs.setOnClickListener(view -> {
      dialog.dismiss();
      // dial the number that is shown: the contact's phone, or the service hotline
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (!TextUtils.isEmpty(getIntent().getStringExtra("mainname"))
          ? getIntent().getStringExtra("mainphone") : Settings.getKfTel())));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);

    });
    dialogBinding.btnQuxiao.setOnClickListener(view -> dialog.dismiss());
    dialogBinding.btnQueding.setOnClickListener(view -> {
      dialog.dismiss();
      sendCode();
    });
  }
}
