/*
 * Wraps the adapter_home_price_data_data layout, whose root is itself the LinearLayout exposed as
 * dataLl. Inflation ends in bind. bind does no child lookup: it checks that the root is non-null,
 * casts it, and stores it twice. Callers can add or remove children in dataLl.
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

public final class AdapterHomePriceDataDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout dataLl;

  private AdapterHomePriceDataDataBinding(@NonNull LinearLayout rootView,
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
  public static AdapterHomePriceDataDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePriceDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view handed to bind is the LinearLayout root itself.
    View root = inflater.inflate(R.layout.adapter_home_price_data_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePriceDataDataBinding bind(@NonNull View rootView) {
    // With no child lookup, an explicit check is the only place a null root is reported, using the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout dataLl = (LinearLayout) rootView;

    return new AdapterHomePriceDataDataBinding((LinearLayout) rootView, dataLl);
  }
}
