/*
 * Binds the layout_no_net layout: a RelativeLayout root, exposed as placeholderRl, together with a
 * text view and an image view. inflate creates the tree and passes it to bind, which requires both
 * child ids and throws, naming the first one missing.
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

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final ImageView placeholderIv;

  /**
   * Same RelativeLayout as the root; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout placeholderRl;

  private LayoutNoNetBinding(@NonNull RelativeLayout rootView, @NonNull TextView noNetTv,
      @NonNull ImageView placeholderIv, @NonNull RelativeLayout placeholderRl) {
    this.rootView = rootView;
    this.noNetTv = noNetTv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_net_tv;
      TextView noNetTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      // Child lookups skip the root, so it is cast. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout placeholderRl = (RelativeLayout) rootView;

      return new LayoutNoNetBinding((RelativeLayout) rootView, noNetTv, placeholderIv,
          placeholderRl);
    }
    // If no_net_tv is missing, the checks stop at once, so placeholder_iv is never looked up and
    // the message names no_net_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
