/*
 * Wires AdWebActivity's five annotated view fields, and the back icon's click to back(), using
 * either the activity's window decor view or a supplied root, and clears them all on unbind.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class AdWebActivity_ViewBinding implements Unbinder {
  private AdWebActivity target;

  private View view7f090074;

  public AdWebActivity_ViewBinding(AdWebActivity target) {
    // This form searches the whole window, so the activity's content view must already be set when
    // it is called.
    this(target, target.getWindow().getDecorView());
  }

  public AdWebActivity_ViewBinding(final AdWebActivity target, View source) {
    this.target = target;

    View view;
    target.mShareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'mShareIv'", ImageView.class);
    target.mTextSizeIv = Utils.findRequiredViewAsType(source, R.id.text_size_iv, "field 'mTextSizeIv'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    // A missing id makes findRequiredView throw with the method name in its message, so the layout
    // must contain back_iv.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    // back_iv has no field of its own, so this reference is what lets unbind detach the click
    // listener; the debouncing listener ignores repeated taps until it re-enables itself.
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
    AdWebActivity target = this.target;
    // Fails on a second call because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareIv = null;
    target.mTextSizeIv = null;
    target.mRootView = null;
    target.mWebView = null;
    target.textView = null;

    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
