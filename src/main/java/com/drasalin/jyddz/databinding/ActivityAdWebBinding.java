/*
 * Binds the ad web layout, a LinearLayout holding one WebView, so callers reach the web view
 * through a field. inflate leads to bind, which checks that single child and throws a
 * NullPointerException naming its ID when it is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityAdWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same LinearLayout as the private root, so the root is reachable both here and
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityAdWebBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull WebView webView) {
    this.root = root;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_web, parent, false);
    // Attaching is manual because inflation above passes false. A null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // before the web view is searched for.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAdWebBinding((LinearLayout) rootView, rootView1, webView);
    }
    // Reached only through the break, when the web view is absent. id then holds the web view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
