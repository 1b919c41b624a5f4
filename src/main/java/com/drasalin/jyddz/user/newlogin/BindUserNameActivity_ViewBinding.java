/*
 * Connects BindUserNameActivity's annotated view fields and click handler to its layout. The
 * constructor finds each view by id in the source view, stores four of them in the target's
 * fields, and sends clicks on the bind button, back icon and phone-login text to target.onClick.
 * unbind clears those fields, detaches each listener, and may run only once.
 */
package com.drasalin.jyddz.user.newlogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class BindUserNameActivity_ViewBinding implements Unbinder {
  private BindUserNameActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View buttonBindView;

  private View backIvView;

  private View tvPhoneLoginView;

  public BindUserNameActivity_ViewBinding(BindUserNameActivity target) {
    // The one-argument form binds against the window's decor view, so the lookups search the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public BindUserNameActivity_ViewBinding(final BindUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonBind, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = Utils.castView(view, R.id.buttonBind, "field 'mButtonLogin'", Button.class);
    buttonBindView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onClick'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindUserNameActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.mButtonLogin = null;

    buttonBindView.setOnClickListener(null);
    buttonBindView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
  }
}
