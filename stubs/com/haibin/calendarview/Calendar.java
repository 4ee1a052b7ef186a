/*
 * Stand-in for com.haibin.calendarview (huanghaibin's CalendarView), which no registry serves:
 * one day of the calendar grid, with its lunar day text.
 */
package com.haibin.calendarview;

public final class Calendar {
    public int year;
    public int month;
    public int day;
    /** The lunar day, shown under the day number. */
    public String subText = "";
    public String schemeText;
    public int schemeColor;
    public boolean currentMonth;
    public boolean currentDay;

    boolean hasScheme() {
        return schemeText != null && !schemeText.isEmpty();
    }

    boolean sameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
