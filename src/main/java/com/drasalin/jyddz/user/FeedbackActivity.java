/*
 * Collects feedback text plus a contact phone number and posts both to the server. The post button
 * validates the phone first and then the text. It shows a loading indicator while the request runs
 * and closes the screen after a successful submit. isPhoneNumber is a static helper that checks a
 * number against a pattern from OnlineParamsUtil, or against a built-in one when none is set.
 */
package com.drasalin.jyddz.user;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackActivity extends BaseActivity {

  @BindView(R.id.feed_content_et)
  EditText mFeedContentEt;
  @BindView(R.id.editTextPhone)
  EditText mEditTextPhone;
  private Disposable mFeedbackRequest;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_feedback;
  }

  /**
   * Stops at the first failed check, each with its own toast: empty phone, phone not matching the
   * pattern, empty content.
   */
  @OnClick(R.id.postBtn)
  void postFunction() {
    String phone = mEditTextPhone.getText().toString();
    String question = mFeedContentEt.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.show(this, "请输入联系方式");
      return;
    }
    if (!isPhoneNumber(phone)) {
      ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
      return;
    }
    if(TextUtils.isEmpty(question)){
      ToastUtil.show(this, "请输入内容");
      return;
    }
    TextUtils.isEmpty(Settings.getUserId());
    // The loading indicator is hidden again in both the success and the error callbacks.
    showLoading();
    mFeedbackRequest = UserApi.postFeedback(question, phone)
      .subscribe(new Consumer<BaseBean<String>>() {
        @Override
        public void accept(BaseBean<String> stringBaseBean) throws Exception {
          ToastUtil.show(FeedbackActivity.this, "提交成功，谢谢");
          finish();
          hideLoading();
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          RetrofitUtil.checkException(FeedbackActivity.this, throwable);
          hideLoading();
        }
      });
  }
  /**
   * matches() requires the whole string to fit, and the phone is not trimmed, so a trailing space
   * makes it fail. The built-in pattern takes a three-digit prefix from the listed ranges followed
   * by exactly eight digits, so only 11-digit numbers pass: "13800000000" matches, while
   * "12800000000" fails on its prefix.
   */
  public static boolean isPhoneNumber(String phone) {
    Pattern pattern = null;
    String regularMobile = OnlineParamsUtil.getRegularMobile();
    // An empty or missing online pattern falls back to the built-in one; otherwise the online
    // pattern is used as given.
    if (TextUtils.isEmpty(regularMobile)){
      regularMobile = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
    }else {
      regularMobile = OnlineParamsUtil.getRegularMobile();
    }
    pattern = Pattern.compile(regularMobile);
    Matcher matcher = pattern.matcher(phone);
    return matcher.matches();
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("意见反馈页");
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("意见反馈页");
    MobclickAgent.onPause(FeedbackActivity.this);

  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing drops the callbacks so they do not call finish() or hideLoading() on a destroyed
    // activity.
    if (mFeedbackRequest != null && !mFeedbackRequest.isDisposed()) {
      mFeedbackRequest.dispose();
    }
  }
}
