/*
 * Draws a five-step slider for text size, with a track, tick marks and a label above each tick,
 * plus a ball that follows the finger. The step it starts on comes from the saved text size. While
 * dragging, the ball is drawn at the finger's clamped x. On release it snaps to the nearest step
 * and calls the listener with that step's size, only when the step changed. Positions are computed
 * from the current width and padding at draw and touch time, so nothing has to be recalculated
 * when the size changes.
 */
package com.drasalin.jyddz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

/**
 * 文章字号滑块：五档 14/18/20/22/26，拖动或点击后吸附到最近一档并回调该字号。
 */
public class HorizontalScrollBall extends View {
    /** 默认字号（100%） */
    public static int mWebTextSizeZoom100 = 20;
    /**
     * Matched by index with LABELS; both arrays need the same length, since onDraw indexes LABELS
     * by the SIZES index.
     */
    private static final int[] SIZES = {14, 18, 20, 22, 26};
    private static final String[] LABELS = {"小", "较小", "标准", "较大", "大"};

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mIndex;
    /**
     * A negative value means no drag is in progress, and the ball is drawn at mIndex's step.
     */
    private float mBallX = -1;
    private OnTextSizeChangeListener mListener;

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(int textSize);
    }

    public HorizontalScrollBall(Context context) {
        this(context, null);
    }

    public HorizontalScrollBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.lightTextColor));
        mLinePaint.setStrokeWidth(mDensity);
        mBallPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.baseTextColor));
        mTextPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // An unknown saved size falls back to the step of mWebTextSizeZoom100.
        mIndex = indexOf(SharedPreferencesUtil.getCurrentTextSize(context));
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        mListener = listener;
    }

    private static int indexOf(int size) {
        for (int i = 0; i < SIZES.length; i++) {
            if (SIZES[i] == size) {
                return i;
            }
        }
        // With the default value of 20, the fallback is index 2.
        return indexOf(mWebTextSizeZoom100);
    }

    private float left() {
        // The track starts 30dp inside the left padding; step() leaves the same 30dp inside the
        // right padding.
        return getPaddingLeft() + 30 * mDensity;
    }

    private float step() {
        // For example, a 1080px-wide view at density 3 with no padding has left() = 90, and its
        // track ends at 990, so step() = (990 - 90) / 4 = 225.
        return (getWidth() - getPaddingRight() - 30 * mDensity - left()) / (SIZES.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80dp plus vertical padding; resolveSize lets the parent's spec cap or override
        // that height.
        int height = (int) (80 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits at 60% of the height, which leaves room for labels drawn 16dp above it.
        float lineY = getHeight() * 0.6f;
        float tick = 5 * mDensity;
        canvas.drawLine(left(), lineY, left() + step() * (SIZES.length - 1), lineY, mLinePaint);
        for (int i = 0; i < SIZES.length; i++) {
            float x = left() + step() * i;
            canvas.drawLine(x, lineY - tick, x, lineY + tick, mLinePaint);
            canvas.drawText(LABELS[i], x, lineY - 16 * mDensity, mTextPaint);
        }
        float ballX = mBallX >= 0 ? mBallX : left() + step() * mIndex;
        canvas.drawCircle(ballX, lineY, 10 * mDensity, mBallPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the touch x to the track, so the ball cannot be dragged past either end.
        float x = Math.max(left(), Math.min(event.getX(), left() + step() * (SIZES.length - 1)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scroll containers from taking over the gesture while the
                // ball is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_DOWN falls through to here, so pressing also moves the ball to the finger.
            case MotionEvent.ACTION_MOVE:
                mBallX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBallX = -1;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mBallX = -1;
                // Rounds to the nearest step. With left() = 90 and step() = 225, releasing at x =
                // 500 gives (500 - 90) / 225 = 1.82, which rounds to index 2. A zero step (view
                // not yet sized) keeps the current index.
                int index = step() > 0 ? Math.round((x - left()) / step()) : mIndex;
                boolean changed = index != mIndex;
                mIndex = index;
                invalidate();
                // The listener is not called when the finger lifts on the step already selected.
                if (changed && mListener != null) {
                    mListener.onTextSizeChange(SIZES[index]);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
