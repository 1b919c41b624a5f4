/*
 * Draws month cells for the haibin calendar library. A selected day gets a filled circle in
 * mSelectedPaint, and scheme marks draw nothing extra. Each day's text is either the today
 * character or the day number, in a paint chosen by selection, scheme, today and range. Circle
 * sizes come from the cell size in onPreviewHook, and the text size is set there too.
 */
package com.drasalin.jyddz.home.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SingleMonthView extends MonthView {

    private int mRingRadius;
    private int mRadius;
    /**
     * Grey, fake-bold paint with a 2dp stroke.
     */
    private Paint mDisablePaint = new Paint();
    private Paint mRingPaint = new Paint();
    /**
     * 18dp converted to pixels for this display.
     */
    private int mH;

    public SingleMonthView(Context context) {
        super(context);
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mSchemePaint.getColor());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dipToPx(context, 1));
        // BlurMaskFilter is not drawn under hardware acceleration, so the view renders on a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mRingPaint);
        mRingPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        mDisablePaint.setColor(0xFF9F9F9F);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(dipToPx(context, 2));
        mDisablePaint.setFakeBoldText(true);
        mH = dipToPx(context, 18);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before doubling: a 100 by 90 cell gives 90 / 6 * 2 = 30 for the
        // disc radius and 90 / 5 * 2 = 36 for the ring radius.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean
            hasScheme) {
        // The disc is centred in the cell whose top-left corner is (x, y).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    /**
     * Left empty so scheme dates get no extra decoration; their look comes only from the text
     * paint.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Lifts the text 1dp above the library's baseline.
        float baselineY = mTextBaseLine + y - dipToPx(getContext(), 1);

        // Days that the library's intercept check rejects count as out of range and take the
        // other-month paint.
        boolean isInRange = !onCalendarIntercept(calendar);

        // In every branch, today's cell shows 今 in place of its day number.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // The scheme paint applies only to in-range days of the current month; other scheme
            // days use the other-month paint.
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth()  && isInRange ?
                                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            isInRange ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adds 0.5 before truncating so the result rounds: 18dip at density 2.75 is 49.5, which
        // becomes 50.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
