/*
 * Binds the activity_price_landscape layout, a LinearLayout root with eight required child views,
 * into one holder. Six of the ids and classes match ActivityPriceChartBinding: chart_view,
 * name_tv, price_pop_view, price_tv, up_down_percent_tv and up_down_tv. back_iv and compare_tv are
 * added here. inflate builds the tree and passes it to bind, which looks up each view in order and
 * throws at the first missing one.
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

public final class ActivityPriceLandscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so the layout root must be of that class.
   */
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

  @NonNull
  public final PriceUpDownPopView pricePopView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView upDownPercentTv;

  @NonNull
  public final TextView upDownTv;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has found its
   * view.
   */
  private ActivityPriceLandscapeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LineChart chartView, @NonNull TextView compareTv, @NonNull TextView nameTv,
      @NonNull PriceUpDownPopView pricePopView, @NonNull TextView priceTv,
      @NonNull TextView upDownPercentTv, @NonNull TextView upDownTv) {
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
  public static ActivityPriceLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind expects. Adding to
    // parent is done below, only when attachToParent is true, and fails with NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_price_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceLandscapeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // The order runs from back_iv to up_down_tv. A view of the wrong class under an id throws
      // ClassCastException at the assignment.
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

      // The cast needs a LinearLayout root. It runs only after all eight views are found.
      return new ActivityPriceLandscapeBinding((LinearLayout) rootView, backIv, chartView,
          compareTv, nameTv, pricePopView, priceTv, upDownPercentTv, upDownTv);
    }
    // For example, if compare_tv is absent, back_iv and chart_view are found first and id is
    // R.id.compare_tv. The message ends in its package:id/compare_tv resource name, and name_tv
    // and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
