// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws each data set as a plain polyline (NaN values are passed over), with its fill, circles and
 * value texts when enabled, and the highlight cross lines.
 */
public class LineChartRenderer {
    protected final LineDataProvider mChart;
    /**
     * mAnimator is kept but never read, so data shows at full height at once, unlike the library,
     * whose renderer scales y by the animator's phase while an animation runs.
     */
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("0.##");

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(dp(1f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(dp(9f));
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        List<Entry> points = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (!Float.isNaN(e.getY())) {
                points.add(e);
            }
        }
        drawSegment(c, dataSet, points);
    }

    /** Draws the given entries as one connected line (a single entry as a dot). */
    protected void drawSegment(Canvas c, ILineDataSet dataSet, List<Entry> entries) {
        if (entries.isEmpty()) {
            return;
        }
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY();
        }
        // Every set is mapped with the left axis's transformer, unlike the library, which uses the
        // transformer of the set's own axis dependency.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
        }
        if (dataSet.isDrawFilledEnabled() && pts.length > 2) {
            RectF r = mViewPortHandler.getContentRect();
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], r.bottom);
            fill.lineTo(pts[0], r.bottom);
            fill.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor((dataSet.getColor() & 0x00FFFFFF) | 0x55000000);
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dp(dataSet.getLineWidth()));
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (pts.length > 2) {
            c.drawPath(path, mRenderPaint);
        } else {
            c.drawPoint(pts[0], pts[1], mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(dataSet.getColor());
        for (int i = 0; i < pts.length; i += 2) {
            if (dataSet.isDrawCirclesEnabled()) {
                // The radius is fixed at 3 dp with no hole, unlike the library, which reads the
                // circle radius from the data set.
                c.drawCircle(pts[i], pts[i + 1], dp(3f), mRenderPaint);
            }
            if (dataSet.isDrawValuesEnabled()) {
                // Values are formatted with the fixed pattern in mValueFormat, unlike the library,
                // which passes them through the data set's value formatter.
                c.drawText(mValueFormat.format(entries.get(i / 2).getY()), pts[i], pts[i + 1] - dp(5f), mValuePaint);
            }
        }
    }

    /** Draws a vertical and a horizontal line through each highlighted entry. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            ILineDataSet set = h == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : data.getEntryForHighlight(h);
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            MPPointD p = mChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(e.getX(), e.getY());
            mHighlightPaint.setColor(set.getHighLightColor());
            c.drawLine((float) p.x, r.top, (float) p.x, r.bottom, mHighlightPaint);
            c.drawLine(r.left, (float) p.y, r.right, (float) p.y, mHighlightPaint);
        }
    }
}
