package com.drasalin.jyddz.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer for NaNLineChart: a NaN y value (PriceListBean gives Float.NaN for a missing price) breaks
 * the line, so each run of valid points is drawn as its own segment. The lines are drawn into a
 * bitmap the size of the chart, which releaseBitmap() frees when the chart leaves the window.
 */
public class NaNLineChartRenderer extends LineChartRenderer {
    //折线先画到这张位图上
    private Bitmap mDrawBitmap;
    private Canvas mBitmapCanvas;

    public NaNLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            releaseBitmap();
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        super.drawData(mBitmapCanvas);
        c.drawBitmap(mDrawBitmap, 0, 0, null);
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        //遇到NaN断开，每段连续的有效点单独画
        List<Entry> segment = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (Float.isNaN(entry.getY())) {
                drawSegment(c, dataSet, segment);
                segment = new ArrayList<>();
            } else {
                segment.add(entry);
            }
        }
        drawSegment(c, dataSet, segment);
    }

    /**
     * Frees the drawing bitmap; the next draw makes a new one.
     */
    public void releaseBitmap() {
        if (mBitmapCanvas != null) {
            mBitmapCanvas.setBitmap(null);
            mBitmapCanvas = null;
        }
        if (mDrawBitmap != null) {
            mDrawBitmap.recycle();
            mDrawBitmap = null;
        }
    }
}
