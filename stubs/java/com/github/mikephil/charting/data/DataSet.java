// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series (kept in the order given, x ascending) with its label and colour. */
public abstract class DataSet<T extends Entry> {
    protected final List<T> mValues;
    private final String mLabel;
    private int mColor = 0xFF4A90E2;
    private boolean mDrawValues = true;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** The entry whose x is closest to the given x, or null when the set is empty. */
    public T getEntryForXValue(float x) {
        T best = null;
        for (T e : mValues) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    /** Of the entries at the x closest to xValue, the one whose y is closest to closestToY (NaN: the first). */
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = getEntryForXValue(xValue);
        for (T e : mValues) {
            if (best != null && e.getX() == best.getX()
                    && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = e;
            }
        }
        return best;
    }

    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    // Bounds over the entries; NaN values are left out. An empty set gives MAX/-MAX.
    public float getXMin() {
        return bound(true, false);
    }

    public float getXMax() {
        return bound(true, true);
    }

    public float getYMin() {
        return bound(false, false);
    }

    public float getYMax() {
        return bound(false, true);
    }

    private float bound(boolean x, boolean max) {
        float r = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (T e : mValues) {
            float v = x ? e.getX() : e.getY();
            if (max ? v > r : v < r) {
                r = v;
            }
        }
        return r;
    }
}
