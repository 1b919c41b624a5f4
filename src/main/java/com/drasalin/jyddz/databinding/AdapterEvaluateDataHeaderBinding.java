/*
 * Wraps the adapter_evaluate_data_header layout in a typed holder: inflate builds the view tree
 * and passes its root to bind, which finds five text views by id and stores them with the root.
 * With the constructor private, every instance comes from bind and holds only views that were
 * found.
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

public final class AdapterEvaluateDataHeaderBinding implements ViewBinding {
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

  private AdapterEvaluateDataHeaderBinding(@NonNull LinearLayout rootView,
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
  public static AdapterEvaluateDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent while attach stays false lets it give the root layout params
    // suited to that parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_evaluate_data_header, parent, false);
    // attachToParent true needs a non-null parent, or addView throws; the one-argument overload
    // passes null and false, so its root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateDataHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order with id set before each, so a miss reports the first view not
    // found: if price_tv and unit_tv were both absent, the error names price_tv.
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

      // The cast needs the layout's root to be a LinearLayout, else ClassCastException.
      return new AdapterEvaluateDataHeaderBinding((LinearLayout) rootView, dateTv, priceTv,
          remarkTv, unitTv, upDownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
