/*
 * Binds the activity_noid layout, which holds a WebView and a title area whose child views are
 * bound through a nested BaseTitle2Binding. Inflation and lookup follow the same path as the other
 * bindings here, and a missing required id ends in an exception that names it.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityNoidBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public field rootView, which
   * holds the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseTitle2Binding titleRl;

  @NonNull
  public final WebView webView;

  private ActivityNoidBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull BaseTitle2Binding titleRl, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleRl = titleRl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing id can be reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title_rl;
      View titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }
      // Only the title view's own presence is checked here. Its children are bound by
      // BaseTitle2Binding.bind.
      BaseTitle2Binding binding_titleRl = BaseTitle2Binding.bind(titleRl);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both root arguments are the same RelativeLayout: one is cast here, and the other was cast
      // into rootView_.
      return new ActivityNoidBinding((RelativeLayout) rootView, rootView_, binding_titleRl, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
