/*
 * Connects NewUserIndustryActivity's annotated fields and clicks to its layout. The constructor
 * finds the three required views and assigns them to the activity. It routes clicks on iv_dialog
 * and next_btn to onClick through debouncing listeners. unbind clears those fields and listeners,
 * and may be called only once.
 */
package com.drasalin.jyddz.user.newlogin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class NewUserIndustryActivity_ViewBinding implements Unbinder {
  private NewUserIndustryActivity target;

  private View ivDialogView;

  private View nextBtnView;

  public NewUserIndustryActivity_ViewBinding(NewUserIndustryActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewUserIndustryActivity_ViewBinding(final NewUserIndustryActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog, "method 'onClick'");
    ivDialogView = view;
    // The debouncing listener drops extra taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewUserIndustryActivity target = this.target;
    // A second unbind finds target null and throws, so the teardown can only happen once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.phoneTv = null;
    target.industryTv = null;

    // Clearing the listeners removes their references to the activity.
    ivDialogView.setOnClickListener(null);
    ivDialogView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
