/*
 * Binds the popup_title_list layout, a FrameLayout root holding a RecyclerView. Both inflate
 * overloads build the tree and pass it to bind, which exposes the root under two names, getRoot()
 * and backgroundFl. It throws a NullPointerException naming spinner_rv if that view is not found
 * under the root.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupTitleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundFl;

  @NonNull
  public final RecyclerView spinnerRv;

  private PopupTitleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundFl, @NonNull RecyclerView spinnerRv) {
    this.rootView = rootView;
    this.backgroundFl = backgroundFl;
    this.spinnerRv = spinnerRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_title_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // backgroundFl is the root itself, so both fields refer to the same FrameLayout; a root of
      // another type fails here with ClassCastException before the lookup.
      FrameLayout backgroundFl = (FrameLayout) rootView;

      id = R.id.spinner_rv;
      RecyclerView spinnerRv = ViewBindings.findChildViewById(rootView, R.id.spinner_rv);
      if (spinnerRv == null) {
        break missingId;
      }

      return new PopupTitleListBinding((FrameLayout) rootView, backgroundFl, spinnerRv);
    }
    // Reached only through the break, when id still holds R.id.spinner_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
