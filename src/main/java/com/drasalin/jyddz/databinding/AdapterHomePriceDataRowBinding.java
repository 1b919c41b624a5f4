/*
 * Wraps the adapter_home_price_data_row layout, whose root is a single TextView exposed as rowTv.
 * Inflation hands that root to bind. bind checks it for null, casts it and stores it as both root
 * and rowTv. Callers set the row text through either reference.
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

public final class AdapterHomePriceDataRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot, so writing text here changes the root view.
   */
  @NonNull
  public final TextView rowTv;

  private AdapterHomePriceDataRowBinding(@NonNull TextView rootView, @NonNull TextView rowTv) {
    this.rootView = rootView;
    this.rowTv = rowTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePriceDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent leaves the TextView detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePriceDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater, so bind receives the TextView itself.
    View root = inflater.inflate(R.layout.adapter_home_price_data_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePriceDataRowBinding bind(@NonNull View rootView) {
    // Since no child is searched, a null root is caught here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    TextView rowTv = (TextView) rootView;

    return new AdapterHomePriceDataRowBinding((TextView) rootView, rowTv);
  }
}
