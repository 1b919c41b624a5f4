/*
 * Binds the popup_future_sort layout, a LinearLayout root with three children found by id: a plain
 * View, a RecyclerView and a nested LinearLayout. inflate builds the tree and passes it to bind,
 * which checks anchor_view, column_rv and space_view in that order and returns only when all three
 * exist.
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

public final class PopupFutureSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final RecyclerView columnRv;

  /**
   * Found under the root by id, so this is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout spaceView;

  private PopupFutureSortBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull RecyclerView columnRv, @NonNull LinearLayout spaceView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.columnRv = columnRv;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFutureSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFutureSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_future_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFutureSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, so if anchor_view exists but column_rv does
      // not, the exception names column_rv and space_view is never searched.
      id = R.id.column_rv;
      RecyclerView columnRv = ViewBindings.findChildViewById(rootView, id);
      if (columnRv == null) {
        break missingId;
      }

      id = R.id.space_view;
      // If space_view exists but is not a LinearLayout, this assignment throws ClassCastException
      // instead of the missing-id exception.
      LinearLayout spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new PopupFutureSortBinding((LinearLayout) rootView, anchorView, columnRv, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
