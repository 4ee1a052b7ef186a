/*
 * Holds one calendar entry for display: a title, a date string, a holiday flag, a level, an icon
 * name and a color, all public and mutable after construction.
 */
package app.holiday;

import kotlin.jvm.internal.Intrinsics;
public final class HolidayItem {
    public long color;
    public String date;
    public String iconName;
    public boolean isHoliday;
    public int level;
    public String title;

    public HolidayItem(String title, String date, boolean isHoliday, int level, String iconName, long color) {
        Intrinsics.checkNotNullParameter(title, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(iconName, "icon");

        this.title = title;
        this.date = date;
        this.isHoliday = isHoliday;
        this.level = level;
        this.iconName = iconName;
        this.color = color;
    }

    /**
     * Joins title, date and flag with colons. The date text itself contains colons, so a title A
     * on 2024-01-01 00:00:00 gives A:2024-01-01 00:00:00:true.
     */
    @Override
    public String toString() {
        return this.title + ":" + this.date + ":" + this.isHoliday;
    }
}
