/*
 * Binds the adapter_price_more_amplitude layout, whose root is a ConstraintLayout, to typed
 * references for six text views and two plain views. It follows the same steps as the other
 * bindings: inflate, optionally attach by hand, then bind. bind resolves the views in the order
 * tv_name, tv_newprice, tv_qiye, tv_zd, tv_zd2, tv_zdf, view1, view6. It stops at and reports the
 * first id not found, or else returns the holder.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterPriceMoreAmplitudeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewprice;

  @NonNull
  public final TextView tvQiye;

  @NonNull
  public final TextView tvZd;

  @NonNull
  public final TextView tvZd2;

  @NonNull
  public final TextView tvZdf;

  /**
   * Typed as plain View, so callers reach only View methods without casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view6;

  private AdapterPriceMoreAmplitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvNewprice, @NonNull TextView tvQiye,
      @NonNull TextView tvZd, @NonNull TextView tvZd2, @NonNull TextView tvZdf,
      @NonNull View view1, @NonNull View view6) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNewprice = tvNewprice;
    this.tvQiye = tvQiye;
    this.tvZd = tvZd;
    this.tvZd2 = tvZd2;
    this.tvZdf = tvZdf;
    this.view1 = view1;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceMoreAmplitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceMoreAmplitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned for bind; attaching happens separately.
    View root = inflater.inflate(R.layout.adapter_price_more_amplitude, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceMoreAmplitudeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_name;
      // Looks only below the root, returning null when no descendant has this id.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newprice;
      TextView tvNewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewprice == null) {
        break missingId;
      }

      id = R.id.tv_qiye;
      TextView tvQiye = ViewBindings.findChildViewById(rootView, id);
      if (tvQiye == null) {
        break missingId;
      }

      id = R.id.tv_zd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      id = R.id.tv_zd2;
      TextView tvZd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZd2 == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdf == null) {
        break missingId;
      }

      id = R.id.view1;
      // Lookups after the text views still run only if all six text views were found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AdapterPriceMoreAmplitudeBinding((ConstraintLayout) rootView, tvName, tvNewprice,
          tvQiye, tvZd, tvZd2, tvZdf, view1, view6);
    }
    // For example, a layout missing only view6 gets through the first seven lookups and reports
    // view6's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
