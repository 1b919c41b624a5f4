/*
 * First step of changing the bound phone: the user requests an SMS code for the current number
 * from the "phone_num" extra, and the server must verify it before the flow moves on to
 * BindPhoneNumActivity. The code button's state is driven from outside. After a successful send,
 * the activity starts CodeTimerService with the CHANGE_PHONE_NUM_CODE action. The receiver
 * registered for that action in onCreate copies the enabled flag and label from each broadcast
 * onto the button. onDestroy stops that service, unregisters the receiver and disposes any pending
 * request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.receiver.CodeTimerService;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.util.WorksSizeCheckUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChangePhoneNumActivity extends BaseActivity {

  /**
   * Extra key read in onCreate for the current phone number.
   */
  public static final String PHONE_NUM = "phone_num";
  /**
   * Serves both as the service intent's action and as the broadcast filter, and the receiver also
   * checks it, so only timer updates for this screen touch the button.
   */
  public static final String CHANGE_PHONE_NUM_CODE = "change_phone_num_code";

  @BindView(R.id.title_layout)
  TitleLayout titleLayout;
  @BindView(R.id.service_phone_tv)
  TextView mServicePhoneTv;
  @BindView(R.id.code_btn)
  Button mCodeBtn;
  @BindView(R.id.code_et)
  EditText mCodeEt;
  @BindView(R.id.next_btn)
  Button mNextBtn;

  private String mPhoneNum;
  private Disposable mSendCodeRequest;
  private Disposable mCheckCodeRequest;
  private Intent mCodeTimerServiceIntent;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_phone_num2;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
    mServicePhoneTv.setText("当前手机号：" + OtherUtil.getSecrecyPhone(mPhoneNum));

    // Kept in a field so onDestroy can stop the same service it started.
    mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
    mCodeTimerServiceIntent.setAction(CHANGE_PHONE_NUM_CODE);

    IntentFilter intentFilter = new IntentFilter(CHANGE_PHONE_NUM_CODE);
    // Registered here and unregistered in onDestroy. Keep the pair balanced, because unregistering
    // a receiver that was never registered throws.
    registerReceiver(mCodeTimerReceiver, intentFilter);
    buttonChangeColor();
  }

  @Override
  protected void setStatusBar() {
    setStatusBar(R.color.bg_statusBar_color);
  }

  private void buttonChangeColor() {
    new WorksSizeCheckUtil.textChangeListener(mNextBtn).addAllEditText(mCodeEt);
  }


  @OnClick(R.id.code_btn)
  void sendCode() {
    if (!NetUtil.isNetConnect(this)) {
      ToastUtil.show(this, getString(R.string.no_internet));
      return;
    }
    // Disabled at once to block double sends. Only the error path turns it back on; after a
    // success the timer broadcasts control it.
    mCodeBtn.setEnabled(false);
    mSendCodeRequest = UserApi.sendCode("", mPhoneNum)
      .subscribe(new Consumer<BaseBean<String>>() {
        @Override
        public void accept(BaseBean<String> stringBaseBean) throws Exception {
          startService(mCodeTimerServiceIntent);
          ToastUtil.show(ChangePhoneNumActivity.this, "验证码发送成功");
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          RetrofitUtil.checkException(ChangePhoneNumActivity.this, throwable);
          mCodeBtn.setEnabled(true);
        }
      });
  }

  @OnClick(R.id.next_btn)
  void nextIntent() {
    // Only checks that the code is non-empty; the server decides whether it is correct.
    if (TextUtils.isEmpty(mCodeEt.getText())) {
      ToastUtil.show(this, getString(R.string.input_verify_code));
      return;
    }
    if (!NetUtil.isNetConnect(this)) {
      ToastUtil.show(this, getString(R.string.no_internet));
      return;
    }
    // Once the code is accepted, the flow moves to binding the new number. This screen is finished
    // so Back does not return to it.
    mCheckCodeRequest = UserApi.checkCode("", mPhoneNum, mCodeEt.getText().toString())
      .subscribe(new Consumer<BaseBean<Integer>>() {
        @Override
        public void accept(BaseBean<Integer> integerBaseBean) throws Exception {
          Intent intent = new Intent(ChangePhoneNumActivity.this, BindPhoneNumActivity.class);
          startActivity(intent);
          finish();
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          RetrofitUtil.checkException(ChangePhoneNumActivity.this, throwable);
        }
      });
  }

  private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast without the extras disables the button, since the boolean default is false,
      // and gives it a null message text.
      String action = intent.getAction();
      if (CHANGE_PHONE_NUM_CODE.equals(action)) {
        boolean isEnable = intent.getBooleanExtra("is_enable", false);
        String message = intent.getStringExtra("message");
        mCodeBtn.setEnabled(isEnable);
        mCodeBtn.setText(message);
      }
    }
  };

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("用户中心 - 换绑手机页");
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("用户中心 - 换绑手机页");
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the service started after a successful send; calling stopService when the service
    // never started only returns false.
    stopService(mCodeTimerServiceIntent);
    unregisterReceiver(mCodeTimerReceiver);
    if (mSendCodeRequest != null && !mSendCodeRequest.isDisposed()) {
      mSendCodeRequest.dispose();
    }
    if (mCheckCodeRequest != null && !mCheckCodeRequest.isDisposed()) {
      mCheckCodeRequest.dispose();
    }
  }

}
