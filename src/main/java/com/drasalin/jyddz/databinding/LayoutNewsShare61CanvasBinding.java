/*
 * Binds the layout_news_share61_canvas layout, whose LinearLayout root is also exposed as
 * rlTopView, to two required image views. inflate builds the tree and hands the root to bind,
 * which looks up iv_qr and then iv_screenshot and throws, naming the first one not found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutNewsShare61CanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout rlTopView;

  private LayoutNewsShare61CanvasBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivScreenshot, @NonNull LinearLayout rlTopView) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivScreenshot = ivScreenshot;
    this.rlTopView = rlTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare61CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare61CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent. Otherwise the parent only informs the layout params.
    View root = inflater.inflate(R.layout.layout_news_share61_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare61CanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the search covers children only. The cast
      // throws ClassCastException for any other root type.
      LinearLayout rlTopView = (LinearLayout) rootView;

      return new LayoutNewsShare61CanvasBinding((LinearLayout) rootView, ivQr, ivScreenshot,
          rlTopView);
    }
    // If iv_qr is missing, id is still R.id.iv_qr here and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
