/*
 * Binds the adapter_data_center_device_parent layout: a LinearLayout root holding an arrow image,
 * name and load-more labels, two RelativeLayouts and two RecyclerViews. inflate builds the tree
 * with the parent's layout params, optionally adds it to the parent, then calls bind. bind looks
 * up all seven children by ID and fails on the first one missing. The returned object keeps those
 * views in final fields, so a caller that gets a binding back has every one of them non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterDataCenterDeviceParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout childRl;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RecyclerView rowRv;

  private AdapterDataCenterDeviceParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull RelativeLayout childRl, @NonNull RecyclerView dataRv,
      @NonNull TextView loadMoreTv, @NonNull TextView nameTv, @NonNull RelativeLayout parentRl,
      @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.childRl = childRl;
    this.dataRv = dataRv;
    this.loadMoreTv = loadMoreTv;
    this.nameTv = nameTv;
    this.parentRl = parentRl;
    this.rowRv = rowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataCenterDeviceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataCenterDeviceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent, since
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.adapter_data_center_device_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataCenterDeviceParentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // Each failed lookup jumps past the constructor call to the error path with id still holding
    // the ID just tried; the checks run in the order shown, so a layout missing both arrow_iv and
    // row_rv reports arrow_iv.
    missingId: {
      id = R.id.arrow_iv;
      // The found view is assigned to the declared type, so a view with this ID but of another
      // class throws ClassCastException rather than reaching the missing-view error.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.child_rl;
      RelativeLayout childRl = ViewBindings.findChildViewById(rootView, id);
      if (childRl == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.load_more_tv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.row_rv;
      RecyclerView rowRv = ViewBindings.findChildViewById(rootView, id);
      if (rowRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's top view to be
      // a LinearLayout.
      return new AdapterDataCenterDeviceParentBinding((LinearLayout) rootView, arrowIv, childRl,
          dataRv, loadMoreTv, nameTv, parentRl, rowRv);
    }
    // getResourceName turns the numeric ID into its resource name, of the form package:id/entry,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
