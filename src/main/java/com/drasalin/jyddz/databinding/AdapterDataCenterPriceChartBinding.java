/*
 * Binds the adapter_data_center_price_chart layout, a LinearLayout row with four TextViews:
 * limitTv, offerdayTv, priceTv and remarkTv. inflate creates the tree and passes it to bind. bind
 * takes the root itself as itemRl and looks up the four labels by ID, throwing on the first
 * missing one.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterDataCenterPriceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view object as rootView, exposed under the name itemRl.
   */
  @NonNull
  public final LinearLayout itemRl;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView offerdayTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView remarkTv;

  private AdapterDataCenterPriceChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRl, @NonNull TextView limitTv, @NonNull TextView offerdayTv,
      @NonNull TextView priceTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.limitTv = limitTv;
    this.offerdayTv = offerdayTv;
    this.priceTv = priceTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataCenterPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataCenterPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.adapter_data_center_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataCenterPriceChartBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      // itemRl needs no lookup because it is the root; this cast runs before any ID check, so a
      // non-LinearLayout root throws ClassCastException even when every label exists.
      LinearLayout itemRl = (LinearLayout) rootView;

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.offerday_tv;
      TextView offerdayTv = ViewBindings.findChildViewById(rootView, id);
      if (offerdayTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      return new AdapterDataCenterPriceChartBinding((LinearLayout) rootView, itemRl, limitTv,
          offerdayTv, priceTv, remarkTv);
    }
    // Reached only by a break, with id naming the lookup that failed; for example, if price_tv is
    // absent, limit_tv and offerday_tv pass and the message names price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
