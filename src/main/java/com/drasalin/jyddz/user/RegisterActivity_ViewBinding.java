/*
 * Connects RegisterActivity's annotated fields to views in its layout and wires the verify and
 * submit buttons to sendCode and postIntent. The constructor looks up each required view under a
 * root and casts it to the field's type. Unbind is allowed once: it nulls every field and detaches
 * both click listeners, using the two views it kept for that purpose.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's own button fields have
   * been nulled.
   */
  private View verifyBtnView;

  private View buttonRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'mEditTextPhone'", EditText.class);
    target.mEditTextVerify = Utils.findRequiredViewAsType(source, R.id.editTextVerify, "field 'mEditTextVerify'", EditText.class);
    // Found as a plain View first, so one reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.verifyBtn, "field 'mVerifyBtn' and method 'sendCode'");
    target.mVerifyBtn = Utils.castView(view, R.id.verifyBtn, "field 'mVerifyBtn'", Button.class);
    verifyBtnView = view;
    // Debounced, so rapid repeat taps are dropped on top of the clickable lock that sendCode
    // applies during the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'mEditTextPassword'", EditText.class);
    target.mCheckPasswordEt = Utils.findRequiredViewAsType(source, R.id.check_password_et, "field 'mCheckPasswordEt'", EditText.class);
    target.mCheckPasswordRl = Utils.findRequiredViewAsType(source, R.id.check_password_rl, "field 'mCheckPasswordRl'", RelativeLayout.class);
    // The field is a plain View, so no cast is needed.
    target.mCheckPasswordLine = Utils.findRequiredView(source, R.id.check_password_line, "field 'mCheckPasswordLine'");
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'mButtonRegister' and method 'postIntent'");
    target.mButtonRegister = Utils.castView(view, R.id.buttonRegister, "field 'mButtonRegister'", Button.class);
    buttonRegisterView = view;
    // Taps reach postIntent, whose mFlag check adds a second guard for registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postIntent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mEditTextPhone = null;
    target.mEditTextVerify = null;
    target.mVerifyBtn = null;
    target.mEditTextPassword = null;
    target.mCheckPasswordEt = null;
    target.mCheckPasswordRl = null;
    target.mCheckPasswordLine = null;
    target.mButtonRegister = null;

    // Detaching the listeners drops the views' references back to the activity.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    buttonRegisterView.setOnClickListener(null);
    buttonRegisterView = null;
  }
}
