/*
 * Holds one calendar cell. Date fields and display flags are set through setters, and the server
 * fills the event fields. toFormat builds a zero-padded date string. equals and hashCode use only
 * year, month and day, so two cells for the same date are equal no matter what their content, type
 * or flags are.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * One day cell of the market calendar; the server fills calendarDate (toFormat form), title,
 * content, fileName, category and type (0 text, 1 images, 2 files).
 */
public class CalendarBean implements Serializable {
    private int year;
    private int month;
    private int day;
    private String lunar;
    /**
     * Expected to hold the same text that toFormat produces, so that server entries can be matched
     * to cells.
     */
    private String calendarDate;
    private String category;
    private List<String> content;
    private List<String> fileName;
    private String id;
    private String title;
    private int type;
    /**
     * week and weekend have setters only. Nothing in this class reads them.
     */
    private int week;
    private boolean weekend;
    private boolean currentDay;
    private boolean currentMonth;
    private boolean selected;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public void setFileName(List<String> fileName) {
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWeekend(boolean weekend) {
        this.weekend = weekend;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The date as yyyy-MM-dd, e.g. 2024-03-05.
     */
    public String toFormat() {
        // Example: year 2023, month 12, day 1 gives "2023-12-01". Month and day are padded to two
        // digits, and the year is not padded.
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
    }

    /**
     * Two cells are the same day when year, month and day match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarBean)) return false;
        CalendarBean that = (CalendarBean) o;
        // The other fields, including selected and currentMonth, are ignored. A cell therefore
        // matches its copy even after its flags change.
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Built only from the fields that equals compares, so equal cells share a hash. Example:
        // 2024, 3, 5 gives (24288 + 3) × 31 + 5 = 753026.
        return (year * 12 + month) * 31 + day;
    }
}
