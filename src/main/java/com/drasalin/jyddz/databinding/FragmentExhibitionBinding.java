/*
 * Binds R.layout.fragment_exhibition, a LinearLayout root with an included empty-state layout, a
 * RecyclerView and a SmartRefreshLayout. bind finds each child by id; the include's root is
 * wrapped in its own EmptyViewSimpleBinding, and the object is built only when all three lookups
 * succeed.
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

public final class FragmentExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, reached through its own fields rather than as a raw
   * view.
   */
  @NonNull
  public final EmptyViewSimpleBinding emptyViewSimple;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresher;

  private FragmentExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewSimpleBinding emptyViewSimple, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.emptyViewSimple = emptyViewSimple;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView after a detached inflate.
    View root = inflater.inflate(R.layout.fragment_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view_simple;
      // Found as a plain View, then handed to EmptyViewSimpleBinding.bind, which resolves the
      // include's children from that root.
      View emptyViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSimple == null) {
        break missingId;
      }
      EmptyViewSimpleBinding binding_emptyViewSimple = EmptyViewSimpleBinding.bind(emptyViewSimple);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      return new FragmentExhibitionBinding((LinearLayout) rootView, binding_emptyViewSimple,
          recyclerView, refresher);
    }
    // id is whichever lookup broke out. If refresher is missing, the first two were found and
    // refresher is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
