/*
 * Butter Knife view binding for NoidActivity. The constructor copies the web view and root layout
 * from the source view into the activity's fields. It also wires the back icon to target.back()
 * through a debouncing click listener. unbind reverses each of these steps.
 */
package com.drasalin.jyddz.linked;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class NoidActivity_ViewBinding implements Unbinder {
  private NoidActivity target;

  private View view7f090074;

  public NoidActivity_ViewBinding(NoidActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public NoidActivity_ViewBinding(final NoidActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if a view is missing or has the wrong type, so the
    // layout must contain these ids.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NoidActivity target = this.target;
    // Unbinding is one-shot, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rootView = null;

    // Removing the listener drops its reference to the activity.
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
