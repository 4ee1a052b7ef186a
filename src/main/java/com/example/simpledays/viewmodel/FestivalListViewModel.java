/*
 * Builds a list of festivals and solar terms that fall within a one-year window starting
 * yesterday. It labels each one with its weekday and its distance in days from today. The
 * constructor fetches this year's and next year's holidays from HolidayProvider and keeps those
 * inside the window using filterByRange. It appends them in place to the list held by festivals,
 * sorts them with DateTimeComparator, and then rewrites each item's date and level. weekdayNames
 * and festivals are declared after the constructor, but Java runs field initializers before the
 * constructor body, so both exist when it starts.
 */
package com.example.simpledays.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.holiday.HolidayItem;
import app.holiday.HolidayProvider;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;


/** 节日列表的ViewModel */
@SuppressLint("SimpleDateFormat")
public final class FestivalListViewModel extends ViewModel {
    public FestivalListViewModel(Context context) {
        // Going back one day first makes year yesterday's calendar year. On the first day of a
        // year, the holidays fetched are therefore those of the previous year and the current one.
        Calendar instance = Calendar.getInstance(); instance.add(Calendar.DATE, -1); // 昨天
        int year = instance.get(Calendar.YEAR); // 获取年
        // Year, month and date are written back with their current values; only the four time
        // fields change, so the start is yesterday at midnight.
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) + 1 - 1);
        instance.set(Calendar.DATE, instance.get(Calendar.DATE)); // 设置日期
        instance.set(Calendar.HOUR_OF_DAY, 0); // 时
        instance.set(Calendar.MINUTE, 0); // 分
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);

        ZoneId zoneId;
        // Converts through the system default zone, the same zone Calendar.getInstance uses, so
        // the wall-clock time stays midnight.
        zoneId = ZoneId.systemDefault(); LocalDateTime startDateTime = LocalDateTime.ofInstant(
                instance.getTime().toInstant(),
                zoneId
        );

        // Adding one year to the same Calendar gives the end of the window: the same date at
        // midnight one year later.
        instance.add(Calendar.YEAR, 1);
        LocalDateTime endDateTime;
        zoneId = ZoneId.systemDefault(); endDateTime = LocalDateTime.ofInstant(
                instance.getTime().toInstant(),
                zoneId
        );

        HolidayProvider instance2 = HolidayProvider.INSTANCE;
        // The window always ends in the year after year, so holidays from both years are needed to
        // cover it.
        ArrayList<HolidayItem> thisYearSolarTermFestivals = instance2.getSolarTermHolidays(year);
        ArrayList<HolidayItem> thisYearLunarFestival = instance2.getLunarFestivals(year);
        ArrayList<HolidayItem> thisYearSolarTermFestival = instance2.getSolarFestivals(year);
        year = year + 1;
        ArrayList<HolidayItem> nextYearSolarTermFestivals = instance2.getSolarTermHolidays(year);
        ArrayList<HolidayItem> nextYearLunarHoliday = instance2.getLunarFestivals(year);
        ArrayList<HolidayItem> nextYearSolarHoliday = instance2.getSolarFestivals(year);
        // Each of the six source lists is filtered to the window and appended to the list held by
        // festivals. setValue is never called, so these additions do not notify observers.
        ArrayList<HolidayItem> pListOfThisYearSolar = festivals.getValue();
        if (pListOfThisYearSolar != null) {
            pListOfThisYearSolar.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            thisYearSolarTermFestivals
                    )
            );
        }

        ArrayList<HolidayItem> pListOfThisYearLunar = festivals.getValue();
        if (pListOfThisYearLunar != null) {
            pListOfThisYearLunar.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            thisYearLunarFestival
                    )
            );
        }

        ArrayList<HolidayItem> pListOfThisYearAll = festivals.getValue();
        if (pListOfThisYearAll != null) {
            pListOfThisYearAll.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            thisYearSolarTermFestival
                    )
            );
        }

        ArrayList<HolidayItem> pListOfNextYearSolar = festivals.getValue();
        if (pListOfNextYearSolar != null) {
            pListOfNextYearSolar.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            nextYearSolarTermFestivals
                    )
            );
        }

        ArrayList<HolidayItem> pListOfNextYearLunar = festivals.getValue();
        if (pListOfNextYearLunar != null) {
            pListOfNextYearLunar.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            nextYearLunarHoliday
                    )
            );
        }

        ArrayList<HolidayItem> pListOfNextYearAll = festivals.getValue();
        if (pListOfNextYearAll != null) {
            pListOfNextYearAll.addAll(
                    filterByRange(
                            startDateTime,
                            endDateTime,
                            nextYearSolarHoliday
                    )
            );
        }

        // Sorting must happen before the loop below, because the comparator parses the full
        // date-time pattern that the loop overwrites.
        List<HolidayItem> finalFestivalList = festivals.getValue();
        if (finalFestivalList != null) {
            if (finalFestivalList.size() > 1) {
                DateTimeComparator<Object> comparator = new DateTimeComparator<Object>();
                List<HolidayItem> arrayList = finalFestivalList;
                if (arrayList.size() > 1) {
                    // 排序最小到大
                    Collections.sort(arrayList, comparator);
                }
            }
        }


        ArrayList<HolidayItem> pListOfAll = festivals.getValue();
        if (pListOfAll != null) {
            for (HolidayItem item : pListOfAll)  {
                // LocalDate.parse with the date-time pattern keeps only the date part and drops
                // the time.
                LocalDate parseDate = LocalDate.parse(item.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                String formattedDate = formatter.format(parseDate); // 格式化日期
                // weekdayNames is keyed by DayOfWeek constant names, so an item falling on a
                // Sunday gets a space and 周日 appended to its date.
                String format = formattedDate + ' ' + weekdayNames.get(String.valueOf(parseDate == null ? null : parseDate.getDayOfWeek()));
                // After this, date no longer matches yyyy-MM-dd HH:mm:ss, so these items must not
                // be passed to DateTimeComparator or filterByRange again.
                item.date = format;
                LocalDate startDate = LocalDate.now();
                LocalDate endDate = parseDate;
                int daysBetween;
                // The count starts from today, not from the window start, so an item dated
                // yesterday gets -1, today 0 and tomorrow 1.
                daysBetween = (int) ChronoUnit.DAYS.between(startDate, endDate);
                item.level = daysBetween;
            }
        }

        Log.e("finalFestivalList", festivals.toString());
    }

    /** 创建 {@link FestivalListViewModel} 实例的工厂类
     * @param context 上下文
     *
     */
    public final static class ViewModeFactory implements ViewModelProvider.Factory {

        /** 上下文 */
        public final Context appContext;

        /**
         * @param context context
         */
        public ViewModeFactory(Context context) {
            this.appContext = context;
        }

        /**
         * modelClass is ignored and a FestivalListViewModel is returned whatever type is
         * requested.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new FestivalListViewModel(this.appContext);
        }
    }

    /** 星期名称 */
    public final Map<String, String> weekdayNames = MapsKt.mapOf(
            new Pair<>("MONDAY", "周一"),
            new Pair<>("TUESDAY", "周二"),
            new Pair<>("WEDNESDAY", "周三"),
            new Pair<>("THURSDAY", "周四"),
            new Pair<>("FRIDAY", "周五"),
            new Pair<>("SATURDAY", "周六"),
            new Pair<>("SUNDAY", "周日")
    );
    /**
     * Starts as an empty list, which the constructor fills in place.
     */
    public MutableLiveData<ArrayList<HolidayItem>> festivals = new MutableLiveData<ArrayList<HolidayItem>>(new ArrayList<HolidayItem>());

    /**
     * Parses every date with the full date-time pattern and keeps the items that fall between both
     * bounds, inclusive, so an item exactly at the start or end is kept. A date in any other
     * format throws DateTimeParseException.
     */
    public final ArrayList<HolidayItem> filterByRange(LocalDateTime startDateTime, LocalDateTime endDateTime, ArrayList<HolidayItem> festivals) {
        ArrayList<HolidayItem> filteredList = new ArrayList<>();

        for (HolidayItem festival : festivals) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime parse = LocalDateTime.parse(festival.date, formatter);
            if (parse.compareTo(startDateTime) >= 0 && parse.compareTo(endDateTime) <= 0) {
                filteredList.add(festival);
            }
        }

        return filteredList;
    }
}
