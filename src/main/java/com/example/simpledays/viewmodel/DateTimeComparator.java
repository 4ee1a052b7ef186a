/*
 * Orders HolidayItem objects by their date strings, parsed as yyyy-MM-dd HH:mm:ss, so festival
 * lists can be sorted from earliest to latest.
 */
package com.example.simpledays.viewmodel;

import app.holiday.HolidayItem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DateTimeComparator<T> implements Comparator {
    /**
     * 按日期升序排序
     *
     * @param o1 节日
     * @param o2 节日
     * @return 比较结果
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // Each argument must be a HolidayItem whose date still matches this pattern; otherwise the
        // cast or the parse throws.
        LocalDateTime parse1 = LocalDateTime.parse(((HolidayItem) o1).date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        LocalDateTime parse2 = LocalDateTime.parse(((HolidayItem) o2).date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // compareValues on LocalDateTime gives a negative, zero or positive result, which yields
        // ascending order.
        return ComparisonsKt.compareValues(parse1, parse2);
    }
}
