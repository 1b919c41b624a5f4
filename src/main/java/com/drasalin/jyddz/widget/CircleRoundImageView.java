/*
 * Clips an ImageView's drawing to a rounded rectangle whose corner radius is half its shorter
 * side. The result is a circle when the view is square and a pill shape otherwise. The clip path
 * is rebuilt whenever the size changes and applied around the normal image drawing.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 画成圆形（非正方形时为两端半圆的圆角矩形）的 ImageView
 */
public class CircleRoundImageView extends AppCompatImageView {
    /**
     * Rebuilt in onSizeChanged, so the path always matches the current view bounds.
     */
    private final Path mPath = new Path();

    public CircleRoundImageView(Context context) {
        super(context);
    }

    public CircleRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 200 x 100 view the radius is 50, giving a 200-wide shape with semicircular ends.
        float radius = Math.min(w, h) / 2f;
        mPath.reset();
        mPath.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip limited to the image drawn by super.onDraw.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
