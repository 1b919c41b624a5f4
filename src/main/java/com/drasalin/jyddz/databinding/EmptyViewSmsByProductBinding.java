/*
 * Wraps the empty_view_sms_by_product layout, whose root is a single TextView with no child views
 * to look up; inflate creates it detached, attaches it only on request, and bind just casts the
 * root.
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

public final class EmptyViewSmsByProductBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyViewSmsByProductBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewSmsByProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewSmsByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_sms_by_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewSmsByProductBinding bind(@NonNull View rootView) {
    // bind does no ID lookup, so this check is the only guard here; a root that is not a TextView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyViewSmsByProductBinding((TextView) rootView);
  }
}
