/*
 * Binds the price chart layout, a LinearLayout root with seventeen required child views, into one
 * holder. The children are a LineChart, the app's PriceUpDownPopView, a RecyclerView, two buttons,
 * and text views and containers whose ids refer to prices, averages, six-month extremes and up or
 * down changes. inflate builds the tree from activity_price_chart and passes it to bind. bind
 * looks up each child in a fixed order and either returns a fully filled binding or throws at the
 * first absent id. Chart setup, adapters, listeners and visibility are all left to the caller.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public final class ActivityPriceChartBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings beside it, this holder's getRoot returns a
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  /**
   * A LineChart from the MPAndroidChart library. bind only finds it and applies no data or
   * styling.
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final TextView monthAvgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout priceChartLl;

  @NonNull
  public final LinearLayout priceListLl;

  /**
   * The same id and class are also required by ActivityPriceLandscapeBinding. Each binding holds
   * the instance from its own inflated tree.
   */
  @NonNull
  public final PriceUpDownPopView pricePopView;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView pubDateTv;

  /**
   * showChartBtn and showListBtn are found with no listener attached. priceChartLl and priceListLl
   * are likewise only looked up.
   */
  @NonNull
  public final Button showChartBtn;

  @NonNull
  public final Button showListBtn;

  @NonNull
  public final TextView sixMonthMaxTv;

  @NonNull
  public final TextView sixMonthMinTv;

  @NonNull
  public final TextView upDownPercentTv;

  @NonNull
  public final TextView upDownTv;

  @NonNull
  public final TextView weekAvgTv;

  /**
   * The constructor is private, so every instance comes from bind after all seventeen lookups have
   * succeeded.
   */
  private ActivityPriceChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull LineChart chartView, @NonNull TextView monthAvgTv, @NonNull TextView nameTv,
      @NonNull LinearLayout priceChartLl, @NonNull LinearLayout priceListLl,
      @NonNull PriceUpDownPopView pricePopView, @NonNull RecyclerView priceRv,
      @NonNull TextView priceTv, @NonNull TextView pubDateTv, @NonNull Button showChartBtn,
      @NonNull Button showListBtn, @NonNull TextView sixMonthMaxTv, @NonNull TextView sixMonthMinTv,
      @NonNull TextView upDownPercentTv, @NonNull TextView upDownTv, @NonNull TextView weekAvgTv) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.chartView = chartView;
    this.monthAvgTv = monthAvgTv;
    this.nameTv = nameTv;
    this.priceChartLl = priceChartLl;
    this.priceListLl = priceListLl;
    this.pricePopView = pricePopView;
    this.priceRv = priceRv;
    this.priceTv = priceTv;
    this.pubDateTv = pubDateTv;
    this.showChartBtn = showChartBtn;
    this.showListBtn = showListBtn;
    this.sixMonthMaxTv = sixMonthMaxTv;
    this.sixMonthMinTv = sixMonthMinTv;
    this.upDownPercentTv = upDownPercentTv;
    this.upDownTv = upDownTv;
    this.weekAvgTv = weekAvgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, because with attach true
    // the inflater would return the parent instead. The parent is still used for layout params.
    // addView runs only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceChartBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // The seventeen lookups run in declaration order, from btn_ll to week_avg_tv. Each result's
      // class is inferred from its variable, so a view of the wrong class under an id throws
      // ClassCastException instead of breaking out.
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.chart_view;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.month_avg_tv;
      TextView monthAvgTv = ViewBindings.findChildViewById(rootView, id);
      if (monthAvgTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_chart_ll;
      LinearLayout priceChartLl = ViewBindings.findChildViewById(rootView, id);
      if (priceChartLl == null) {
        break missingId;
      }

      id = R.id.price_list_ll;
      LinearLayout priceListLl = ViewBindings.findChildViewById(rootView, id);
      if (priceListLl == null) {
        break missingId;
      }

      id = R.id.price_pop_view;
      PriceUpDownPopView pricePopView = ViewBindings.findChildViewById(rootView, id);
      if (pricePopView == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.show_chart_btn;
      Button showChartBtn = ViewBindings.findChildViewById(rootView, id);
      if (showChartBtn == null) {
        break missingId;
      }

      id = R.id.show_list_btn;
      Button showListBtn = ViewBindings.findChildViewById(rootView, id);
      if (showListBtn == null) {
        break missingId;
      }

      id = R.id.six_month_max_tv;
      TextView sixMonthMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthMaxTv == null) {
        break missingId;
      }

      id = R.id.six_month_min_tv;
      TextView sixMonthMinTv = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthMinTv == null) {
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

      id = R.id.week_avg_tv;
      TextView weekAvgTv = ViewBindings.findChildViewById(rootView, id);
      if (weekAvgTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It is reached only when no lookup came
      // back null.
      return new ActivityPriceChartBinding((LinearLayout) rootView, btnLl, chartView, monthAvgTv,
          nameTv, priceChartLl, priceListLl, pricePopView, priceRv, priceTv, pubDateTv, showChartBtn,
          showListBtn, sixMonthMaxTv, sixMonthMinTv, upDownPercentTv, upDownTv, weekAvgTv);
    }
    // For example, if up_down_tv is absent, the fifteen lookups before it succeed and id is
    // R.id.up_down_tv. The message ends in its package:id/up_down_tv resource name, and
    // week_avg_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
