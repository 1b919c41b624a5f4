/*
 * Lets the user drag an image view with a finger while a short tap still counts as a click. On
 * touch-down it records the raw finger point and the current translation. Once movement passes the
 * system touch slop, the translation follows the finger's offset and is clamped so the view stays
 * inside its parent.
 */
package com.drasalin.jyddz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可用手指拖动的悬浮图片（不超出父布局），轻点仍按点击处理
 */
public class RemovableView extends AppCompatImageView {
    /**
     * Minimum finger travel in pixels, scaled for screen density, before a touch turns into a
     * drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean mDragging;

    public RemovableView(Context context) {
        this(context, null);
    }

    public RemovableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                // Reset on every new gesture, so a tap that follows an earlier drag is still
                // treated as a click.
                mDragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // A drag starts only once the straight-line distance exceeds the slop. For
                // example, with a slop of 16, a dx of 10 and a dy of 12 give about 15.6, which is
                // still a tap.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                    if (getParent() != null) {
                        // Stops ancestor views such as scrolling containers from taking over the
                        // gesture while it is being dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!mDragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 移到给定的平移量，限制在父布局范围内 */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Keeps the left edge at or right of the parent's left edge and the right edge within
            // the parent's width. For example, left 20, right 120 and a parent width of 300 allow
            // translations from -20 to 180.
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
