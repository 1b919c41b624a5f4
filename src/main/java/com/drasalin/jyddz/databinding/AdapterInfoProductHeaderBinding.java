/*
 * Gives typed access to the adapter_info_product_header layout: a RelativeLayout root with two
 * ImageViews and a TextView. The inflate overloads create the tree and hand it to bind. bind
 * resolves iv, product_title_iv and product_title_tv in that order and throws at the first one
 * missing.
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

public final class AdapterInfoProductHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView productTitleIv;

  @NonNull
  public final TextView productTitleTv;

  private AdapterInfoProductHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView productTitleIv, @NonNull TextView productTitleTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.productTitleIv = productTitleIv;
    this.productTitleTv = productTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; the later addView attaches and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_info_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoProductHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id changes before each lookup, so the break reports the exact failing view. For example, if
    // iv is found but product_title_iv is not, the message names product_title_iv and
    // product_title_tv is never checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.product_title_iv;
      ImageView productTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleIv == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      TextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      // This cast throws if the layout root is not a RelativeLayout.
      return new AdapterInfoProductHeaderBinding((RelativeLayout) rootView, iv, productTitleIv,
          productTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
