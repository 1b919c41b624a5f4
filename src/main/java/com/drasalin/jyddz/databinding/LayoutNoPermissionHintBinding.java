/*
 * Binds the layout_no_permission_hint layout: its LinearLayout root, also exposed as llEmpty, and
 * one required child, tvKf, a SuperTextView. inflate builds the tree and delegates to bind.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.drasalin.jyddz.R;

public final class LayoutNoPermissionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SuperTextView tvKf;

  private LayoutNoPermissionHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SuperTextView tvKf) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_permission_hint, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the root is added to it here
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPermissionHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is assigned. A ClassCastException here is thrown directly, and id
      // needs a value only on the break path below.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_kf;
      // The assignment to SuperTextView throws ClassCastException if the view with tv_kf is of
      // another type.
      SuperTextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      return new LayoutNoPermissionHintBinding((LinearLayout) rootView, llEmpty, tvKf);
    }
    // Reached only when tv_kf is absent, so the message always names tv_kf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
