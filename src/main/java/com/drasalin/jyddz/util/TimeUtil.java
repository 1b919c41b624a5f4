/*
 * Date helpers built on SimpleDateFormat with the default locale and time zone. Each method
 * returns an empty string or false when its input cannot be parsed.
 */
package com.drasalin.jyddz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 计算时间的工具类
 */

public class TimeUtil {
    /**
     * 根据时间得到星期几
     *
     * @param time
     */
    public static String getWeek(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, so exactly one branch
        // below sets the name.
        String week_date = "";
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {

            week_date = "星期日";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {

            week_date = "星期一";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {

            week_date = "星期二";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {

            week_date = "星期三";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {

            week_date = "星期四";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {

            week_date = "星期五";
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {

            week_date = "星期六";
        }

        return week_date;
    }

    /**
     * 判断 time2 是否不早于 time1 所在当天的零点。
     *
     * @param time1
     * @param time2
     */
    public static boolean isToday(Date time1, String time2) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Formatting to seconds and parsing back drops the milliseconds of time1.
        String str = myFmt2.format(time1);
        boolean isToday = false;
        try {
            long con = myFmt2.parse(str).getTime();
            long oneDayTimestamp = 24 * 60 * 60 * 1000;
            // Adding the zone's raw offset and taking the remainder gives the milliseconds since
            // local midnight. In a UTC+8 zone (offset 28,800,000) at local 10:00, the remainder is
            // 36,000,000, and subtracting it lands on local midnight. The raw offset excludes
            // daylight saving.
            long todayStartTimestamp = con - (TimeZone.getDefault().getRawOffset() + con) % oneDayTimestamp;
            // Only the lower bound is checked, so any time2 after that midnight returns true, even
            // one on a later day. An unparsable time2 leaves the result false.
            if (myFmt2.parse(time2).getTime() >= todayStartTimestamp) {
                isToday = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isToday;
    }

    /**
     * @param playbackTime
     * @param sourceFormat
     * @param targetFormat
     */
    public static String getStrDate(String playbackTime, String sourceFormat, String targetFormat) {
        SimpleDateFormat sdfSource = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        SimpleDateFormat sdfTarget = new SimpleDateFormat(targetFormat, Locale.getDefault());

        Date date = null;
        try {
            // Returns "" when playbackTime does not fit sourceFormat.
            date = sdfSource.parse(playbackTime);
            return sdfTarget.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
