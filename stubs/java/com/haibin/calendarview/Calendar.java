// Working stand-in for haibin CalendarView (not served by any registry), written for this project: own code, only what the app calls.
package com.haibin.calendarview;

import java.io.Serializable;

/** One day of the month grid (month 1-12), flagged as in the shown month and/or today. */
public class Calendar implements Serializable {
    private final int mYear;
    private final int mMonth;
    private final int mDay;
    private final boolean mCurrentMonth;
    private final boolean mCurrentDay;

    Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mCurrentMonth = currentMonth;
        mCurrentDay = currentDay;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    /** Whether the day belongs to the month the view shows (not the leading/trailing days). */
    public boolean isCurrentMonth() {
        return mCurrentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return mCurrentDay;
    }

    /** Local midnight of the day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, mDay);
        return c.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).mYear == mYear && ((Calendar) o).mMonth == mMonth
                && ((Calendar) o).mDay == mDay;
    }

    @Override
    public int hashCode() {
        return (mYear * 100 + mMonth) * 100 + mDay;
    }
}
