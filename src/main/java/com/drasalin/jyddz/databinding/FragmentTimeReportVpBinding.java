/*
 * Binds a LinearLayout page layout holding a RecyclerView and a SmartRefreshLayout, inflated from
 * R.layout.fragment_time_report_vp. inflate creates the tree and calls bind. bind finds
 * container_rv, then refresh, and returns a holder of final references. A missing id ends in a
 * NullPointerException naming it.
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

public final class FragmentTimeReportVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTimeReportVpBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTimeReportVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeReportVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_report_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeReportVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container_rv is checked before refresh, so when both are absent only container_rv is
      // reported.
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

      // Both children are found before the root cast, so a wrong root type shows up as
      // ClassCastException only after the ids pass.
      return new FragmentTimeReportVpBinding((LinearLayout) rootView, containerRv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
