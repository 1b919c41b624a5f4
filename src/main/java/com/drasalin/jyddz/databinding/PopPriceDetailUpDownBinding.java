/*
 * Binds the pop_price_detail_up_down layout: a LinearLayout root with five TextViews, each found
 * by id and kept in a final field. bind checks them in the order date_tv, price_name_tv, price_tv,
 * up_down_percent_tv, up_down_tv, and throws at the first one that is absent, so a returned
 * binding never has a null view. The inflate overloads only create the tree and then call bind.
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

public final class PopPriceDetailUpDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView priceNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView upDownPercentTv;

  @NonNull
  public final TextView upDownTv;

  /**
   * Takes the views that bind has already checked; because this constructor is private, bind is
   * the only way to build an instance.
   */
  private PopPriceDetailUpDownBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView priceNameTv, @NonNull TextView priceTv,
      @NonNull TextView upDownPercentTv, @NonNull TextView upDownTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.priceNameTv = priceNameTv;
    this.priceTv = priceTv;
    this.upDownPercentTv = upDownPercentTv;
    this.upDownTv = upDownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPriceDetailUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPriceDetailUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot stays false and the add happens below when
    // requested. If attachToParent is true and parent is null, that add throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_price_detail_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPriceDetailUpDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on break id names the view that failed. For
      // example, if price_tv and up_down_tv are both absent, the search stops at price_tv and the
      // last two lookups never run.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.price_name_tv;
      TextView priceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.up_down_percent_tv;
      TextView upDownPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownPercentTv == null) {
        break missingId;
      }

      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      return new PopPriceDetailUpDownBinding((LinearLayout) rootView, dateTv, priceNameTv, priceTv,
          upDownPercentTv, upDownTv);
    }
    // Names only the single id that stopped the lookups, e.g. "com.drasalin.jyddz:id/price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
