/*
 * Binds adapter_device_parent, which has the same seven child IDs and view types as the data
 * center device parent binding: an arrow image, two RelativeLayouts, two RecyclerViews and name
 * and load-more labels under a LinearLayout root. inflate creates the tree and calls bind. bind
 * finds every child by ID in a fixed order and throws on the first absent one, so any binding it
 * returns has all seven fields non-null.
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

public final class AdapterDeviceParentBinding implements ViewBinding {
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

  private AdapterDeviceParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull RelativeLayout childRl, @NonNull RecyclerView dataRv,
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
  public static AdapterDeviceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_device_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceParentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // id keeps the last ID tried when a break leaves the block; for example, if child_rl is
    // missing, arrow_iv passes and the error names child_rl, and later IDs are never checked.
    missingId: {
      id = R.id.arrow_iv;
      // A view found under this ID but of another class throws ClassCastException on assignment
      // instead of the missing-view error.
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

      // Reached only when all seven lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new AdapterDeviceParentBinding((LinearLayout) rootView, arrowIv, childRl, dataRv,
          loadMoreTv, nameTv, parentRl, rowRv);
    }
    // Converts the numeric ID to its package:id/entry resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
