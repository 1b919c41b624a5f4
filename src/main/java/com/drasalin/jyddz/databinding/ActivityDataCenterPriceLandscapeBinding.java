/*
 * Binds the eight required child views of the activity_data_center_price_landscape layout, whose
 * root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind finds
 * each id in turn and stops at the first absent one; otherwise it builds an immutable binding that
 * holds every reference. Two fields use custom widget types, the charting library's LineChart and
 * the app's PriceUpDownPopView, so the layout elements must be those classes for the typed lookups
 * to succeed.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public final class ActivityDataCenterPriceLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final TextView compareTv;

  @NonNull
  public final TextView nameTv;

  /**
   * An app-specific widget type; the binding holds it like any other view and calls none of its
   * methods.
   */
  @NonNull
  public final PriceUpDownPopView pricePopView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView upDownPercentTv;

  @NonNull
  public final TextView upDownTv;

  private ActivityDataCenterPriceLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull LineChart chartView, @NonNull TextView compareTv,
      @NonNull TextView nameTv, @NonNull PriceUpDownPopView pricePopView,
      @NonNull TextView priceTv, @NonNull TextView upDownPercentTv, @NonNull TextView upDownTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chartView = chartView;
    this.compareTv = compareTv;
    this.nameTv = nameTv;
    this.pricePopView = pricePopView;
    this.priceTv = priceTv;
    this.upDownPercentTv = upDownPercentTv;
    this.upDownTv = upDownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterPriceLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterPriceLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment is left to the check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_data_center_price_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterPriceLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both back_iv and name_tv are missing, only
      // back_iv appears in the exception.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chart_view;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.compare_tv;
      TextView compareTv = ViewBindings.findChildViewById(rootView, id);
      if (compareTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_pop_view;
      PriceUpDownPopView pricePopView = ViewBindings.findChildViewById(rootView, id);
      if (pricePopView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.up_down_percent_tv;
      TextView upDownPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownPercentTv == null) {
        break missingId;
      }

      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view message.
      return new ActivityDataCenterPriceLandscapeBinding((LinearLayout) rootView, backIv, chartView,
          compareTv, nameTv, pricePopView, priceTv, upDownPercentTv, upDownTv);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
