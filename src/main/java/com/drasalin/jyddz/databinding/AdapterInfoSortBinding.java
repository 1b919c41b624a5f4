/*
 * Gives typed access to the adapter_info_sort layout: a RelativeLayout root with an ImageView and
 * a TextView. The root is exposed both through getRoot and as item. bind takes item from the root,
 * then finds the two children by id, throwing at the first one missing. Both inflate overloads
 * route through bind.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterInfoSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final TextView nameTv;

  private AdapterInfoSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView labelIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.item = item;
    this.labelIv = labelIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The view is added afterwards on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_info_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // item is the root itself, taken before any id is assigned, because findChildViewById
      // searches only children and could not match it. A root that is not a RelativeLayout throws
      // here, before label_iv is checked.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The first two arguments are the same RelativeLayout.
      return new AdapterInfoSortBinding((RelativeLayout) rootView, item, labelIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
