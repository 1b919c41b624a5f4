/*
 * Gives typed access to the check_box image, the name_tv text and the ConstraintLayout root of the
 * adapter_home_product_child_item2 layout. Inflation passes the root to bind. bind looks up
 * check_box, casts the root into clView, then looks up name_tv, and only a full set reaches the
 * private constructor. AdapterHomeProductChildItemBinding has identical fields and lookups but
 * inflates adapter_home_product_child_item, so either binding can be passed where the same three
 * views are used.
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

public final class AdapterHomeProductChildItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView nameTv;

  private AdapterHomeProductChildItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ConstraintLayout clView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clView = clView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeProductChildItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeProductChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_home_product_child_item2, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeProductChildItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only check_box and name_tv can cause a break; if check_box is missing, id names it and
    // name_tv is never searched.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups, so a non-ConstraintLayout root throws
      // ClassCastException only if check_box was found.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView and clView are passed as the same object, so getRoot and clView always agree.
      return new AdapterHomeProductChildItem2Binding((ConstraintLayout) rootView, checkBox, clView,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
