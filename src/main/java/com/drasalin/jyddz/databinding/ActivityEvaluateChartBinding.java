/*
 * Binds the activity_evaluate_chart layout, a LinearLayout root holding thirteen required views: a
 * line chart, a pop view, a price list, two buttons and several text views. Callers get an
 * instance from inflate, which always calls bind, or from bind on an existing tree. bind runs the
 * lookups in a fixed order and stops at the first miss, so the binding is built only when every
 * view exists. The fields are final, so one binding refers to one view tree for its whole life.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public final class ActivityEvaluateChartBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout priceChartRl;

  @NonNull
  public final LinearLayout priceListLl;

  @NonNull
  public final PriceUpDownPopView pricePopView;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final Button showChartBtn;

  @NonNull
  public final Button showListBtn;

  @NonNull
  public final TextView upDownPercentTv;

  @NonNull
  public final TextView upDownTv;

  private ActivityEvaluateChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull LineChart chartView, @NonNull TextView nameTv,
      @NonNull RelativeLayout priceChartRl, @NonNull LinearLayout priceListLl,
      @NonNull PriceUpDownPopView pricePopView, @NonNull RecyclerView priceRv,
      @NonNull TextView priceTv, @NonNull TextView pubDateTv, @NonNull Button showChartBtn,
      @NonNull Button showListBtn, @NonNull TextView upDownPercentTv, @NonNull TextView upDownTv) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.chartView = chartView;
    this.nameTv = nameTv;
    this.priceChartRl = priceChartRl;
    this.priceListLl = priceListLl;
    this.pricePopView = pricePopView;
    this.priceRv = priceRv;
    this.priceTv = priceTv;
    this.pubDateTv = pubDateTv;
    this.showChartBtn = showChartBtn;
    this.showListBtn = showListBtn;
    this.upDownPercentTv = upDownPercentTv;
    this.upDownTv = upDownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.activity_evaluate_chart, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The label block lets any failed lookup skip the constructor call and reach the shared error
    // code with id still set.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // findChildViewById is generic, so the cast to LineChart happens at this assignment. A
      // chart_view id on a view of another type throws ClassCastException instead of the
      // missing-view error.
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_chart_rl;
      RelativeLayout priceChartRl = ViewBindings.findChildViewById(rootView, id);
      if (priceChartRl == null) {
        break missingId;
      }

      id = R.id.price_list_ll;
      LinearLayout priceListLl = ViewBindings.findChildViewById(rootView, id);
      if (priceListLl == null) {
        break missingId;
      }

      id = R.id.price_pop_view;
      // PriceUpDownPopView is a project widget; it is looked up and required like the platform
      // views.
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

      id = R.id.up_down_percent_tv;
      TextView upDownPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownPercentTv == null) {
        break missingId;
      }

      // This is the last check, so the error names up_down_tv only when all twelve earlier views
      // were found.
      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityEvaluateChartBinding((LinearLayout) rootView, btnLl, chartView, nameTv,
          priceChartRl, priceListLl, pricePopView, priceRv, priceTv, pubDateTv, showChartBtn,
          showListBtn, upDownPercentTv, upDownTv);
    }
    // For example, a layout without btn_ll yields "Missing required view with ID:
    // com.drasalin.jyddz:id/btn_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
