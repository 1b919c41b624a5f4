/*
 * Wraps the activity_navigation_setting layout in a holder of its list and title bar, plus the
 * ConstraintLayout root. The inflate overloads inflate that layout and call bind, which finds both
 * views under the root or throws an error naming the one missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityNavigationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNaSetting;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityNavigationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNaSetting, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.rvNaSetting = rvNaSetting;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching, and the parent, if any, just supplies layout
    // params. attachToParent true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_navigation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // If rv_na_setting is missing, the break happens with id set to it, and title_layout is never
    // looked up.
    missingId: {
      id = R.id.rv_na_setting;
      RecyclerView rvNaSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvNaSetting == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, else ClassCastException.
      return new ActivityNavigationSettingBinding((ConstraintLayout) rootView, rvNaSetting,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
