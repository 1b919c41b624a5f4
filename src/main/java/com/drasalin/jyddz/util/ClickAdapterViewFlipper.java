/*
 * Makes an AdapterViewFlipper report every touch event as consumed: the parent's handling still
 * runs, but its result is replaced by true.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

/**
 * 类功能:重写 AdapterViewFlipper 的onTouchEvent方法，始终消费触摸事件
 */


public class ClickAdapterViewFlipper extends AdapterViewFlipper {
    public ClickAdapterViewFlipper(Context context) {
        super(context);
    }

    public ClickAdapterViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickAdapterViewFlipper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClickAdapterViewFlipper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Returning true for the down event keeps the rest of the gesture coming to this view.
        return true;
    }
}
