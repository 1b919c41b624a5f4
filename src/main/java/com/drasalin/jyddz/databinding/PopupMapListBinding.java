/*
 * Binds the popup_map_list layout: a LinearLayout root, also exposed as rootLl, and a RecyclerView
 * found by id. inflate builds the tree and passes it to bind. bind throws a NullPointerException
 * naming map_rv when that child is absent, and otherwise returns the binding.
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

public final class PopupMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mapRv;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootLl;

  private PopupMapListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mapRv,
      @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.mapRv = mapRv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The add happens below when attachToParent is true, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.map_rv;
      RecyclerView mapRv = ViewBindings.findChildViewById(rootView, id);
      if (mapRv == null) {
        break missingId;
      }

      // The cast comes after the map_rv check, so a missing map_rv is reported before a wrong root
      // type would throw ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new PopupMapListBinding((LinearLayout) rootView, mapRv, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
