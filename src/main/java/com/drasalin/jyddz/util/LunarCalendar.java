/*
 * Converts a Gregorian date to a Chinese lunar day label. It counts days from the table's first
 * lunar new year, subtracts whole lunar years using yearDays, then walks the months of the found
 * year, inserting the leap month right after the month its low four bits name. dayText then
 * formats the 1-based day. Dates before the start, or past the last table entry, give an empty
 * string.
 */
package com.drasalin.jyddz.util;

/**
 * 公历转农历（1900-2100）。每年一项：低 4 位为闰月（0 无闰），
 * 0x8000 >> (月-1) 位为 1 表示该月 30 天，0x10000 位为 1 表示闰月 30 天。
 * 农历 1900 年正月初一为公历 1900-01-31。
 */
public class LunarCalendar {
    /**
     * Holds one entry per lunar year, read with the layout in the class comment; the index equals
     * the lunar year minus 1900.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 农历日名，如 初一…三十；初一显示月名，如 正月、闰四月、腊月。超出 1900-2100 时为空串
     */
    public static String getLunarText(int year, int month, int day) {
        // Offset in days from the first table year's new year; the shared epoch of both day counts
        // cancels out.
        int offset = daysFromCivil(year, month, day) - daysFromCivil(1900, 1, 31);
        if (offset < 0) {
            return "";
        }
        // After this loop, lunarYear is the table index and offset is the 0-based day within that
        // year.
        int lunarYear = 0;
        for (; lunarYear < LUNAR_INFO.length; lunarYear++) {
            int days = yearDays(lunarYear);
            if (offset < days) {
                break;
            }
            offset -= days;
        }
        // The offset ran past the last table entry.
        if (lunarYear >= LUNAR_INFO.length) {
            return "";
        }
        // Leap month number, or 0 when the year has none, in which case the m == leap test never
        // fires.
        int leap = LUNAR_INFO[lunarYear] & 0xf;
        for (int m = 1; m <= 12; m++) {
            int days = monthDays(lunarYear, m);
            if (offset < days) {
                // offset is 0-based, so adding 1 gives the day of the month.
                return dayText(m, false, offset + 1);
            }
            offset -= days;
            // The leap month follows the ordinary month with the same number, e.g. with leap 4 the
            // order is month 4, leap 4, month 5.
            if (m == leap) {
                days = leapDays(lunarYear);
                if (offset < days) {
                    return dayText(m, true, offset + 1);
                }
                offset -= days;
            }
        }
        // Not reached when offset is below yearDays, since the month loop sums the same month and
        // leap lengths.
        return "";
    }

    private static String dayText(int month, boolean leap, int day) {
        // The first day shows the month name instead of a day name, e.g. leap month 4 gives 闰四月.
        if (day == 1) {
            return (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月";
        }
        // Days 10 and 20 are special-cased because the general rule would give 十十 and 廿十.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Tens prefix plus units, e.g. day 15 gives 十 + 五 and day 21 gives 廿 + 一.
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }

    private static int monthDays(int index, int month) {
        // 0x10000 >> month equals 0x8000 >> (month - 1), so month 1 tests bit 0x8000 and month 12
        // tests bit 0x10.
        return (LUNAR_INFO[index] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int index) {
        // No leap month means no extra days.
        if ((LUNAR_INFO[index] & 0xf) == 0) {
            return 0;
        }
        return (LUNAR_INFO[index] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int index) {
        // Each of the 12 months starts at 29 days, 12 × 29 = 348. The loop visits the 12 bits from
        // 0x8000 to 0x10 and adds one day for each 30-day month, then leapDays adds the leap
        // month.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[index] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(index);
    }

    /**
     * 公历日期距 1970-01-01 的天数
     */
    private static int daysFromCivil(int y, int m, int d) {
        // Moving January and February to the end of the previous year puts the leap day last in
        // the counted year.
        y -= m <= 2 ? 1 : 0;
        // Subtracting 399 for negative years makes the division round down, giving 400-year eras
        // of 146097 days.
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        // Day of year counted from March, e.g. m = 1 maps to 10 and (153 × 10 + 2) / 5 = 306 days
        // before it.
        int doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        // For the reference day in the method comment this yields 0: era 4, yoe 369, doy 306, doe
        // 135080, and 4 × 146097 + 135080 − 719468 = 0.
        return era * 146097 + doe - 719468;
    }
}
