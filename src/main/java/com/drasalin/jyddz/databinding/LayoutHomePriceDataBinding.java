/*
 * Wraps one inflated price-data panel and keeps direct references to its views, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id, casts the root, and calls
 * the private constructor only when every lookup has succeeded. A missing child ends bind with a
 * NullPointerException that names its resource, so a returned binding never holds a null view. The
 * fields are final and set once, so a fresh tree needs a fresh binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutHomePriceDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * homePriceDataLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout homePriceDataLl;

  @NonNull
  public final TextView priceDataExpandTv;

  @NonNull
  public final TextView priceDataUpdateTimeTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  private LayoutHomePriceDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout fieldLl, @NonNull TextView headTv,
      @NonNull LinearLayout homePriceDataLl, @NonNull TextView priceDataExpandTv,
      @NonNull TextView priceDataUpdateTimeTv, @NonNull LinearLayout rowLl,
      @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.dataRv = dataRv;
    this.fieldLl = fieldLl;
    this.headTv = headTv;
    this.homePriceDataLl = homePriceDataLl;
    this.priceDataExpandTv = priceDataExpandTv;
    this.priceDataUpdateTimeTv = priceDataUpdateTimeTv;
    this.rowLl = rowLl;
    this.rowRv = rowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePriceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that parent, but attaches it
   * only afterwards and only when attachToParent is true; a true flag therefore needs a non-null
   * parent, because parent.addView is called directly.
   */
  @NonNull
  public static LayoutHomePriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_price_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePriceDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    // Lookups run in a fixed order and the first missing child wins: if both data_rv and row_rv
    // are absent, the error names data_rv.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.field_ll;
      LinearLayout fieldLl = ViewBindings.findChildViewById(rootView, id);
      if (fieldLl == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // The root itself serves as homePriceDataLl. findChildViewById searches only below the root,
      // so the root is cast instead of looked up, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout homePriceDataLl = (LinearLayout) rootView;

      id = R.id.price_data_expand_tv;
      TextView priceDataExpandTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDataExpandTv == null) {
        break missingId;
      }

      id = R.id.price_data_update_time_tv;
      TextView priceDataUpdateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDataUpdateTimeTv == null) {
        break missingId;
      }

      id = R.id.row_ll;
      LinearLayout rowLl = ViewBindings.findChildViewById(rootView, id);
      if (rowLl == null) {
        break missingId;
      }

      id = R.id.row_rv;
      RecyclerView rowRv = ViewBindings.findChildViewById(rootView, id);
      if (rowRv == null) {
        break missingId;
      }

      return new LayoutHomePriceDataBinding((LinearLayout) rootView, containerLl, dataRv, fieldLl,
          headTv, homePriceDataLl, priceDataExpandTv, priceDataUpdateTimeTv, rowLl, rowRv);
    }
    // getResourceName returns the full package:type/entry name, so a missing row_rv is reported in
    // the form package:id/row_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
