/*
 * Binds the special-report fragment layout under a RelativeLayout root: a RecyclerView, a
 * SmartRefreshLayout and an included no-network section. inflate builds the tree from
 * R.layout.fragment_special_report and calls bind. bind checks each id in turn. For the included
 * section it hands the found view to LayoutNoNetBinding.bind, so callers get a nested binding
 * rather than a bare View. Any absent id stops the sequence and raises a NullPointerException
 * naming it.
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

public final class FragmentSpecialReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  /**
   * Nested binding built from the view found under R.id.layoutNoNet.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentSpecialReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView containerRv, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.layoutNoNet = layoutNoNet;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The nested bind runs before refresh is looked up, so an exception from
      // LayoutNoNetBinding.bind propagates ahead of any missing-refresh message.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentSpecialReportBinding((RelativeLayout) rootView, containerRv,
          binding_layoutNoNet, refresh);
    }
    // For example, with container_rv and layoutNoNet present but refresh absent, id is
    // R.id.refresh here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
