/*
 * Wraps the adapter_evaluate_multi_parent layout, whose root is itself a single TextView; no
 * lookup by id is made, so rootView and parentTv end up as the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

public final class AdapterEvaluateMultiParentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView parentTv;

  private AdapterEvaluateMultiParentBinding(@NonNull TextView rootView,
      @NonNull TextView parentTv) {
    this.rootView = rootView;
    this.parentTv = parentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateMultiParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateMultiParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_evaluate_multi_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateMultiParentBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here instead of a
    // missing-view error.
    TextView parentTv = (TextView) rootView;

    return new AdapterEvaluateMultiParentBinding((TextView) rootView, parentTv);
  }
}
