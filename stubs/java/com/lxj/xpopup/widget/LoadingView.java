// Stand-in for XPopup's LoadingView (com.lxj.xpopup), which no registry serves: a spinner of
// twelve strokes, the brightest one moving round while the view is shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final int LINES = 12;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        mPaint.setStrokeWidth(Math.max(2f, r / 6));
        for (int i = 0; i < LINES; i++) {
            int age = (mStep - i + LINES) % LINES;
            mPaint.setColor(Color.argb(255 - age * 200 / LINES, 150, 150, 150));
            canvas.save();
            canvas.rotate(i * 360f / LINES, cx, cy);
            canvas.drawLine(cx, cy - r * 0.5f, cx, cy - r * 0.9f, mPaint);
            canvas.restore();
        }
        if (isShown()) {
            mStep = (mStep + 1) % LINES;
            postInvalidateDelayed(80);
        }
    }
}
