/*
 * Wires PriceChartActivity's views and click handlers by resource id. The constructor looks up
 * each required view under source, which is the decor view by default, and assigns it to the
 * activity's package-visible fields. Three clickable views get DebouncingOnClickListener wrappers
 * that forward to onBottomBtnClick or onPriceWarningClick. unbind nulls every field, detaches
 * those listeners and clears the target, and a second call throws.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

public class PriceChartActivity_ViewBinding implements Unbinder {
    private PriceChartActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View views;
    private View viewp;
    private View viewpos;

    /**
     * The decor view covers the whole window, so every id in the activity's layout can be found
     * from it.
     */
    public PriceChartActivity_ViewBinding(PriceChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PriceChartActivity_ViewBinding(final PriceChartActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in the error.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mPubDateTv = Utils.findRequiredViewAsType(source, R.id.pub_date_tv, "field 'mPubDateTv'", TextView.class);
        target.mUpDownTv = Utils.findRequiredViewAsType(source, R.id.up_down_tv, "field 'mUpDownTv'", TextView.class);
        target.mUpDownPercentTv = Utils.findRequiredViewAsType(source, R.id.up_down_percent_tv, "field 'mUpDownPercentTv'", TextView.class);
        target.mPriceChartLl = Utils.findRequiredViewAsType(source, R.id.price_chart_ll, "field 'mPriceChartLl'", LinearLayout.class);
        target.mWeekAvgTv = Utils.findRequiredViewAsType(source, R.id.week_avg_tv, "field 'mWeekAvgTv'", TextView.class);
        target.mMonthAvgTv = Utils.findRequiredViewAsType(source, R.id.month_avg_tv, "field 'mMonthAvgTv'", TextView.class);
        target.mSixMonthMinTv = Utils.findRequiredViewAsType(source, R.id.six_month_min_tv, "field 'mSixMonthMinTv'", TextView.class);
        target.mSixMonthMaxTv = Utils.findRequiredViewAsType(source, R.id.six_month_max_tv, "field 'mSixMonthMaxTv'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", LineChart.class);
        target.mPricePopView = Utils.findRequiredViewAsType(source, R.id.price_pop_view, "field 'mPricePopView'", PriceUpDownPopView.class);
        target.mPriceListLl = Utils.findRequiredViewAsType(source, R.id.price_list_ll, "field 'mPriceListLl'", LinearLayout.class);
        target.mPriceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'mPriceRv'", RecyclerView.class);
        // The view is looked up once and used both as the field, after castView, and as the click
        // source; the description mentions both uses for error messages.
        views = Utils.findRequiredView(source, R.id.show_chart_btn, "field 'mShowChartBtn' and method 'onBottomBtnClick'");
        target.mShowChartBtn = Utils.castView(views, R.id.show_chart_btn, "field 'mShowChartBtn'", Button.class);
        // The debouncing listener ignores further clicks until a posted runnable re-enables it, so
        // a quick double tap reaches the handler once.
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both bottom buttons call the same method, which tells them apart by view id.
                target.onBottomBtnClick(p0);
            }
        });
        viewp = Utils.findRequiredView(source, R.id.show_list_btn, "field 'mShowListBtn' and method 'onBottomBtnClick'");
        target.mShowListBtn = Utils.castView(viewp, R.id.show_list_btn, "field 'mShowListBtn'", Button.class);
        viewp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomBtnClick(p0);
            }
        });
        // func_btn has no field in the activity, only a click handler, so it is looked up without
        // a cast.
        viewpos = Utils.findRequiredView(source, R.id.func_btn, "method 'onPriceWarningClick'");
        viewpos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPriceWarningClick();
            }
        });
    }

    @Override
    public void unbind() {
        PriceChartActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to its views after
        // unbinding.
        target.mNameTv = null;
        target.mPriceTv = null;
        target.mPubDateTv = null;
        target.mUpDownTv = null;
        target.mUpDownPercentTv = null;
        target.mPriceChartLl = null;
        target.mWeekAvgTv = null;
        target.mMonthAvgTv = null;
        target.mSixMonthMinTv = null;
        target.mSixMonthMaxTv = null;
        target.mChartView = null;
        target.mPricePopView = null;
        target.mPriceListLl = null;
        target.mPriceRv = null;
        target.mShowChartBtn = null;
        target.mShowListBtn = null;

        // The listeners are removed before the references are dropped, because each anonymous
        // listener holds the activity.
        views.setOnClickListener(null);
        views = null;
        viewp.setOnClickListener(null);
        viewp = null;
        viewpos.setOnClickListener(null);
        viewpos = null;
    }
}
