// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Turns touches on a chart into gesture callbacks and highlights: a tap highlights the nearest value
 * (or clears it when tapped again), dragging moves the highlight when highlight-per-drag is on.
 * There is no zooming or panning.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * The library's enum also has zoom and rotate gestures; this stub never produces them.
     */
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    private final BarLineChartBase<?> mChart;
    private final GestureDetector mDetector;
    private final int mTouchSlop;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mDetector = new GestureDetector(chart.getContext(), this);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        mDetector.onTouchEvent(e);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        // onChartScale is never called, since pinches are not handled, unlike the library, which
        // reports each zoom step through it.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartGesture.NONE;
                mDragging = false;
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                if (l != null) l.onChartGestureStart(e, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(e.getX() - mDownX, e.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastGesture = ChartGesture.DRAG;
                    if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    if (mChart.isHighlightPerDragEnabled()) {
                        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
                        Highlight[] cur = mChart.getHighlighted();
                        if (h != null && (cur == null || cur.length == 0 || !h.equalTo(cur[0]))) {
                            mChart.highlightValue(h, true);
                        }
                    } else if (l != null) {
                        l.onChartTranslate(e, e.getX() - mLastX, e.getY() - mLastY);
                    }
                }
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (l != null) l.onChartGestureEnd(e, mLastGesture);
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (mChart.isHighlightPerTapEnabled() && mChart.getData() != null) {
            Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
            Highlight[] cur = mChart.getHighlighted();
            boolean same = h != null && cur != null && cur.length > 0 && h.equalTo(cur[0]);
            mChart.highlightValue(same ? null : h, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        // A double tap is only reported here, unlike the library, which also zooms in on it when
        // double-tap zoom is enabled.
        if (l != null) l.onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
