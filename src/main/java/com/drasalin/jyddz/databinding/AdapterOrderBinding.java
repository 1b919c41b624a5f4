/*
 * Binds the adapter_order layout, whose root is a RelativeLayout, to references for the root and
 * two text views. Both inflate overloads pass the inflated root to bind. bind throws, naming the
 * missing id, if either text view is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  private AdapterOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull TextView nameTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // itemRl is the root itself, so itemRl and getRoot() give the same object. A root of another
      // type makes this cast throw ClassCastException before any lookup runs.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.name_tv;
      // name_tv is looked up before price_tv, so when both are absent the error names name_tv.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new AdapterOrderBinding((RelativeLayout) rootView, itemRl, nameTv, priceTv);
    }
    // id here is either name_tv or price_tv, the only ids assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
