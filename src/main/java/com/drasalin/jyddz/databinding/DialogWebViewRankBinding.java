/*
 * Binds the dialog_web_view_rank layout: a LinearLayout root holding an ImageView and a WebView.
 * inflate creates the views and delegates to bind. bind resolves iv_close and then rank_webview,
 * returning a binding with both set, or throwing if either is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class DialogWebViewRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView rankWebview;

  private DialogWebViewRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView rankWebview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rankWebview = rankWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, and parent only contributes layout
    // params. Attachment, if requested, is done manually below.
    View root = inflater.inflate(R.layout.dialog_web_view_rank, parent, false);
    // attachToParent true with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup record its id and skip to the throw.
    missingId: {
      // iv_close is checked before rank_webview, so when both are missing the message names
      // iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      WebView rankWebview = ViewBindings.findChildViewById(rootView, R.id.rank_webview);
      if (rankWebview == null) {
        id = R.id.rank_webview;
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new DialogWebViewRankBinding((LinearLayout) rootView, ivClose, rankWebview);
    }
    // For example, a missing rank_webview yields "Missing required view with ID:
    // <package>:id/rank_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
