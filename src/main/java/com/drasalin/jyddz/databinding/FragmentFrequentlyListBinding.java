/*
 * Binds R.layout.fragment_frequently_list, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two public fields. bind resolves container_rv and then refresh, and
 * creates the binding only when both exist; inflate builds the tree first and then calls bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFrequentlyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentFrequentlyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView containerRv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null, since
    // it is added to directly.
    View root = inflater.inflate(R.layout.fragment_frequently_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentlyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentFrequentlyListBinding((LinearLayout) rootView, containerRv, refresh);
    }
    // If container_rv is missing, refresh is never looked up, and container_rv's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
