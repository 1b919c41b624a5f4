// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/** An axis: its look, its label settings, and the range and label values worked out from the data. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter;
    private boolean mDrawAxisLine = true;
    private float mAxisLineWidth = 1f;
    private DashPathEffect mGridDashPathEffect;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    /** Extra room below/above the data, in percent of the data range. */
    protected float mSpaceMin, mSpaceMax;

    public float mAxisMinimum, mAxisMaximum;
    public float[] mEntries = new float[0];
    private int mDecimals;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.US, "%." + mDecimals + "f", value + 0f);
                }
            };
        }
        return mValueFormatter;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly from minimum to maximum; else about count round values. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public String getFormattedLabel(int index) {
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** Sets the range from the data bounds (MAX/-MAX when there are no values) and the label values. */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0;
            dataMax = 0;
        }
        float range = dataMax - dataMin;
        if (range == 0) {
            dataMax += 1;
            dataMin -= 1;
            range = 2;
        }
        mAxisMinimum = dataMin - range * mSpaceMin / 100f;
        mAxisMaximum = dataMax + range * mSpaceMax / 100f;
        range = mAxisMaximum - mAxisMinimum;
        double step;
        if (mForceLabels) {
            step = range / (mLabelCount - 1);
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) mEntries[i] = (float) (mAxisMinimum + i * step);
        } else {
            double raw = range / mLabelCount;
            double mag = Math.pow(10, Math.floor(Math.log10(raw)));
            double norm = raw / mag;
            step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * mag;
            double first = Math.ceil(mAxisMinimum / step) * step;
            int n = 0;
            for (double v = first; v <= mAxisMaximum + step * 1e-6; v += step) n++;
            mEntries = new float[n];
            for (int i = 0; i < n; i++) mEntries[i] = (float) (first + i * step);
        }
        mDecimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
    }
}
