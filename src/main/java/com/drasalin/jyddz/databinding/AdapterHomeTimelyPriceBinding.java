/*
 * Gives typed access to the adapter_home_timely_price layout: a LinearLayout root with four
 * TextViews. bind finds the four children by id in a fixed order and stops at the first one
 * absent. The root is exposed twice, as getRoot and as timelyPriceRl. Both inflate overloads route
 * through bind, so all construction goes through the same checks.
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

public final class AdapterHomeTimelyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUpdownPercentTv;

  @NonNull
  public final TextView priceUpdownTv;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout timelyPriceRl;

  private AdapterHomeTimelyPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView priceUpdownPercentTv,
      @NonNull TextView priceUpdownTv, @NonNull LinearLayout timelyPriceRl) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.priceUpdownPercentTv = priceUpdownPercentTv;
    this.priceUpdownTv = priceUpdownTv;
    this.timelyPriceRl = timelyPriceRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTimelyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTimelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to it afterwards on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_timely_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTimelyPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run name_tv, price_tv, price_updown_percent_tv, then price_updown_tv. Only the first
    // missing one is reported, so if both price_tv and price_updown_tv are absent the message
    // names price_tv.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_updown_percent_tv;
      TextView priceUpdownPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUpdownPercentTv == null) {
        break missingId;
      }

      id = R.id.price_updown_tv;
      TextView priceUpdownTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUpdownTv == null) {
        break missingId;
      }

      // No lookup is made for this field, since findChildViewById searches only the root's
      // children and could not match the root itself. A root that is not a LinearLayout fails this
      // cast.
      LinearLayout timelyPriceRl = (LinearLayout) rootView;

      return new AdapterHomeTimelyPriceBinding((LinearLayout) rootView, nameTv, priceTv,
          priceUpdownPercentTv, priceUpdownTv, timelyPriceRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
