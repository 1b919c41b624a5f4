/*
 * Binds the fragment_info_list layout: a RecyclerView, a SmartRefreshLayout and an included
 * no-network layout, under a RelativeLayout root. inflate forwards the new tree to bind. bind
 * checks the ids in order and wraps the included view in its own binding before building this
 * holder. The nested binding lets callers reach the include's children through the layoutNoNet
 * field.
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
public final class FragmentInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView infoRv;

  /**
   * Holds a nested binding for the included layout, not the raw included view.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final SmartRefreshLayout refresher;

  private FragmentInfoListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView infoRv,
      @NonNull LayoutNoNetBinding layoutNoNet, @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.infoRv = infoRv;
    this.layoutNoNet = layoutNoNet;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, the explicit addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.info_rv;
      RecyclerView infoRv = ViewBindings.findChildViewById(rootView, id);
      if (infoRv == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      // Looked up as a plain View, because the include's root is only needed as input to the
      // nested binding's bind.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The nested binding is built before refresher is checked. Whatever LayoutNoNetBinding.bind
      // does with a bad include happens before a missing refresher could be reported.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentInfoListBinding((RelativeLayout) rootView, infoRv, binding_layoutNoNet,
          refresher);
    }
    // Reports only the first id that failed, in the order info_rv, layoutNoNet, refresher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
