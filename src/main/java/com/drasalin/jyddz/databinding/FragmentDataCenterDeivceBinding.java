/*
 * Binds R.layout.fragment_data_center_deivce, a RelativeLayout holding a TextView and a
 * RecyclerView, to two public fields. bind resolves both children and returns a binding only if
 * both exist; the inflate overloads create the tree first and then call bind.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentDataCenterDeivceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView parentRv;

  /**
   * Private, so the only path to an instance is bind, after both views have been found.
   */
  private FragmentDataCenterDeivceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView parentRv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.parentRv = parentRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterDeivceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterDeivceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand rather than through the inflater, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_data_center_deivce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterDeivceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The id empty_view is typed as a TextView here. Each layout decides its own view type, so
      // this must match this layout's XML.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      return new FragmentDataCenterDeivceBinding((RelativeLayout) rootView, emptyView, parentRv);
    }
    // If parent_rv is the missing one, empty_view was found and parent_rv's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
