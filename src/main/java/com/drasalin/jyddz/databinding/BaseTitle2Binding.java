/*
 * Inflates or wraps the base_title_2 layout and holds typed references to five child views. Both
 * inflate overloads end in bind. bind looks up every field by id in a fixed order and reports the
 * first one missing. The RelativeLayout root is not a field of its own; it is reached only through
 * getRoot.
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

public final class BaseTitle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView textSizeIv;

  @NonNull
  public final TextView titleTv;

  private BaseTitle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivLandscape, @NonNull ImageView shareIv, @NonNull ImageView textSizeIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivLandscape = ivLandscape;
    this.shareIv = shareIv;
    this.textSizeIv = textSizeIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so this call returns the layout root; it is attached
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Each lookup runs only if all the previous ones succeeded. A layout missing iv_landscape
      // and share_iv reports only iv_landscape.
      id = R.id.iv_landscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.text_size_iv;
      ImageView textSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. So a root that is not a
      // RelativeLayout, but contains all five ids, fails with ClassCastException rather than the
      // missing-view error.
      return new BaseTitle2Binding((RelativeLayout) rootView, backIv, ivLandscape, shareIv,
          textSizeIv, titleTv);
    }
    // The message carries the resource name of the lookup that failed, for example
    // package:id/text_size_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
