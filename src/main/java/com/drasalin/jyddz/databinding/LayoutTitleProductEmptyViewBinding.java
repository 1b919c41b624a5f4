/*
 * Wraps a RelativeLayout root with no child views bound by id, so the root reached through getRoot
 * is the binding's only content. The inflate overloads build the tree and hand it to bind.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

public final class LayoutTitleProductEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTitleProductEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching to the parent is done by hand below, so a null parent
    // needs attachToParent false.
    View root = inflater.inflate(R.layout.layout_title_product_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleProductEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported by parameter name
    // rather than by resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RelativeLayout.
    return new LayoutTitleProductEmptyViewBinding((RelativeLayout) rootView);
  }
}
