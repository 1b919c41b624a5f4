/*
 * Gives typed access to the six children of the adapter_timely_price_show layout, whose root is a
 * LinearLayout: five text views and one plain View. Callers inflate through either overload, and
 * both reach bind. bind resolves the children in a fixed order and returns the holder only when
 * every one exists. The private constructor sets each view once in a final field.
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

public final class AdapterTimelyPriceShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  /**
   * Typed as plain View, so a widget of any kind with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  private AdapterTimelyPriceShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeTv, @NonNull View line, @NonNull TextView nameTv,
      @NonNull TextView percentTv, @NonNull TextView priceTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.line = line;
    this.nameTv = nameTv;
    this.percentTv = percentTv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimelyPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimelyPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_timely_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimelyPriceShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // run change_tv, line, name_tv, percent_tv, price_tv, time_tv, so the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.change_tv;
      // The result type is inferred from the variable, so a view with this id that is not a
      // TextView fails here with ClassCastException, not with a null.
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterTimelyPriceShowBinding((LinearLayout) rootView, changeTv, line, nameTv,
          percentTv, priceTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
