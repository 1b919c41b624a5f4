/*
 * Wraps the adapter_evaluate_price_chart layout: inflate builds it and bind looks up offerday_tv
 * and price_tv, storing them with the LinearLayout root. The itemRl field is not looked up by id
 * but is the root view itself, so itemRl and getRoot() refer to the same object.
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

public final class AdapterEvaluatePriceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRl;

  @NonNull
  public final TextView offerdayTv;

  @NonNull
  public final TextView priceTv;

  private AdapterEvaluatePriceChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRl, @NonNull TextView offerdayTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.offerdayTv = offerdayTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluatePriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluatePriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluatePriceChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast rather than by id, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout itemRl = (LinearLayout) rootView;

      // offerday_tv is checked before price_tv, so if both are absent the message names
      // offerday_tv.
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

      return new AdapterEvaluatePriceChartBinding((LinearLayout) rootView, itemRl, offerdayTv,
          priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
