/*
 * Wraps the layout_news_share6_canvas layout, giving typed access to its iv_screenshot image and
 * to its LinearLayout root, which is exposed both by getRoot and as rlTopView. bind performs the
 * single required lookup and throws if it fails, and both inflate overloads end in bind.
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

public final class LayoutNewsShare6CanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout rlTopView;

  private LayoutNewsShare6CanvasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScreenshot, @NonNull LinearLayout rlTopView) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.rlTopView = rlTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare6CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller has to add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare6CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_news_share6_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare6CanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id checked, so any missing-view exception from this class names
      // iv_screenshot.
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is of any other type.
      LinearLayout rlTopView = (LinearLayout) rootView;

      return new LayoutNewsShare6CanvasBinding((LinearLayout) rootView, ivScreenshot, rlTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
