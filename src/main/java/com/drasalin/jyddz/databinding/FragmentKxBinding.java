/*
 * Binds the fragment_kx layout: an included no-network layout, a SmartRefreshLayout and a
 * RecyclerView, under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * checks the three ids in order and wraps the include in its own nested binding. The finished
 * holder never changes after construction.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentKxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout, so callers reach its children through it instead of
   * through a raw view.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvKx;

  private FragmentKxBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoNetBinding layoutNoNet, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvKx) {
    this.rootView = rootView;
    this.layoutNoNet = layoutNoNet;
    this.refresh = refresh;
    this.rvKx = rvKx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching is the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKxBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutNoNet;
      // Typed as View because it is only passed on to the nested binding's bind.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The nested binding is made before refresh and rv_kx are checked, so a missing later view
      // is found only after it exists.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_kx;
      RecyclerView rvKx = ViewBindings.findChildViewById(rootView, id);
      if (rvKx == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new FragmentKxBinding((RelativeLayout) rootView, binding_layoutNoNet, refresh, rvKx);
    }
    // Names the first unresolved id, checked in the order layoutNoNet, refresh, rv_kx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
