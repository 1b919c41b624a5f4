/*
 * Binds the empty_search_empty layout, whose LinearLayout root is also exposed as llEmpty. With no
 * children to find, bind only rejects null and casts, so getRoot and llEmpty refer to the same
 * view.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

public final class EmptySearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private EmptySearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root, not parent; attaching with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.empty_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchEmptyBinding bind(@NonNull View rootView) {
    // A null rootView is reported directly, since there is no child lookup that could catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as llEmpty too, so a root that is not a LinearLayout throws
    // ClassCastException here, before the constructor runs.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new EmptySearchEmptyBinding((LinearLayout) rootView, llEmpty);
  }
}
