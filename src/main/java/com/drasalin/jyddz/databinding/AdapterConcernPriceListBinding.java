/*
 * Gives typed access to the nineteen required views of the adapter_concern_price_list layout,
 * whose root is a ConstraintLayout: two ImageViews, itemSelect and iv1, and seventeen TextViews.
 * Its fields match AdapterConcernPriceList2Binding minus iv2. Both inflate methods finish in bind,
 * which can also wrap a view inflated elsewhere. bind constructs an instance only once each of the
 * nineteen lookups has found its view.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterConcernPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeft3;

  @NonNull
  public final TextView tvRightLeft1;

  @NonNull
  public final TextView tvRightLeft11;

  @NonNull
  public final TextView tvRightLeft2;

  @NonNull
  public final TextView tvRightLeft22;

  @NonNull
  public final TextView tvRightLeft3;

  @NonNull
  public final TextView tvRightLeft33;

  @NonNull
  public final TextView tvRightRight1;

  @NonNull
  public final TextView tvRightRight11;

  @NonNull
  public final TextView tvRightRight2;

  @NonNull
  public final TextView tvRightRight22;

  @NonNull
  public final TextView tvRightRight3;

  @NonNull
  public final TextView tvRightRight33;

  /**
   * Private, so the only way to get an instance is bind, which supplies these views already
   * checked for null.
   */
  private AdapterConcernPriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSelect, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull ImageView iv1, @NonNull TextView tvLeft1, @NonNull TextView tvLeft2,
      @NonNull TextView tvLeft3, @NonNull TextView tvRightLeft1, @NonNull TextView tvRightLeft11,
      @NonNull TextView tvRightLeft2, @NonNull TextView tvRightLeft22,
      @NonNull TextView tvRightLeft3, @NonNull TextView tvRightLeft33,
      @NonNull TextView tvRightRight1, @NonNull TextView tvRightRight11,
      @NonNull TextView tvRightRight2, @NonNull TextView tvRightRight22,
      @NonNull TextView tvRightRight3, @NonNull TextView tvRightRight33) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.iv1 = iv1;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeft3 = tvLeft3;
    this.tvRightLeft1 = tvRightLeft1;
    this.tvRightLeft11 = tvRightLeft11;
    this.tvRightLeft2 = tvRightLeft2;
    this.tvRightLeft22 = tvRightLeft22;
    this.tvRightLeft3 = tvRightLeft3;
    this.tvRightLeft33 = tvRightLeft33;
    this.tvRightRight1 = tvRightRight1;
    this.tvRightRight11 = tvRightRight11;
    this.tvRightRight2 = tvRightRight2;
    this.tvRightRight22 = tvRightRight22;
    this.tvRightRight3 = tvRightRight3;
    this.tvRightRight33 = tvRightRight33;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, cast but otherwise unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConcernPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConcernPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The parent only shapes layout params, and the
    // explicit addView attaches the root afterwards, so a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_concern_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConcernPriceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns every null lookup into a jump past the constructor to the exception,
    // so no partial binding is created.
    missingId: {
      id = R.id.itemSelect;
      // The target type comes from this assignment, because findChildViewById is generic. An id
      // that resolves to a view that is not an ImageView throws ClassCastException here rather
      // than taking the missing-view path.
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_left1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_left3;
      TextView tvLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft3 == null) {
        break missingId;
      }

      // Right-hand views are checked in pairs, the single-digit id before its doubled one, and the
      // first absent id in this order is the one reported.
      id = R.id.tv_right_left1;
      TextView tvRightLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_right_left11;
      TextView tvRightLeft11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft11 == null) {
        break missingId;
      }

      id = R.id.tv_right_left2;
      TextView tvRightLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_right_left22;
      TextView tvRightLeft22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft22 == null) {
        break missingId;
      }

      id = R.id.tv_right_left3;
      TextView tvRightLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_right_left33;
      TextView tvRightLeft33 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft33 == null) {
        break missingId;
      }

      id = R.id.tv_right_right1;
      TextView tvRightRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_right11;
      TextView tvRightRight11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight11 == null) {
        break missingId;
      }

      id = R.id.tv_right_right2;
      TextView tvRightRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_right22;
      TextView tvRightRight22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight22 == null) {
        break missingId;
      }

      id = R.id.tv_right_right3;
      TextView tvRightRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_right33;
      TextView tvRightRight33 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight33 == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new AdapterConcernPriceListBinding((ConstraintLayout) rootView, itemSelect, itemTime,
          itemTitle, iv1, tvLeft1, tvLeft2, tvLeft3, tvRightLeft1, tvRightLeft11, tvRightLeft2,
          tvRightLeft22, tvRightLeft3, tvRightLeft33, tvRightRight1, tvRightRight11, tvRightRight2,
          tvRightRight22, tvRightRight3, tvRightRight33);
    }
    // getResourceName turns the stored int id back into a full package:type/entry name. For
    // example, if tv_right_right11 is the first absent view, the message ends with the entry
    // tv_right_right11 under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
