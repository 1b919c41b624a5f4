/*
 * Wraps a ViewPager's touch handling so that an IllegalArgumentException thrown during multi-touch
 * is swallowed. The event is then treated as not handled instead of crashing.
 */
package com.drasalin.jyddz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片缩放的多点触控会让 ViewPager 抛出 IllegalArgumentException（pointerIndex out of range），这里吞掉
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On the exception the pager does not intercept, so the event keeps going to the child,
        // for example the zoomable image.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On the exception the event counts as not consumed; this method catches no other
        // exception type.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
