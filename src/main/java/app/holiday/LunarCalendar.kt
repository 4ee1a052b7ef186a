package app.holiday

import android.icu.util.ChineseCalendar
import android.icu.util.GregorianCalendar
import android.icu.util.TimeZone

/**
 * The Chinese lunar calendar, computed by ICU's astronomical ChineseCalendar (China time).
 */
object LunarCalendar {
    private val zone = TimeZone.getTimeZone("Asia/Shanghai")
    private const val EPOCH_OFFSET = 2637
    private val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DAYS = arrayOf("初", "十", "廿", "三")
    private val DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** Solar date to lunar [year, month, day, leap (1 or 0)]. */
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        val solar = GregorianCalendar(zone).apply { clear(); set(year, month - 1, day, 12, 0) }
        val lunar = ChineseCalendar(zone).apply { timeInMillis = solar.timeInMillis }
        return intArrayOf(
            lunar.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_OFFSET,
            lunar.get(ChineseCalendar.MONTH) + 1,
            lunar.get(ChineseCalendar.DAY_OF_MONTH),
            lunar.get(ChineseCalendar.IS_LEAP_MONTH)
        )
    }

    /** Lunar date (in the leap month when isLeapMonth) to solar [year, month, day]. */
    fun lunarToSolar(year: Int, month: Int, day: Int, isLeapMonth: Boolean): IntArray {
        val lunar = ChineseCalendar(zone).apply {
            clear()
            set(ChineseCalendar.EXTENDED_YEAR, year + EPOCH_OFFSET)
            set(ChineseCalendar.MONTH, month - 1)
            set(ChineseCalendar.IS_LEAP_MONTH, if (isLeapMonth) 1 else 0)
            set(ChineseCalendar.DAY_OF_MONTH, day)
            set(ChineseCalendar.HOUR_OF_DAY, 12)
        }
        val solar = GregorianCalendar(zone).apply { timeInMillis = lunar.timeInMillis }
        return intArrayOf(solar.get(GregorianCalendar.YEAR), solar.get(GregorianCalendar.MONTH) + 1, solar.get(GregorianCalendar.DAY_OF_MONTH))
    }

    /**
     * Display texts [year, month, day] of a lunar date: the year's stem-branch name, the month
     * (闰 when leapMonth is 1) and the day.
     */
    @JvmOverloads
    fun lunarDateTexts(year: Int, month: Int, day: Int, leapMonth: Int = 0): ArrayList<String> {
        val yearText = "${STEMS[Math.floorMod(year - 4, 10)]}${BRANCHES[Math.floorMod(year - 4, 12)]}"
        val monthText = (if (leapMonth == 1) "闰" else "") + MONTHS[month - 1] + "月"
        val dayText = when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> DAYS[day / 10] + DIGITS[day % 10 - 1]
        }
        return arrayListOf(yearText, monthText, dayText)
    }
}
