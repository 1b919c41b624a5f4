/*
 * Connects WebImageActivity's view fields, and its save-button click, to the layout's views by id,
 * and undoes those links in unbind.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PhotoViewPager;

public class WebImageActivity_ViewBinding implements Unbinder {
  private WebImageActivity target;

  private View view7f090206;

  @UiThread
  public WebImageActivity_ViewBinding(WebImageActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebImageActivity_ViewBinding(final WebImageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted text names the field or method
    // in that error.
    view = Utils.findRequiredView(source, R.id.func_btn, "field 'mFuncBtn' and method 'saveImage'");
    target.mFuncBtn = Utils.castView(view, R.id.func_btn, "field 'mFuncBtn'", Button.class);
    view7f090206 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // calls saveImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage();
      }
    });
    target.mPhotoPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPhotoPager'", PhotoViewPager.class);
    target.mOvalLayout = Utils.findRequiredViewAsType(source, R.id.oval_layout, "field 'mOvalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebImageActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncBtn = null;
    target.mPhotoPager = null;
    target.mOvalLayout = null;

    // Detaches the click listener so the button no longer reaches the activity.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
