// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The line series a chart shows. */
public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public float getYMin() {
        float r = Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) r = Math.min(r, s.getYMin());
        return r;
    }

    public float getYMax() {
        float r = -Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) r = Math.max(r, s.getYMax());
        return r;
    }

    public float getXMin() {
        float r = Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) r = Math.min(r, s.getXMin());
        return r;
    }

    public float getXMax() {
        float r = -Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) r = Math.max(r, s.getXMax());
        return r;
    }

    /** The entry of the highlight's set at its x (and at its y, unless that is NaN), or null. */
    public Entry getEntryForHighlight(Highlight h) {
        ILineDataSet set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && (Float.isNaN(h.getY()) || Float.compare(e.getY(), h.getY()) == 0)) {
                return e;
            }
        }
        return null;
    }
}
