/*
 * Connects PriceLandscapeActivity to its layout: the constructor looks up each annotated view
 * under the given root, stores it in the activity's fields, then attaches click listeners that
 * call comparePrice and back. unbind reverses this by clearing the fields and detaching the
 * listeners, and may run only once.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public class PriceLandscapeActivity_ViewBinding implements Unbinder {
    private PriceLandscapeActivity target;

    /**
     * Kept so unbind can detach their listeners.
     */
    private View compareTvView;
    private View backIvView;

    public PriceLandscapeActivity_ViewBinding(PriceLandscapeActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PriceLandscapeActivity_ViewBinding(final PriceLandscapeActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mUpDownTv = Utils.findRequiredViewAsType(source, R.id.up_down_tv, "field 'mUpDownTv'", TextView.class);
        target.mUpDownPercentTv = Utils.findRequiredViewAsType(source, R.id.up_down_percent_tv, "field 'mUpDownPercentTv'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", LineChart.class);
        target.mPricePopView = Utils.findRequiredViewAsType(source, R.id.price_pop_view, "field 'mPricePopView'", PriceUpDownPopView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.compare_tv, "method 'comparePrice'");
        compareTvView = view;
        // The debouncing listener drops a click that follows another in quick succession, so a
        // double tap starts PriceMultiItemActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comparePrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PriceLandscapeActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mPriceTv = null;
        target.mUpDownTv = null;
        target.mUpDownPercentTv = null;
        target.mChartView = null;
        target.mPricePopView = null;

        compareTvView.setOnClickListener(null);
        compareTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
