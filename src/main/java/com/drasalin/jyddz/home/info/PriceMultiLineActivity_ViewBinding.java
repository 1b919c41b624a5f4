/*
 * Connects the activity's chart and pop view fields to their layout views by id, and routes clicks
 * on the function button to onFuncClick through a debouncing listener. The one-argument
 * constructor binds against the window's decor view. unbind nulls the fields and the click
 * listener, and a second call throws IllegalStateException because the target has already been
 * cleared.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public class PriceMultiLineActivity_ViewBinding implements Unbinder {
  private PriceMultiLineActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View funcBtnView;

  public PriceMultiLineActivity_ViewBinding(PriceMultiLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceMultiLineActivity_ViewBinding(final PriceMultiLineActivity target, View source) {
    this.target = target;

    View view;
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", LineChart.class);
    target.mPricePopView = Utils.findRequiredViewAsType(source, R.id.price_pop_view, "field 'mPricePopView'", PriceUpDownPopView.class);
    view = Utils.findRequiredView(source, R.id.func_btn, "method 'onFuncClick'");
    funcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuncClick();
      }
    });
  }

  @Override
  public void unbind() {
    PriceMultiLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartView = null;
    target.mPricePopView = null;

    funcBtnView.setOnClickListener(null);
    funcBtnView = null;
  }
}
