/*
 * Gives typed access to the views of the adapter_attention_product_header layout, a LinearLayout
 * root with six required children. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and throws on the first one
 * it cannot find, so a built instance holds no null view.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterAttentionProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RelativeLayout noNetRl;

  @NonNull
  public final TextView titleTv;

  private AdapterAttentionProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView blackIv, @NonNull View bottomLine,
      @NonNull TextView loadingTv, @NonNull RelativeLayout noNetRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.blackIv = blackIv;
    this.bottomLine = bottomLine;
    this.loadingTv = loadingTv;
    this.noNetRl = noNetRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params that suit it, but attachment stays false
    // here and is done by the explicit addView below. If attachToParent is true, the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_attention_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionProductHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a run in
    // which all six lookups succeed reaches the return.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.black_iv;
      ImageView blackIv = ViewBindings.findChildViewById(rootView, id);
      if (blackIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.no_net_rl;
      RelativeLayout noNetRl = ViewBindings.findChildViewById(rootView, id);
      if (noNetRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterAttentionProductHeaderBinding((LinearLayout) rootView, arrowIv, blackIv,
          bottomLine, loadingTv, noNetRl, titleTv);
    }
    // id still holds the lookup that returned null, so the message names the first absent view in
    // lookup order: if black_iv and title_tv are both absent, only black_iv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
