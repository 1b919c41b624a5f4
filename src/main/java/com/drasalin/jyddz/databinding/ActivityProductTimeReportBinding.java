/*
 * Wraps the activity_product_time_report layout, a LinearLayout holding a FrameLayout and a
 * TitleLayout. inflate creates the tree and forwards its root to bind. bind resolves frameLayout
 * first and then title_layout, builds the holder only if both exist, and otherwise throws with the
 * name of the first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityProductTimeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.frameLayout; its children are not bound here and must be reached through this
   * view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityProductTimeReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTimeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false makes it return the root
    // so bind sees the layout's own tree.
    View root = inflater.inflate(R.layout.activity_product_time_report, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTimeReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // If frame_layout is missing, the title_layout lookup never runs and the message names
      // frameLayout.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is called on a root of
      // another type.
      return new ActivityProductTimeReportBinding((LinearLayout) rootView, frameLayout,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
