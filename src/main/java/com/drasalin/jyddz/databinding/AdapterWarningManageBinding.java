/*
 * Gives typed access to the rows of the adapter_warning_manage layout: a LinearLayout root, an
 * EasySwipeMenuLayout, content and delete containers, a delete label, and text views for the name
 * and the new, high and low prices. inflate creates the tree, and bind resolves eight children by
 * id in a fixed order before adding the root itself as priceWarningBg. The holder is built only
 * when every lookup succeeds; the first failure throws a NullPointerException carrying that view's
 * resource name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.drasalin.jyddz.R;

public final class AdapterWarningManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLv;

  @NonNull
  public final LinearLayout deleteLv;

  @NonNull
  public final TextView deleteTv;

  /**
   * The swipe container is checked like any other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final TextView highPriceTv;

  @NonNull
  public final TextView lowPriceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newPriceTv;

  /**
   * Same object as rootView: it is taken from the root, not found by id, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final LinearLayout priceWarningBg;

  private AdapterWarningManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLv, @NonNull LinearLayout deleteLv, @NonNull TextView deleteTv,
      @NonNull EasySwipeMenuLayout easySwipeMenuLayout, @NonNull TextView highPriceTv,
      @NonNull TextView lowPriceTv, @NonNull TextView nameTv, @NonNull TextView newPriceTv,
      @NonNull LinearLayout priceWarningBg) {
    this.rootView = rootView;
    this.contentLv = contentLv;
    this.deleteLv = deleteLv;
    this.deleteTv = deleteTv;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.highPriceTv = highPriceTv;
    this.lowPriceTv = lowPriceTv;
    this.nameTv = nameTv;
    this.newPriceTv = newPriceTv;
    this.priceWarningBg = priceWarningBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWarningManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWarningManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches. Attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_warning_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWarningManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The order of lookups decides which id is reported when several are absent: content_lv,
    // delete_lv, delete_tv, easySwipeMenuLayout, high_price_tv, low_price_tv, name_tv,
    // new_price_tv.
    missingId: {
      id = R.id.content_lv;
      LinearLayout contentLv = ViewBindings.findChildViewById(rootView, id);
      if (contentLv == null) {
        break missingId;
      }

      id = R.id.delete_lv;
      LinearLayout deleteLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteLv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.easySwipeMenuLayout;
      EasySwipeMenuLayout easySwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (easySwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.high_price_tv;
      TextView highPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highPriceTv == null) {
        break missingId;
      }

      id = R.id.low_price_tv;
      TextView lowPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.new_price_tv;
      TextView newPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTv == null) {
        break missingId;
      }

      // Not looked up, so it cannot reach the missing-view branch. If the root is not a
      // LinearLayout, this cast throws ClassCastException instead.
      LinearLayout priceWarningBg = (LinearLayout) rootView;

      return new AdapterWarningManageBinding((LinearLayout) rootView, contentLv, deleteLv, deleteTv,
          easySwipeMenuLayout, highPriceTv, lowPriceTv, nameTv, newPriceTv, priceWarningBg);
    }
    // Example: a row lacking both delete_tv and name_tv breaks at delete_tv, the third lookup, so
    // only delete_tv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
