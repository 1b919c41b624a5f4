/*
 * Binds the popup_future_sort2 layout: a LinearLayout root holding a RecyclerView and a plain
 * View, both found by id. The inflate overloads build the tree and finish in bind, which either
 * returns a binding with every field non-null or throws an exception naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupFutureSort2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView columnRv;

  /**
   * Typed as a plain View, so any widget with the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private PopupFutureSort2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView columnRv, @NonNull View view1) {
    this.rootView = rootView;
    this.columnRv = columnRv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFutureSort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFutureSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attachToRoot stays false. When attachToParent is
    // true the add happens below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_future_sort2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFutureSort2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.column_rv;
      RecyclerView columnRv = ViewBindings.findChildViewById(rootView, id);
      if (columnRv == null) {
        break missingId;
      }

      // Reached only after column_rv was found; if both views are absent, the message names
      // column_rv.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PopupFutureSort2Binding((LinearLayout) rootView, columnRv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
