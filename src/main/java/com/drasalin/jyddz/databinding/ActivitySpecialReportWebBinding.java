/*
 * Holds typed references to the views of activity_special_report_web: a TitleLayout, a TextView
 * and a WebView inside a RelativeLayout root. inflate builds the layout and hands it to bind,
 * which finds the three children by id and throws if any one is absent. The root is kept twice. It
 * is stored privately as rootView_, which getRoot returns, and publicly as rootView, and both
 * refer to the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivitySpecialReportWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Same object as the one getRoot returns, because bind passes the cast root for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final WebView webView;

  private ActivitySpecialReportWebBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TitleLayout title, @NonNull TextView tvCall,
      @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.title = title;
    this.tvCall = tvCall;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySpecialReportWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialReportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, and attaching happens below so one path serves both
    // cases. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_special_report_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialReportWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySpecialReportWebBinding((RelativeLayout) rootView, rootView1, title, tvCall,
          webView);
    }
    // id still holds the last id tried, so the message names the view that was not found. For
    // example, it names tv_call when title exists but tv_call does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
