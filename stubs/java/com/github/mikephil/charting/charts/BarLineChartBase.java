// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis, left and right y axes, a legend and a description. It keeps the data it
 * is given, draws grid, axes and labels itself and the data through mRenderer (set by subclasses in
 * init()), shows the no-data text while it has no data, and answers pixel/value/highlight queries.
 * Both y axes share one range, worked out from all data sets.
 */
public abstract class BarLineChartBase<T extends LineData> extends View {
    /**
     * Grid and axis lines take these fixed colours in this stub. In MPAndroidChart each axis
     * carries its own grid and axis line colours, gray by default.
     */
    private static final int AXIS_COLOR = 0xFFBBBBBB;
    private static final int GRID_COLOR = 0xFFE0E0E0;

    protected T mData;
    protected LineChartRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTransformer;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Legend mLegend;
    protected Description mDescription;
    protected Highlight[] mIndicesToHighlight;

    private String mNoDataText = "No chart data available.";
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private ChartTouchListener mChartTouchListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDensity;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mTransformer = new Transformer(mViewPortHandler);
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLegend = new Legend();
        mDescription = new Description();
        mChartTouchListener = new ChartTouchListener(this);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data (and highlights); the no-data text shows again. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Animations are not played; the chart is redrawn complete. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Both axes get the same transformer here. MPAndroidChart keeps one transformer per axis, so
     * each axis can map its own value range.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /** Kept only: this chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Kept only: this chart does not zoom. */
    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /** Kept only: this chart does not zoom. */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Highlights the entry at x in the given set and tells the selection listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(mData == null || mData.getDataSetByIndex(dataSetIndex) == null
                ? null : new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    /** Sets (or with null clears) the highlight without telling the listener. */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        if (e == null) {
            high = null;
        }
        mIndicesToHighlight = high == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** Sets the highlights (null clears them) without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** The pixel position of a value pair, for the current size and data. */
    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        calculate();
        return getTransformer(axis).getPixelForValues(x, y);
    }

    /** The entry nearest in x to the touch (ties go to the one nearest in y), or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        calculate();
        MPPointD v = mTransformer.getValuesByTouchPoint(x, y);
        Highlight best = null;
        double bestDx = Double.MAX_VALUE, bestDy = Double.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue((float) v.x);
            if (e == null) {
                continue;
            }
            double dx = Math.abs(e.getX() - v.x);
            double dy = Float.isNaN(e.getY()) ? Double.MAX_VALUE / 2
                    : Math.abs(mTransformer.getPixelForValues(e.getX(), e.getY()).y - y);
            if (best == null || dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener.onTouch(this, event);
    }

    private float dp(float v) {
        return v * mDensity;
    }

    private Paint textPaint(ComponentBase c) {
        mTextPaint.setTextSize(dp(c.getTextSize()));
        mTextPaint.setColor(c.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        return mTextPaint;
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    /** Works out the axis ranges and labels, and the content rectangle inside labels and legend. */
    private void calculate() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of all data sets in this stub. MPAndroidChart works out each
        // axis only from the data sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float pad = dp(10f);
        float left = pad, top = pad, right = pad, bottom = pad;
        if (showsLabels(mAxisLeft)) left += labelWidth(mAxisLeft) + dp(5f);
        if (showsLabels(mAxisRight)) right += labelWidth(mAxisRight) + dp(5f);
        if (mXAxis.isEnabled()) {
            float h = textPaint(mXAxis).getFontSpacing() + dp(5f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        if (mLegend.isEnabled()) {
            float h = drawLegend(null, 0);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom += h;
            else top += h;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mTransformer.setRanges(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
    }

    private float labelWidth(AxisBase axis) {
        Paint p = textPaint(axis);
        float w = 0;
        for (int i = 0; i < axis.mEntries.length; i++) w = Math.max(w, p.measureText(axis.getFormattedLabel(i)));
        return w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setTextSize(dp(12f));
                // The no-data text is grey in this stub, where MPAndroidChart draws it in its own
                // orange by default.
                mTextPaint.setColor(0xFF888888);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        calculate();
        RectF r = mViewPortHandler.getContentRect();
        float[] pt = new float[2];
        // grid
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(GRID_COLOR);
        mLinePaint.setStrokeWidth(dp(0.7f));
        if (mXAxis.isEnabled()) {
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) {
                pt[0] = v;
                mTransformer.pointValuesToPixel(pt);
                canvas.drawLine(pt[0], r.top, pt[0], r.bottom, mLinePaint);
            }
        }
        // Only one axis's horizontal grid is drawn here: the left one while it is enabled, else
        // the right one, and no draw-grid-lines switch is read. MPAndroidChart draws the grid
        // lines of each enabled axis unless they are switched off.
        YAxis yGrid = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        if (yGrid.isEnabled()) {
            mLinePaint.setPathEffect(yGrid.getGridDashPathEffect());
            for (float v : yGrid.mEntries) {
                pt[0] = mXAxis.mAxisMinimum;
                pt[1] = v;
                mTransformer.pointValuesToPixel(pt);
                canvas.drawLine(r.left, pt[1], r.right, pt[1], mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(AXIS_COLOR);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            float y = xBottom ? r.bottom : r.top;
            canvas.drawLine(r.left, y, r.right, y, mLinePaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                mLinePaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
                float x = axis == mAxisLeft ? r.left : r.right;
                canvas.drawLine(x, r.top, x, r.bottom, mLinePaint);
            }
        }
        // data and highlights
        if (mRenderer != null) {
            int save = canvas.save();
            canvas.clipRect(r);
            mRenderer.drawData(canvas);
            if (mIndicesToHighlight != null) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            canvas.restoreToCount(save);
        }
        // labels
        if (mXAxis.isEnabled()) {
            Paint p = textPaint(mXAxis);
            p.setTextAlign(Paint.Align.CENTER);
            float y = xBottom ? r.bottom + dp(5f) - p.ascent() : r.top - dp(5f) - p.descent();
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                String label = mXAxis.getFormattedLabel(i);
                float half = p.measureText(label) / 2;
                pt[0] = mXAxis.mEntries[i];
                mTransformer.pointValuesToPixel(pt);
                // In this stub every label is clamped so that it stays wholly inside the view.
                // MPAndroidChart shifts only the first and last labels, and only when first/last
                // clipping avoidance is enabled.
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, pt[0])), y, p);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Paint p = textPaint(axis);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            boolean leftAxis = axis == mAxisLeft;
            p.setTextAlign(leftAxis == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = leftAxis ? r.left + (outside ? -dp(5f) : dp(5f)) : r.right + (outside ? dp(5f) : -dp(5f));
            for (int i = 0; i < axis.mEntries.length; i++) {
                pt[0] = mXAxis.mAxisMinimum;
                pt[1] = axis.mEntries[i];
                mTransformer.pointValuesToPixel(pt);
                canvas.drawText(axis.getFormattedLabel(i), x, pt[1] - (p.ascent() + p.descent()) / 2, p);
            }
        }
        if (mLegend.isEnabled()) {
            float h = drawLegend(null, 0);
            boolean bottom = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
            drawLegend(canvas, bottom ? getHeight() - dp(10f) - h : dp(10f));
        }
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            Paint p = textPaint(mDescription);
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), r.right - dp(2f), r.bottom - dp(2f) - p.descent(), p);
        }
    }

    /** Lays out (and with a canvas draws) one form and label per data set, wrapping rows when enabled; returns the height. */
    private float drawLegend(Canvas canvas, float top) {
        Paint p = textPaint(mLegend);
        float form = dp(8f), gap = dp(4f), space = dp(10f), lineH = p.getFontSpacing(), pad = dp(10f);
        float maxW = getWidth() - 2 * pad;
        List<Float> rowWidths = new ArrayList<>();
        List<ILineDataSet> sets = mData.getDataSets();
        for (int pass = 0; pass < (canvas == null ? 1 : 2); pass++) {
            float x = 0;
            int row = 0;
            for (ILineDataSet set : sets) {
                if (set.getLabel() == null) {
                    continue;
                }
                float w = form + gap + p.measureText(set.getLabel());
                if (mLegend.isWordWrapEnabled() && x > 0 && x + w > maxW) {
                    if (pass == 0) rowWidths.add(x - space);
                    x = 0;
                    row++;
                }
                if (pass == 1) {
                    float rw = rowWidths.get(row);
                    Legend.LegendHorizontalAlignment a = mLegend.getHorizontalAlignment();
                    float left = (a == Legend.LegendHorizontalAlignment.LEFT ? pad
                            : a == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - pad - rw : (getWidth() - rw) / 2) + x;
                    float cy = top + row * lineH + lineH / 2;
                    mLinePaint.setColor(set.getColor());
                    mLinePaint.setStyle(Paint.Style.FILL);
                    if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(left + form / 2, cy, form / 2, mLinePaint);
                    } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                        canvas.drawRect(left, cy - dp(1f), left + form, cy + dp(1f), mLinePaint);
                    } else {
                        canvas.drawRect(left, cy - form / 2, left + form, cy + form / 2, mLinePaint);
                    }
                    canvas.drawText(set.getLabel(), left + form + gap, cy - (p.ascent() + p.descent()) / 2, p);
                }
                x += w + space;
            }
            if (pass == 0) {
                if (x == 0 && rowWidths.isEmpty()) return 0;
                rowWidths.add(x - space);
            }
        }
        return rowWidths.size() * lineH;
    }
}
