/*
 * Builds per-year lists of HolidayItem entries from three sources: a table of lunar festivals
 * converted to solar dates through LunarCalendar, a table of Gregorian festivals that are either
 * fixed month-days or weekday rules, and the 24 solar terms found numerically with
 * SolarTermCalculator, of which only two are kept. Each getter is independent, takes a year and
 * returns a new list in table or term order. Festival dates are strings of the form yyyy-MM-dd
 * 00:00:00, while solar-term dates are whatever SolarTermCalculator.format yields. Lunar items are
 * flagged as holidays and the others are not. The two static tables are shared, and the getters
 * only iterate them.
 */
package app.holiday;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class HolidayProvider {
    public static final HolidayProvider INSTANCE = new HolidayProvider();
    /**
     * Gregorian festivals as (name, month, day, isFixed, icon, color), with a 1-based month.
     * Entries with isFixed false carry day 0 and get their day from a weekday rule in
     * getSolarFestivals, matched by name.
     */
    public static final ArrayList<Festival> solarFestivals = CollectionsKt.arrayListOf(new Festival[]{new Festival("元旦", 1, 1, true, "yuandan_icon", 4294953594L), new Festival("情人节", 2, 14, true, "qingren_icon", 4294952130L), new Festival("妇女节", 3, 8, true, "funv_icon", 4293961727L), new Festival("植树节", 3, 12, true, "zhishu_icon", 4286172551L), new Festival("愚人节", 4, 1, true, "yuren_icon", 4294964134L), new Festival("劳动节", 5, 1, true, "laodong_icon", 4294953594L), new Festival("青年节", 5, 4, true, "qingnian_icon", 4289126911L), new Festival("母亲节", 5, 0, false, "muqin_icon", 4293961727L), new Festival("儿童节", 6, 1, true, "ertong_icon", 4291166104L), new Festival("父亲节", 6, 0, false, "fuqin_icon", 4289122559L), new Festival("建党节", 7, 1, true, "jiandang_icon", 4294934394L), new Festival("建军节", 8, 1, true, "jianjun_icon", 4294953594L), new Festival("教师节", 9, 10, true, "jiaoshi_icon", 4286172551L), new Festival("国庆节", 10, 1, true, "guoqing_icon", 4294934394L), new Festival("万圣节", 11, 1, true, "wansheng_icon", 4294953594L), new Festival("感恩节", 11, 0, false, "ganen_icon", 4286172551L), new Festival("平安夜", 12, 24, true, "pingan_icon", 4286172551L), new Festival("圣诞节", 12, 25, true, "shengdan_icon", 4294934394L)});
    /**
     * Lunar festivals with a 1-based lunar month and day. The last entry has day 0 and is handled
     * by name in getLunarFestivals. The isFixed flag is not read for this table.
     */
    public static final ArrayList<Festival> lunarFestivals = CollectionsKt.arrayListOf(new Festival[]{new Festival("春节", 1, 1, true, "chunjie_icon", 4294934394L), new Festival("元宵节", 1, 15, true, "yuanxiao_icon", 4294953594L), new Festival("端午节", 5, 5, true, "duanwu_icon", 4294953594L), new Festival("七夕节", 7, 7, true, "qixi_icon", 4294952130L), new Festival("中元节", 7, 15, true, "zhongyuan_icon", 4294953594L), new Festival("中秋节", 8, 15, true, "zhongqiu_icon", 4294953594L), new Festival("腊八节", 12, 8, true, "laba_icon", 4294945658L), new Festival("除夕", 12, 0, true, "chuxi_icon", 4294934394L)});

    /**
     * Converts each lunar festival of lunar year `year` to a solar date, one item per table entry
     * in table order. The eve of lunar year N falls in Gregorian year N+1, so results can span two
     * Gregorian years.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final ArrayList<HolidayItem> getLunarFestivals(int year) {
        String time;
        int[] date;

        ArrayList<HolidayItem> holidays = new ArrayList<>();
        Calendar cale = null;

        Iterator<Festival> iterator = lunarFestivals.iterator();
        while (iterator.hasNext()) {
            Festival festival = iterator.next();
            // The eve has no usable day in the table (day 0), because the last lunar month can
            // have 29 or 30 days. It is instead derived from the next new year.
            if (Intrinsics.areEqual(festival.name, "除夕")) {
                // New Year's Eve is the day before the next lunar new year
                int nextYear = year + 1;
                // Takes lunar 1/1 of the following year and steps back one day. The festivals are
                // never in a leap month.
                date = LunarCalendar.INSTANCE.lunarToSolar(
                        nextYear,
                        1,
                        1,
                        false
                );

                cale = Calendar.getInstance();
                // The month from lunarToSolar is used as 1-based, so one is subtracted for
                // Calendar's 0-based month. Hour, minute and second are zeroed so the formatted
                // time reads 00:00:00.
                cale.set(date[0], date[1] - 1, date[2], 0, 0, 0);
                // Field 5 is Calendar.DAY_OF_MONTH. Adding -1 rolls back across month boundaries,
                // so a new year on 2/10 gives an eve of 2/9 and one on 2/1 gives 1/31.
                cale.add(5, -1);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = formatter.format(cale.getTime());
                Intrinsics.checkNotNullExpressionValue(time, "sdf.format(calendar.time)");
            } else {
                date = LunarCalendar.INSTANCE.lunarToSolar(
                        year,
                        festival.month,
                        festival.day,
                        false
                );

                // Builds the same text by hand, zero-padding a month or day below 10. For example,
                // [2024, 6, 10] gives 2024-06-10 00:00:00.
                time = date[0] + "-";

                if(date[1] >= 10){
                    time += date[1] + "-";
                }else{
                    time += "0" + date[1] + "-";
                }

                if(date[2] >= 10){
                    time += date[2] + " 00:00:00";
                }else{
                    time += "0" + date[2] + " 00:00:00";
                }
            }

            // Every lunar entry is marked as a holiday with level 0.
            holidays.add(
                    new HolidayItem(
                            festival.name,
                            time,
                            true,
                            0,
                            festival.iconName,
                            festival.color
                    )
            );
        }
        return holidays;
    }

    /**
     * Produces one item per Gregorian festival in table order. Fixed entries use their stored
     * month and day, and the others are computed by name from the given year's calendar.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final ArrayList<HolidayItem> getSolarFestivals(int year) {
        ArrayList<HolidayItem> holidays = new ArrayList<>();
        String time;
        Iterator<Festival> iteration = solarFestivals.iterator();
        Festival festival;

        while (iteration.hasNext()) {
            festival = iteration.next();
            if (festival.isFixed) {
                time = year + "-";

                // The conditional yields an int or a String, and both are appended as text. So
                // month 3 becomes 03, and 12 stays 12.
                time += festival.month >= 10 ? festival.month : "0" + festival.month;
                time += "-";

                time += festival.day >= 10 ? festival.day : "0" + festival.day;
                time += " " + "00:00:00";
            } else {
                // Only a non-fixed name outside the three cases below keeps this empty date.
                time = "";

                Calendar calendar = null;
                switch (festival.name) {
                    case "父亲节": {
                        // Third Sunday of June
                        calendar = Calendar.getInstance();
                        calendar.set(year, 5, 1, 0, 0, 0);

                        // Field 7 is Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday). The
                        // pre-decrement below turns it into 0 = Sunday to 6 = Saturday.
                        int week = calendar.get(7);
                        // If June 1 is a Sunday, it is the first Sunday, so the third comes 14
                        // days later, on June 15.
                        if (--week == 0) {
                            calendar.add(5, 14);
                        } else {
                            // Otherwise the first Sunday is day 8 - week, and the third is two
                            // weeks on, at day 22 - week. For example, June 1 on a Wednesday (week
                            // 3) gives June 19.
                            calendar.add(5, 21 - week);
                        }
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        time = simpleDateFormat.format(calendar.getTime());
                        Intrinsics.checkNotNullExpressionValue(time, "sdf.format(calendar.time)");
                        break;
                    }
                    case "感恩节": {
                        // Fourth Thursday of November
                        calendar = Calendar.getInstance();
                        calendar.set(year, 10, 1, 0, 0, 0);

                        int week = calendar.get(7);
                        // After the decrement Thursday is 4. A November starting on Thursday has
                        // its fourth Thursday on the 22nd.
                        if (--week == 4) {
                            calendar.add(5, 21);
                        } else if (week < 4) {
                            // For a Sunday-to-Wednesday start, the first Thursday is day 5 - week
                            // and the fourth is day 26 - week. For example, a Monday start (1)
                            // gives November 25.
                            calendar.add(5, 25 - week);
                        } else {
                            // For a Friday or Saturday start, the first Thursday is day 12 - week
                            // and the fourth is day 33 - week. For example, a Friday start (5)
                            // gives November 28.
                            calendar.add(5, 32 - week);
                        }
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        time = simpleDateFormat
                                .format(calendar.getTime());
                        Intrinsics.checkNotNullExpressionValue(time, "sdf.format(calendar.time)");
                        break;
                    }
                    case "母亲节": {
                        // Second Sunday of May
                        calendar = Calendar.getInstance();
                        calendar.set(year, 4, 1, 0, 0, 0);
                        int week = calendar.get(7);
                        // If May 1 is a Sunday, it is the first Sunday, so the second is May 8.
                        if (--week == 0) {
                            calendar.add(5, 7);
                        } else {
                            // Otherwise the second Sunday is day 15 - week. For example, May 1 on
                            // a Saturday (6) gives May 9.
                            calendar.add(5, 14 - week);
                        }
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        time = simpleDateFormat
                                .format(calendar.getTime());
                        Intrinsics.checkNotNullExpressionValue(time, "sdf.format(calendar.time)");
                        break;
                    }
                }
            }
            // Gregorian festivals are marked isHoliday false, unlike the lunar ones.
            holidays.add(
                    new HolidayItem(
                            festival.name,
                            time, false,
                            0,
                            festival.iconName,
                            festival.color
                    )
            );
        }
        return holidays;
    }

    /**
     * Locates all 24 solar terms for the year, then keeps only the entries named 清明 and 冬至, each
     * with its own icon and color. The result therefore has at most two items, in term order.
     */
    public final ArrayList<HolidayItem> getSolarTermHolidays(int year) {
        SolarTermCalculator calculator = new SolarTermCalculator();
        // Rough offset in days from Julian Day 2451545 (J2000.0) to the start of the year, using a
        // mean year of 365.2422 days. For example, 2024 gives 8765.81.
        double daysSince2000 = (year - 2000) * 365.2422d;
        ArrayList<SolarTermCalculator.SolarTermEntry> solarTerms = new ArrayList<SolarTermCalculator.SolarTermEntry>();

        for (int i = 0; i < 24; i++) {
            // Secant iteration for the moment the term's angle is reached
            double t0 = daysSince2000 + (((double) i) * 15.2d);
            // The second starting sample for the secant method is placed 360 days after the first
            // guess.
            double t1 = t0 + 360.0d;
            // Term i sits at i × 15 degrees, converted to radians. For example, i = 6 gives 90
            // degrees, which is π/2.
            double targetAngle = ((double) (i * 15)) * 0.017453292519943295d;

            double f0 = calculator.computeLongitude(0, t0, targetAngle);
            double f1 = calculator.computeLongitude(0, t1, targetAngle);
            // If the later sample exceeds the earlier one, it is shifted down by one full turn of
            // 2π before the first secant step.
            if (f0 < f1) f1 -= 6.283185307179586d;

            double root = 0.0d;
            double slope = 1.0d;
            int iteration = 0;
            while (iteration < 10) {
                double newSlope = (f1 - f0) / (t1 - t0);

                // A near-zero slope would make the division below blow up. In that case the
                // previous slope is kept, which starts at 1.
                if (Math.abs(newSlope) > 1.0E-15d) {
                    slope = newSlope;
                }

                // This is the secant step: the day where the line through the two latest samples
                // crosses zero.
                root = t0 - (f0 / slope);
                double rootValue = calculator.computeLongitude(0, root, targetAngle);

                // A residual above one radian is treated as wrapped and shifted down by 2π, so a
                // value just under 2π counts as just under zero.
                if (rootValue > 1.0d) rootValue -= 6.283185307179586d;
                // The loop stops once the residual is under 1e-8. Otherwise, after 10 steps the
                // last root is used as it is.
                if (Math.abs(rootValue) < 1.0E-8d) break;

                iteration++;
                // The sample window slides forward: the old second sample becomes the first, and
                // the new root becomes the second.
                f0 = f1;
                f1 = rootValue;
                t0 = t1;
                t1 = root;
            }

            // Adding 2451545, the Julian Day of J2000.0, turns the day offset into a Julian Day.
            // One third of a day (8 hours) is added on top.
            double julianDay = (root + 2451545.0d) + 0.3333333333333333d;

            calculator.setTime(julianDay, true);
            String dateText = calculator.format();

            // Only the text from the true setting is kept. The text from the false setting goes
            // only to the console line below.
            calculator.setTime(julianDay, false);
            String altDateText = calculator.format();
            System.out.println(SolarTermCalculator.TERM_NAMES[i] + " : " + dateText + " " + altDateText);

            String termName = SolarTermCalculator.TERM_NAMES[i];
            String termDate = dateText.trim();

            // SolarTermEntry is an inner class, so it is created through the calculator instance.
            solarTerms.add(calculator.new SolarTermEntry(termName, termDate));
        }

        ArrayList<HolidayItem> holidays = new ArrayList<>();
        Iterator<SolarTermCalculator.SolarTermEntry> iterator = solarTerms.iterator();

        SolarTermCalculator.SolarTermEntry item;
        HolidayItem holiday;

        while (iterator.hasNext()) {
            item = iterator.next();
            // The outer test and the inner branches check the same two names, so every other term
            // is dropped.
            if (Intrinsics.areEqual(item.name, "清明") || Intrinsics.areEqual(item.name, "冬至")) {
                holiday = null;
                if (Intrinsics.areEqual(item.name, "清明")) {
                    String name = item.name;
                    Intrinsics.checkNotNullExpressionValue(name, "item.name");
                    String time = item.date;
                    Intrinsics.checkNotNullExpressionValue(time, "item.date");
                    holiday = new HolidayItem(name, time, false, 0, "qingming_icon", 4286172551L);
                } else if (Intrinsics.areEqual(item.name, "冬至")) {
                    String name = item.name;
                    Intrinsics.checkNotNullExpressionValue(name, "item.name");
                    String time = item.date;
                    Intrinsics.checkNotNullExpressionValue(time, "item.date");
                    holiday = new HolidayItem(name, time, false, 0, "dongzhi_icon", 4294953594L);
                }

                if (holiday != null) {
                    holidays.add(holiday);
                }
            }
        }
        return holidays;

    }

}
