/*
 * Gives typed access to the adapter_data_center_data layout, whose root is a LinearLayout; inflate
 * builds the view tree and hands it to bind, which wraps it.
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

public final class AdapterDataCenterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLl;

  private AdapterDataCenterDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLl) {
    this.rootView = rootView;
    this.dataLl = dataLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataCenterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_data_center_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataCenterDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as dataLl, so both fields point at one view; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout dataLl = (LinearLayout) rootView;

    return new AdapterDataCenterDataBinding((LinearLayout) rootView, dataLl);
  }
}
