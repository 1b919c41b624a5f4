/*
 * Line chart that reuses the bar/line chart base but swaps in its own renderer. It releases that
 * renderer's bitmap when the view leaves the window.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class NaNLineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    //折线图类
    public NaNLineChart(Context context) {
        super(context);
    }

    public NaNLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaNLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The base constructors call init, so the default renderer set by super.init is replaced
        // here before any drawing.
        super.init();
        mRenderer = new NaNLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        // Null until data has been set on the chart.
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap in the renderer
        if (mRenderer != null && mRenderer instanceof NaNLineChartRenderer) {
            ((NaNLineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }
}
