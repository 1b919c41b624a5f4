/*
 * Binds adapter_data_center_row, a layout that consists of one TextView, exposed both as the root
 * and as rowTv.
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

public final class AdapterDataCenterRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTv;

  private AdapterDataCenterRowBinding(@NonNull TextView rootView, @NonNull TextView rowTv) {
    this.rootView = rootView;
    this.rowTv = rowTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataCenterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.adapter_data_center_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataCenterRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root must itself be a TextView, else ClassCastException.
    TextView rowTv = (TextView) rootView;

    return new AdapterDataCenterRowBinding((TextView) rootView, rowTv);
  }
}
