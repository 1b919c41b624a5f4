/*
 * Binds seven views of the adapter_long_newsflash_time layout below a LinearLayout root: day,
 * month and week text, an arrow image, a loading text, and two RelativeLayout containers. inflate
 * builds the row and passes its root to bind, which checks the ids in this order: arrow_iv,
 * day_tv, item_rl, loading_tv, month_tv, no_net_rl, week_tv. bind returns a holder only when all
 * seven exist, and otherwise throws on the first absent id.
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
 * All public fields are final and set once in the constructor, so a holder always refers to the
 * views of a single inflated row.
 */
public final class AdapterLongNewsflashTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RelativeLayout noNetRl;

  @NonNull
  public final TextView weekTv;

  /**
   * Reached only from bind, after every lookup has returned a view that is not null.
   */
  private AdapterLongNewsflashTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView dayTv, @NonNull RelativeLayout itemRl,
      @NonNull TextView loadingTv, @NonNull TextView monthTv, @NonNull RelativeLayout noNetRl,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.dayTv = dayTv;
    this.itemRl = itemRl;
    this.loadingTv = loadingTv;
    this.monthTv = monthTv;
    this.noNetRl = noNetRl;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is returned detached and has no container layout
   * params.
   */
  @NonNull
  public static AdapterLongNewsflashTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLongNewsflashTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done by the explicit addView below, and
    // only when the flag is set.
    View root = inflater.inflate(R.layout.adapter_long_newsflash_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLongNewsflashTimeBinding bind(@NonNull View rootView) {
    // Keeps the id most recently tried, so the error path knows which view failed.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.item_rl;
      // This id is looked up under the root, so a RelativeLayout with this id must exist inside
      // the row, apart from the root itself.
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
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
      // ClassCastException at this point.
      return new AdapterLongNewsflashTimeBinding((LinearLayout) rootView, arrowIv, dayTv, itemRl,
          loadingTv, monthTv, noNetRl, weekTv);
    }
    // Example: if the first six lookups succeed and week_tv is absent, id is R.id.week_tv and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
