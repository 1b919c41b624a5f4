// Working stand-in for haibin CalendarView (not served by any registry), written for this project: own code, only what the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The day grid of the month a CalendarView shows: 6 weeks of 7 days, Sunday first, with the days of
 * the neighbouring months filling the first and last rows. Subclasses draw each cell through the
 * onDraw* hooks with the protected paints; a tap selects the day (or reports an intercepted one).
 * No scheme (marked days) is ever set here, so onDrawScheme is not reached.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView mCalendarView;
    private final List<Calendar> mItems = new ArrayList<>();
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        float textSize = 15 * context.getResources().getDisplayMetrics().density;
        int[] colors = {0xFF333333, 0xFFCCCCCC, 0xFFE53935, 0xFF4A90E2, 0xFF333333, 0xFF4A90E2, 0xFFFFFFFF};
        Paint[] paints = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemePaint,
                mSchemeTextPaint, mSelectedPaint, mSelectTextPaint};
        for (int i = 0; i < paints.length; i++) {
            paints[i].setAntiAlias(true);
            paints[i].setColor(colors[i]);
            paints[i].setTextAlign(Paint.Align.CENTER);
            paints[i].setTextSize(textSize);
            paints[i].setStyle(Paint.Style.FILL);
        }
    }

    void setCalendarView(CalendarView view) {
        mCalendarView = view;
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selection behind a selected day; true lets a marked day's scheme be drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the CalendarView's intercept listener blocks this day. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    private void buildItems() {
        mItems.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mCalendarView.getShowYear(), mCalendarView.getShowMonth() - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1, d = c.get(java.util.Calendar.DAY_OF_MONTH);
            boolean isToday = y == today.get(java.util.Calendar.YEAR) && c.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            mItems.add(new Calendar(y, m, d, m == mCalendarView.getShowMonth(), isToday));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(cell * 7 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell * 6 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        buildItems();
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        Calendar selected = mCalendarView.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int row = (int) ((event.getY() - getPaddingTop()) / mItemHeight);
            if (col >= 0 && col < 7 && row >= 0 && row < 6 && mCalendarView != null && !mItems.isEmpty()) {
                performClick();
                mCalendarView.onDayClicked(mItems.get(row * 7 + col));
            }
        }
        return true;
    }
}
