/*
 * Binds layout_home_dt_list to four required children under a ConstraintLayout root: a plain View,
 * two TextViews and an ImageView. Callers go through inflate, which ends in bind, or call bind on
 * an existing root. An instance exists only after all four lookups succeed.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_dt_list.xml}.
 */
public final class LayoutHomeDtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dtView;

  @NonNull
  public final TextView moreMenu;

  /**
   * Typed as ImageView, so the view with this id must be an image view for callers to use it
   * through this field.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tvDt;

  private LayoutHomeDtListBinding(@NonNull ConstraintLayout rootView, @NonNull View dtView,
      @NonNull TextView moreMenu, @NonNull ImageView tv1, @NonNull TextView tvDt) {
    this.rootView = rootView;
    this.dtView = dtView;
    this.moreMenu = moreMenu;
    this.tv1 = tv1;
    this.tvDt = tvDt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, because inflating with
    // attachToRoot true would return the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_home_dt_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dt_view, more_menu, tv1, tv_dt in that order. The first null result ends the search,
   * and its id is the one reported.
   */
  @NonNull
  public static LayoutHomeDtListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.dt_view;
      View dtView = ViewBindings.findChildViewById(rootView, id);
      if (dtView == null) {
        break missingId;
      }

      id = R.id.more_menu;
      TextView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the root has another type, even when all children
      // were found.
      return new LayoutHomeDtListBinding((ConstraintLayout) rootView, dtView, moreMenu, tv1, tvDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
