/*
 * Connects BindUserPhoneActivity's view fields and click handler to its layout. The constructor
 * finds each view by id in the source view, fills five fields of the target, and gives five views
 * a debouncing listener that forwards clicks to target.onClick. unbind reverses this: it clears
 * the fields, detaches each listener and drops the stored views. A second call throws
 * IllegalStateException.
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

public class BindUserPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind depends on this.
   */
  private BindUserPhoneActivity target;

  /**
   * These views are kept so unbind can remove their listeners. The back icon, clear icon and
   * name-login text are not stored in the target at all.
   */
  private View buttonBindView;

  private View codeBtnView;

  private View backIvView;

  private View ivChaView;

  private View tvNameLoginView;

  public BindUserPhoneActivity_ViewBinding(BindUserPhoneActivity target) {
    // Uses the decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BindUserPhoneActivity_ViewBinding(final BindUserPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    // The bind button and the code button are both stored in the target and both get a listener.
    // castView checks that each is a Button.
    view = Utils.findRequiredView(source, R.id.buttonBind, "field 'buttonBind' and method 'onClick'");
    target.buttonBind = Utils.castView(view, R.id.buttonBind, "field 'buttonBind'", Button.class);
    buttonBindView = view;
    // Each listener drops clicks that come in quick succession, so one fast double tap sends a
    // single request.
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
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onClick'");
    ivChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_login, "method 'onClick'");
    tvNameLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindUserPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.titleTv = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.buttonBind = null;
    target.mCodeBtn = null;

    // Removing the listeners means the views no longer reach back to the activity through the
    // anonymous listener classes.
    buttonBindView.setOnClickListener(null);
    buttonBindView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    tvNameLoginView.setOnClickListener(null);
    tvNameLoginView = null;
  }
}
