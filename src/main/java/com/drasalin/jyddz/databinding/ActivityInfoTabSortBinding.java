/*
 * Inflates the activity_info_tab_sort layout and binds its one RecyclerView under a private
 * LinearLayout root. Both inflate overloads end in bind. bind fails with a NullPointerException
 * naming sort_rv if that view is absent, so a returned binding always holds it.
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

public final class ActivityInfoTabSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortRv;

  private ActivityInfoTabSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortRv) {
    this.rootView = rootView;
    this.sortRv = sortRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_info_tab_sort, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoTabSortBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if replaces the labeled break block that the larger
    // bindings use.
    int id = R.id.sort_rv;
    RecyclerView sortRv = ViewBindings.findChildViewById(rootView, id);
    if (sortRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with a ClassCastException if the given root is not a LinearLayout.
    return new ActivityInfoTabSortBinding((LinearLayout) rootView, sortRv);
  }
}
