/*
 * Date helpers that take 1-based months and convert them to Calendar's 0-based months before
 * computing day counts and weekdays.
 */
package com.drasalin.jyddz.util;

import com.drasalin.jyddz.bean.CalendarBean;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历计算（月份从 1 开始）
 */
public class CalendarUtil {

    /**
     * 后一天
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 某年某月的天数
     */
    public static int getMonthDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields before the date is set. For example,
        // getMonthDaysCount(y, 2) sets month index 1 and returns 28 or 29, depending on whether y
        // is a leap year.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 是否周六或周日
     */
    public static boolean isWeekend(CalendarBean bean) {
        int week = getWeekFormCalendar(bean);
        return week == 0 || week == 6;
    }

    /**
     * 星期几，0 为周日 … 6 为周六
     */
    public static int getWeekFormCalendar(CalendarBean bean) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(bean.getYear(), bean.getMonth() - 1, bean.getDay());
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
