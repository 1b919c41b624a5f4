/*
 * Binds the adapter_newsflash_product layout, whose root is a LinearLayout, to typed references
 * for six views inside it, plus the root itself as itemLl. Both inflate overloads inflate the
 * layout and hand it to bind. bind resolves the views by id in a fixed order and either returns
 * the holder or throws, naming the first id it could not find.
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

public final class AdapterNewsflashProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView flagIv;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout noNetRl;

  @NonNull
  public final RelativeLayout productRl;

  private AdapterNewsflashProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView flagIv, @NonNull LinearLayout itemLl,
      @NonNull TextView loadingTv, @NonNull TextView nameTv, @NonNull RelativeLayout noNetRl,
      @NonNull RelativeLayout productRl) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.flagIv = flagIv;
    this.itemLl = itemLl;
    this.loadingTv = loadingTv;
    this.nameTv = nameTv;
    this.noNetRl = noNetRl;
    this.productRl = productRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsflashProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsflashProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the root is returned and any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_newsflash_product, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsflashProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      // itemLl is taken by casting the root rather than by a lookup, since findChildViewById
      // searches only below the root. id is not set here, so a later failure still reports the id
      // of the lookup that failed.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_net_rl;
      RelativeLayout noNetRl = ViewBindings.findChildViewById(rootView, id);
      if (noNetRl == null) {
        break missingId;
      }

      id = R.id.product_rl;
      RelativeLayout productRl = ViewBindings.findChildViewById(rootView, id);
      if (productRl == null) {
        break missingId;
      }

      return new AdapterNewsflashProductBinding((LinearLayout) rootView, arrowIv, flagIv, itemLl,
          loadingTv, nameTv, noNetRl, productRl);
    }
    // Names only the first missing view. For example, if flag_iv is absent, arrow_iv has already
    // been found and the lookups for loading_tv, name_tv, no_net_rl and product_rl never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
