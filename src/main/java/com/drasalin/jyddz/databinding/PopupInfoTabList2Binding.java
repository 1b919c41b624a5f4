/*
 * Binds the popup_info_tab_list2 layout: a LinearLayout root, plus a RecyclerView and a plain View
 * found by id. Callers either inflate the layout or hand an existing root to bind. Either way,
 * bind returns a binding holding every view or throws a NullPointerException naming the first
 * missing id.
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

public final class PopupInfoTabList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView spinnerRv;

  @NonNull
  public final View view1;

  private PopupInfoTabList2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView spinnerRv, @NonNull View view1) {
    this.rootView = rootView;
    this.spinnerRv = spinnerRv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInfoTabList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoTabList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. When attachToParent is true
    // the next step adds the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_info_tab_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoTabList2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.spinner_rv;
      RecyclerView spinnerRv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRv == null) {
        break missingId;
      }

      // Checked second, so this view is reported only when spinner_rv exists and view1 does not.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new PopupInfoTabList2Binding((LinearLayout) rootView, spinnerRv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
