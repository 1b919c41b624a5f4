/*
 * Wraps the adapter_evaluate_data_right layout: inflate creates the tree, then bind fetches the
 * date, price, remark, unit and up-down text views by id and keeps them with the LinearLayout
 * root. Its fields match those of the data-header binding one for one, though each binding
 * inflates and checks its own layout.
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

public final class AdapterEvaluateDataRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView upDownTv;

  private AdapterEvaluateDataRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView priceTv, @NonNull TextView remarkTv,
      @NonNull TextView unitTv, @NonNull TextView upDownTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.priceTv = priceTv;
    this.remarkTv = remarkTv;
    this.unitTv = unitTv;
    this.upDownTv = upDownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateDataRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateDataRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only borrows the parent for the root's layout
    // params; a true attachToParent then adds the root by hand and fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_evaluate_data_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateDataRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, looks the view up among the root's descendants and breaks out on null, so
    // the value left in id is the first one missing, with date_tv checked first and up_down_tv
    // last.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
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

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      return new AdapterEvaluateDataRightBinding((LinearLayout) rootView, dateTv, priceTv,
          remarkTv, unitTv, upDownTv);
    }
    // Reached only after a break; getResourceName turns the int id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
