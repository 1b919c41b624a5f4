/*
 * Binds six views of the adapter_newsflash_date layout below a LinearLayout root: an arrow image,
 * date and week text, a loading text, and two RelativeLayout containers. inflate builds the row
 * and hands its root to bind. bind looks up arrow_iv, date_tv, item_rl, loading_tv, no_net_rl and
 * week_tv in that order, and returns the holder only when every one is present.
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

/**
 * Has the same shape as AdapterLongNewsflashTimeBinding, except that it has one date_tv in place
 * of separate day and month text views.
 */
public final class AdapterNewsflashDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RelativeLayout noNetRl;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, so only bind builds instances, with all six views checked for null.
   */
  private AdapterNewsflashDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView dateTv, @NonNull RelativeLayout itemRl, @NonNull TextView loadingTv,
      @NonNull RelativeLayout noNetRl, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.dateTv = dateTv;
    this.itemRl = itemRl;
    this.loadingTv = loadingTv;
    this.noNetRl = noNetRl;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row comes back detached and without container layout params.
   */
  @NonNull
  public static AdapterNewsflashDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsflashDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params because attachToRoot is false; the
    // explicit addView handles attaching.
    View root = inflater.inflate(R.layout.adapter_newsflash_date, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsflashDateBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_rl;
      // Searched among the root's descendants, so a RelativeLayout with this id must exist inside
      // the row.
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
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

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws a
      // ClassCastException.
      return new AdapterNewsflashDateBinding((LinearLayout) rootView, arrowIv, dateTv, itemRl,
          loadingTv, noNetRl, weekTv);
    }
    // Example: if arrow_iv is found but date_tv is absent, bind stops at once, and the message
    // names date_tv while the remaining four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
