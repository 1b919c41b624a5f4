/*
 * Binds the activity_data_center_price_multi_item layout, a LinearLayout root that holds a
 * RecyclerView and the app's TitleLayout. inflate passes the new root to bind, which requires both
 * children and throws a NullPointerException naming the first missing id.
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
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityDataCenterPriceMultiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityDataCenterPriceMultiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterPriceMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterPriceMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams; the view is attached below only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_center_price_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterPriceMultiItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // This layout uses the id title_layout, while the multi-line layout uses titleLayout; they
      // are separate resource ids and cannot stand in for each other.
      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a wrong root class fails with a
      // ClassCastException.
      return new ActivityDataCenterPriceMultiItemBinding((LinearLayout) rootView, itemRv,
          titleLayout);
    }
    // id still holds whichever of the two lookups failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
