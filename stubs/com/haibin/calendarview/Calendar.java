/*
 * Stand-in for com.haibin.calendarview (huanghaibin's CalendarView), which no registry serves:
 * one day of the calendar grid, with its lunar day text.
 */
package com.haibin.calendarview;

public final class Calendar {
    int year;
    int month;
    int day;
    String lunar = "";
    String scheme;
    int schemeColor;
    boolean currentMonth;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    boolean sameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
