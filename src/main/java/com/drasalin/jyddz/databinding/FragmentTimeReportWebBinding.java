/*
 * Binds the time-report web layout: a RelativeLayout root holding four included hint sections, a
 * SmartRefreshLayout and a MyWebView. inflate creates the tree from
 * R.layout.fragment_time_report_web and calls bind. bind checks six ids in a fixed order and turns
 * each of the four included views into its own binding class as it goes. It returns a holder of
 * final references, and the first absent id stops it with a NullPointerException naming that id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.web.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTimeReportWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the classes they hold: layoutNoAttention holds a
   * LayoutNoAttentionHintBinding, layoutNoLogin a LayoutHomeNoLoginBinding, and layoutNoPermission
   * a LayoutNoPermissionHintBinding.
   */
  @NonNull
  public final LayoutNoAttentionHintBinding layoutNoAttention;

  @NonNull
  public final LayoutHomeNoLoginBinding layoutNoLogin;

  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final LayoutNoPermissionHintBinding layoutNoPermission;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MyWebView webView;

  private FragmentTimeReportWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoAttentionHintBinding layoutNoAttention,
      @NonNull LayoutHomeNoLoginBinding layoutNoLogin, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull LayoutNoPermissionHintBinding layoutNoPermission,
      @NonNull SmartRefreshLayout refresh, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.layoutNoAttention = layoutNoAttention;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoNet = layoutNoNet;
    this.layoutNoPermission = layoutNoPermission;
    this.refresh = refresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeReportWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeReportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the optional addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_report_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeReportWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included views are resolved first, in the order layoutNoAttention, layoutNoLogin,
      // layoutNoNet and layoutNoPermission, then refresh and webView.
      id = R.id.layoutNoAttention;
      View layoutNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAttention == null) {
        break missingId;
      }
      LayoutNoAttentionHintBinding binding_layoutNoAttention = LayoutNoAttentionHintBinding.bind(layoutNoAttention);

      id = R.id.layoutNoLogin;
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      LayoutHomeNoLoginBinding binding_layoutNoLogin = LayoutHomeNoLoginBinding.bind(layoutNoLogin);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.layoutNoPermission;
      View layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }
      // Each nested bind runs right after its null check, so an error inside an included layout
      // surfaces before refresh or webView are looked up.
      LayoutNoPermissionHintBinding binding_layoutNoPermission = LayoutNoPermissionHintBinding.bind(layoutNoPermission);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result is assigned to MyWebView, so a view of another type under R.id.webView
      // fails with ClassCastException at this assignment rather than reaching the null check.
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTimeReportWebBinding((RelativeLayout) rootView, binding_layoutNoAttention,
          binding_layoutNoLogin, binding_layoutNoNet, binding_layoutNoPermission, refresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with every include and refresh present but webView absent, id is R.id.webView
    // and the message reports its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
