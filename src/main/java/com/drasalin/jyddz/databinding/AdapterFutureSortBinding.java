/*
 * Binds the adapter_future_sort layout, a LinearLayout root with one required TextView, columnTv.
 * inflate builds the tree and hands the root to bind, which returns a binding only when column_tv
 * is found beneath the root.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFutureSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnTv;

  private AdapterFutureSortBinding(@NonNull LinearLayout rootView, @NonNull TextView columnTv) {
    this.rootView = rootView;
    this.columnTv = columnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFutureSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFutureSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView instead of by the inflater, so passing true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_future_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFutureSortBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.column_tv;
      TextView columnTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTv == null) {
        break missingId;
      }

      return new AdapterFutureSortBinding((LinearLayout) rootView, columnTv);
    }
    // Reached only when column_tv is absent; getResourceName supplies the id's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
