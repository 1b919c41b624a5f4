/*
 * Lets a horizontal list nested inside a scrolling parent keep horizontal drags while it can still
 * scroll that way, and hands vertical drags back to the parent.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TpriceRecycleview extends RecyclerView {

    public TpriceRecycleview(Context context) {

        super(context);
    }

    public TpriceRecycleview(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

    }

    public TpriceRecycleview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

    }

    /**
     * Touch-down position, which each move is compared against.
     */
    float startX = 0;
    float startY = 0;


    /**
     * Only exact down and move actions are examined, and every event is still passed on to
     * RecyclerView.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //实现水平方向滑动
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The parent is kept from stealing the gesture until the direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = ev.getX();
                float moveY = ev.getY();
                float offsetXd = Math.abs(moveX - startX);
                float offsetYd = Math.abs(moveY - startY);
                // Movement of 10 pixels or less in either direction changes nothing.
                if (offsetXd > offsetYd && offsetXd > 10) {
                    // Start x 100 and move x 40 means the finger went left, so it checks whether
                    // the list can scroll toward its end (direction 1); if it cannot, the parent
                    // takes over.
                    if (canScrollHorizontally(startX > moveX ? 1 : -1)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (offsetYd > offsetXd && offsetYd > 10) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
