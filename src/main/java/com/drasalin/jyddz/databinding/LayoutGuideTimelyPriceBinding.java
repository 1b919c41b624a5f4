/*
 * Binds a layout with a RelativeLayout root and two required image views. inflate builds the tree
 * detached and attaches it only on request; bind then looks up both images in turn and returns an
 * instance only if both exist, otherwise throwing with the first missing id's name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutGuideTimelyPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPriceText;

  private LayoutGuideTimelyPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrice, @NonNull ImageView ivPriceText) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivPriceText = ivPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTimelyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTimelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root itself goes to bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_timely_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTimelyPriceBinding bind(@NonNull View rootView) {
    int id;
    // iv_price is looked up before iv_price_text; when both are missing the message names
    // iv_price.
    missingId: {
      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_price_text;
      ImageView ivPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceText == null) {
        break missingId;
      }

      // Casting the root waits until both images are found, so a wrong root type surfaces only
      // then.
      return new LayoutGuideTimelyPriceBinding((RelativeLayout) rootView, ivPrice, ivPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
