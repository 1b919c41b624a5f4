/*
 * Wraps the adapter_home_search_product layout, whose root is itself the single TextView, so
 * getRoot and tvProduct return the same object. inflate builds the view and hands it to bind,
 * which casts the root and does no id lookup.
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

public final class AdapterHomeSearchProductBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProduct;

  private AdapterHomeSearchProductBinding(@NonNull TextView rootView,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchProductBinding bind(@NonNull View rootView) {
    // This explicit check gives a named exception for a null root, even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here, and a root that is not a TextView fails this cast with a
    // ClassCastException.
    TextView tvProduct = (TextView) rootView;

    return new AdapterHomeSearchProductBinding((TextView) rootView, tvProduct);
  }
}
