/*
 * Holds the three required children of the adapter_title_product_list_content layout, two image
 * views and a name text, under a RelativeLayout root. inflate creates the tree and defers to bind.
 * bind resolves clear_iv, name_tv and plus_iv in that order and builds the holder from them plus
 * the root, or throws naming the first id not found.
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

public final class AdapterTitleProductListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView plusIv;

  private AdapterTitleProductListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearIv, @NonNull TextView nameTv, @NonNull ImageView plusIv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.nameTv = nameTv;
    this.plusIv = plusIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleProductListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleProductListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView below is the single place
    // where the root joins parent.
    View root = inflater.inflate(R.layout.adapter_title_product_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleProductListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.clear_iv;
      // Each lookup returns null instead of throwing when the id is absent, which is why every
      // result is checked before the next step.
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      return new AdapterTitleProductListContentBinding((RelativeLayout) rootView, clearIv, nameTv,
          plusIv);
    }
    // Example: a row missing both clear_iv and plus_iv reports clear_iv, because the block exits
    // at the first failure and id never moves on to plus_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
