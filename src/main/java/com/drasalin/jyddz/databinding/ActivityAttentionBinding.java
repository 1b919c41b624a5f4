/*
 * Wraps the activity_attention layout, whose root FrameLayout is the only bound view; it is
 * exposed both through getRoot and as containerFl. inflate builds the tree and hands it to bind,
 * which does no child lookups.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  private ActivityAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFl) {
    this.rootView = rootView;
    this.containerFl = containerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup would otherwise touch rootView before it
    // is stored. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields point at the same view. The cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout containerFl = (FrameLayout) rootView;

    return new ActivityAttentionBinding((FrameLayout) rootView, containerFl);
  }
}
