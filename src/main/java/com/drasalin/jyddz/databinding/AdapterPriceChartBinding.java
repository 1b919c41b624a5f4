/*
 * Binds the adapter_price_chart layout, whose root is a LinearLayout, to references for the root
 * and three text views. The inflate overloads inflate the layout, optionally attach it by hand,
 * and then call bind. bind reuses the root as itemRl and looks up the text views in the order
 * offerday_tv, price_tv, remarks_tv, throwing on the first one absent.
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

public final class AdapterPriceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout and holds the root object, the same one getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRl;

  @NonNull
  public final TextView offerdayTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView remarksTv;

  private AdapterPriceChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRl,
      @NonNull TextView offerdayTv, @NonNull TextView priceTv, @NonNull TextView remarksTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.offerdayTv = offerdayTv;
    this.priceTv = priceTv;
    this.remarksTv = remarksTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_price_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById checks only the root's descendants.
      // A root of another type throws ClassCastException here, before any id is set.
      LinearLayout itemRl = (LinearLayout) rootView;

      id = R.id.offerday_tv;
      TextView offerdayTv = ViewBindings.findChildViewById(rootView, id);
      if (offerdayTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      // Reached only if offerday_tv was found, so a layout missing both price_tv and remarks_tv
      // reports price_tv.
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      return new AdapterPriceChartBinding((LinearLayout) rootView, itemRl, offerdayTv, priceTv,
          remarksTv);
    }
    // For example, if remarks_tv alone is missing, id still holds R.id.remarks_tv from the last
    // assignment, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
