/*
 * Decides, on each touch this container sees, whether its scrolling parent may intercept. On
 * finger-down it blocks the parent whenever the first child can scroll horizontally in either
 * direction. Once the movement passes the touch slop, it keeps blocking only for a mostly
 * horizontal drag that the child can still follow. It does no intercepting of its own and leaves
 * that to FrameLayout.
 */
package com.drasalin.jyddz.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 包住内层横向滑动控件（如嵌套的 ViewPager2）的容器：横向拖动且内层还能朝该方向滚动时，
 * 禁止外层拦截，让内层接管；竖向拖动或内层到头时交还外层。
 */
public class NestedScrollableHostVp extends FrameLayout {
    private final int mTouchSlop;
    /**
     * Finger-down position; every move is measured from here.
     */
    private float mInitialX;
    private float mInitialY;

    public NestedScrollableHostVp(Context context) {
        this(context, null);
    }

    public NestedScrollableHostVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = getChild();
        if (child != null && getParent() != null) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mInitialX = e.getX();
                mInitialY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(child.canScrollHorizontally(-1) || child.canScrollHorizontally(1));
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - mInitialX;
                float dy = e.getY() - mInitialY;
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    boolean horizontal = Math.abs(dx) > Math.abs(dy);
                    // A drag to the right (dx > 0) moves the content toward its start, so
                    // direction -1 is checked. For example, dx 30 and dy 5 with the child at its
                    // left end hands the gesture back to the parent.
                    getParent().requestDisallowInterceptTouchEvent(horizontal && child.canScrollHorizontally(dx > 0 ? -1 : 1));
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
