/*
 * Wraps the activity_price_multi_line layout, which holds a LineChart and a PriceUpDownPopView
 * under a LinearLayout root. inflate creates the tree and defers to bind. bind resolves both
 * children by id before building the holder, so its fields are never null once it returns.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public final class ActivityPriceMultiLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when both chart_view and price_pop_view are absent the exception
   * names chart_view.
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final PriceUpDownPopView pricePopView;

  private ActivityPriceMultiLineBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartView, @NonNull PriceUpDownPopView pricePopView) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.pricePopView = pricePopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent's layout params on the root while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_price_multi_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceMultiLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart_view;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.price_pop_view;
      PriceUpDownPopView pricePopView = ViewBindings.findChildViewById(rootView, id);
      if (pricePopView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityPriceMultiLineBinding((LinearLayout) rootView, chartView, pricePopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
