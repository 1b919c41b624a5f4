/*
 * Binds the views of one timely-price panel under a RelativeLayout root: two LinearLayouts, an
 * ImageView, a SuperTextView and a TpriceRecycleview. The inflate overloads build the tree from
 * the layout resource and pass it to bind. bind looks up five children by id, takes the root
 * itself as timelyPriceRl, and constructs the binding only after all of them are found. A missing
 * child makes bind throw a NullPointerException with that id's resource name, so no field of a
 * returned binding is null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TpriceRecycleview;

public final class LayoutHomeTimelyPriceBinding implements ViewBinding {
  /**
   * Shared with timelyPriceRl; both refer to the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final SuperTextView timelyPriceMenu;

  @NonNull
  public final RelativeLayout timelyPriceRl;

  @NonNull
  public final TpriceRecycleview timelyPriceRv;

  private LayoutHomeTimelyPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgLl, @NonNull ImageView ivTips, @NonNull LinearLayout llHint,
      @NonNull SuperTextView timelyPriceMenu, @NonNull RelativeLayout timelyPriceRl,
      @NonNull TpriceRecycleview timelyPriceRv) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.ivTips = ivTips;
    this.llHint = llHint;
    this.timelyPriceMenu = timelyPriceMenu;
    this.timelyPriceRl = timelyPriceRl;
    this.timelyPriceRv = timelyPriceRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTimelyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTimelyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. The explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_timely_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTimelyPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    // The first missing id wins: if img_ll and timely_price_rv are both absent, img_ll is named.
    missingId: {
      id = R.id.img_ll;
      LinearLayout imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.timely_price_menu;
      SuperTextView timelyPriceMenu = ViewBindings.findChildViewById(rootView, id);
      if (timelyPriceMenu == null) {
        break missingId;
      }

      // Cast instead of searched, because findChildViewById looks only below the root. The cast
      // throws ClassCastException if the root is not a RelativeLayout, after the first four
      // lookups have already run.
      RelativeLayout timelyPriceRl = (RelativeLayout) rootView;

      id = R.id.timely_price_rv;
      TpriceRecycleview timelyPriceRv = ViewBindings.findChildViewById(rootView, id);
      if (timelyPriceRv == null) {
        break missingId;
      }

      return new LayoutHomeTimelyPriceBinding((RelativeLayout) rootView, imgLl, ivTips, llHint,
          timelyPriceMenu, timelyPriceRl, timelyPriceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
