/*
 * Connects ChangePhoneNumActivity's @BindView fields and @OnClick methods to the views in its
 * layout, using ButterKnife's helpers. The constructor looks up each id under the given root view.
 * It keeps the two clickable views so unbind can detach their listeners, and unbind clears every
 * field it set.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  private View codeBtnView;
  private View nextBtnView;

  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    // Uses the activity's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing or the view has the wrong type, so a
    // layout change fails at binding time instead of as a null later.
    target.mServicePhoneTv = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'mServicePhoneTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'sendCode'");
    target.mCodeBtn = Utils.castView(view, R.id.code_btn, "field 'mCodeBtn'", Button.class);
    codeBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so one double tap
    // does not run sendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'nextIntent'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextIntent();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServicePhoneTv = null;
    target.mCodeBtn = null;
    target.mCodeEt = null;
    target.mNextBtn = null;
    target.titleLayout = null;

    // Listeners are removed because they capture target; leaving them would keep the activity
    // reachable through its views.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
