/*
 * Gives typed access to the views of the adapter_home_product_child_item_nochex layout, whose root
 * is a ConstraintLayout. Inflation passes that root to bind. bind searches for cl, erji_tv, iv1
 * and tv1 in that order and takes clView from the root without a lookup. The private constructor
 * is reached only when all four lookups succeed. Once built, the binding keeps the same view
 * objects, so an adapter can reuse it across rebinds.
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

public final class AdapterHomeProductChildItemNochexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl ID below the root, unlike clView, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The root itself, as getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView erjiTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  private AdapterHomeProductChildItemNochexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clView, @NonNull TextView erjiTv,
      @NonNull ImageView iv1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cl = cl;
    this.clView = clView;
    this.erjiTv = erjiTv;
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeProductChildItemNochexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeProductChildItemNochexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the ConstraintLayout root of this layout.
    View root = inflater.inflate(R.layout.adapter_home_product_child_item_nochex, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeProductChildItemNochexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in order cl, erji_tv, iv1, tv1; for example, with iv1 absent, id names iv1 and
    // tv1 is never searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Cast after the cl lookup succeeds; a root of another type throws ClassCastException here
      // before erji_tv is searched.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.erji_tv;
      TextView erjiTv = ViewBindings.findChildViewById(rootView, id);
      if (erjiTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The generic lookup casts to ImageView on assignment, so a view with this ID of another
      // class throws ClassCastException.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView and clView are the same object, and the other four fields are the views found by
      // ID.
      return new AdapterHomeProductChildItemNochexBinding((ConstraintLayout) rootView, cl, clView,
          erjiTv, iv1, tv1);
    }
    // Converts the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
