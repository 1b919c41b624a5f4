/*
 * Wraps the adapter_price_data layout, whose root is a LinearLayout, and exposes that root both
 * through getRoot and as dataLl. Unlike the bind methods that look up child views, this bind does
 * no id lookups, so it cannot report a missing view.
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

public final class AdapterPriceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLl;

  private AdapterPriceDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLl) {
    this.rootView = rootView;
    this.dataLl = dataLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment, if asked for, happens on the next step, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_price_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceDataBinding bind(@NonNull View rootView) {
    // The explicit check covers callers that ignore @NonNull, which is not enforced at run time. A
    // null root fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dataLl and rootView are the same object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout dataLl = (LinearLayout) rootView;

    return new AdapterPriceDataBinding((LinearLayout) rootView, dataLl);
  }
}
