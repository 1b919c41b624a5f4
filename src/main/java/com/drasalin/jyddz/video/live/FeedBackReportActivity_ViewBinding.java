/*
 * Binds the feedback screen: it fills the two input fields from the activity's views, sends post
 * button clicks to postFunction, and undoes both in unbind.
 */
package com.drasalin.jyddz.video.live;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class FeedBackReportActivity_ViewBinding implements Unbinder {
  private FeedBackReportActivity target;

  private View view7f0903fe;

  @UiThread
  public FeedBackReportActivity_ViewBinding(FeedBackReportActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackReportActivity_ViewBinding(final FeedBackReportActivity target, View source) {
    this.target = target;

    View view;
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'mEditTextPhone'", EditText.class);
    target.mFeedContentEt = Utils.findRequiredViewAsType(source, R.id.feed_content_et, "field 'mFeedContentEt'", EditText.class);
    // Only the method is bound for postBtn, so the view is kept solely to let unbind clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.postBtn, "method 'postFunction'");
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.postFunction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackReportActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextPhone = null;
    target.mFeedContentEt = null;

    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
  }
}
