/*
 * Binds the activity_data_center_price_multi_line layout, a LinearLayout root with a chart, a
 * PriceUpDownPopView and a TitleLayout. inflate creates the tree and passes its root to bind. bind
 * checks the three ids in order and builds the binding only after all are found; the first missing
 * id is named in a NullPointerException.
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

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.NaNLineChart;
import com.drasalin.jyddz.widget.PriceUpDownPopView;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityDataCenterPriceMultiLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NaNLineChart rather than the library LineChart used by the chart and
   * landscape bindings, so the element under chart_view in this layout must be that class.
   */
  @NonNull
  public final NaNLineChart chartView;

  @NonNull
  public final PriceUpDownPopView pricePopView;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityDataCenterPriceMultiLineBinding(@NonNull LinearLayout rootView,
      @NonNull NaNLineChart chartView, @NonNull PriceUpDownPopView pricePopView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.pricePopView = pricePopView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterPriceMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterPriceMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attachment follows only when requested, and a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_center_price_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterPriceMultiLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.chart_view;
      NaNLineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.price_pop_view;
      PriceUpDownPopView pricePopView = ViewBindings.findChildViewById(rootView, id);
      if (pricePopView == null) {
        break missingId;
      }

      // The id is titleLayout in camel case, while the multi-item layout uses title_layout, which
      // is a different resource id.
      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class fails with a ClassCastException only after
      // all three children were found.
      return new ActivityDataCenterPriceMultiLineBinding((LinearLayout) rootView, chartView,
          pricePopView, titleLayout);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name is put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
