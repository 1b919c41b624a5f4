/*
 * ButterKnife binding for VercodeLoginActivity: it looks up each annotated view by id in the given
 * root, casts it into the activity's field, and wires the clickable ids to the activity's single
 * onClick through debouncing listeners. Each clickable view is also kept in its own field so that
 * unbind can detach the listener later.
 */
package com.drasalin.jyddz.user.newlogin;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class VercodeLoginActivity_ViewBinding implements Unbinder {
  private VercodeLoginActivity target;

  private View buttonLoginView;

  private View codeBtnView;

  private View ivChaView;

  private View tvYzmLoginView;

  private View ivWxLoginView;

  private View textViewForgetPasswordView;

  public VercodeLoginActivity_ViewBinding(VercodeLoginActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VercodeLoginActivity_ViewBinding(final VercodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if the id
    // is missing from the layout or the view has the wrong type.
    target.mEditTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'mEditTextUsername'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'mEditTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = Utils.castView(view, R.id.buttonLogin, "field 'mButtonLogin'", Button.class);
    buttonLoginView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is re-enabled
    // on the next frame, which stops double taps from triggering onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'onClick'");
    target.mCodeBtn = Utils.castView(view, R.id.code_btn, "field 'mCodeBtn'", Button.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbOff = Utils.findRequiredViewAsType(source, R.id.cb_off, "field 'cbOff'", CheckBox.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    // iv_cha, tv_yzm_login, iv_wx_login and textViewForgetPassword only need click wiring, so none
    // of their views is stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onClick'");
    ivChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yzm_login, "method 'onClick'");
    tvYzmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewForgetPassword, "method 'onClick'");
    textViewForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VercodeLoginActivity target = this.target;
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextUsername = null;
    target.mEditTextPassword = null;
    target.mButtonLogin = null;
    target.mCodeBtn = null;
    target.cbOff = null;
    target.tvYinsi = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    tvYzmLoginView.setOnClickListener(null);
    tvYzmLoginView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    textViewForgetPasswordView.setOnClickListener(null);
    textViewForgetPasswordView = null;
  }
}
