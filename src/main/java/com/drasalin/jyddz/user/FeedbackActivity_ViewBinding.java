/*
 * Connects FeedbackActivity's two input fields and its postBtn click handler to the layout under a
 * root view, using ButterKnife's helpers; unbind undoes each of these.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View postBtnView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not an EditText.
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'mEditTextPhone'", EditText.class);
    target.mFeedContentEt = Utils.findRequiredViewAsType(source, R.id.feed_content_et, "field 'mFeedContentEt'", EditText.class);
    View view;
    // The post button has no field in the activity, only a click handler, so the view is kept here
    // solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.postBtn, "method 'postFunction'");
    postBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postFunction();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextPhone = null;
    target.mFeedContentEt = null;

    postBtnView.setOnClickListener(null);
    postBtnView = null;
  }
}
