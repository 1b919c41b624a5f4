/*
 * Binds the pop_attention_type layout: a LinearLayout root and two TextViews found by id. inflate
 * creates the tree and passes it to bind, which looks the children up in a fixed order and stops
 * at the first one that is absent. As a result, a binding always holds every view or is never
 * returned.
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

public final class PopAttentionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so containerLl and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTime;

  private PopAttentionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView tvProduct, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.tvProduct = tvProduct;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAttentionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAttentionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only borrows parent's layout
    // params; the view is added by hand below.
    View root = inflater.inflate(R.layout.pop_attention_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAttentionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout containerLl = (LinearLayout) rootView;

      // If both tv_product and tv_time are absent, only tv_product is reported, because id still
      // holds it when the block is left.
      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopAttentionTypeBinding((LinearLayout) rootView, containerLl, tvProduct, tvTime);
    }
    // getResourceName maps the id of the first missing view to a name such as
    // "com.drasalin.jyddz:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
