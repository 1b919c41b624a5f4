/*
 * Gives typed access to the arrow image, count and name texts, divider and RelativeLayout root of
 * the adapter_home_product_parent layout. Both inflate overloads end in bind. bind looks up
 * arrow_iv, cnt_tv, line and name_tv in that order, then takes rootRl from the root itself. Only a
 * full set reaches the private constructor. The stored references never change, so callers update
 * the arrow, count and name of a row through one binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterHomeProductParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView cntTv;

  /**
   * Typed as plain View, so any view with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  /**
   * Same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final RelativeLayout rootRl;

  private AdapterHomeProductParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView cntTv, @NonNull View line,
      @NonNull TextView nameTv, @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.cntTv = cntTv;
    this.line = line;
    this.nameTv = nameTv;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeProductParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeProductParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind works on this layout's root and never on the parent.
    View root = inflater.inflate(R.layout.adapter_home_product_parent, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeProductParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id on the first missing view in the order arrow_iv, cnt_tv, line, name_tv;
    // for example, with cnt_tv absent, line and name_tv are never searched.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cnt_tv;
      TextView cntTv = ViewBindings.findChildViewById(rootView, id);
      if (cntTv == null) {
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

      // The root cast runs only after all four lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      // rootView and rootRl receive the same object, so getRoot and rootRl always agree.
      return new AdapterHomeProductParentBinding((RelativeLayout) rootView, arrowIv, cntTv, line,
          nameTv, rootRl);
    }
    // Maps the ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
