/*
 * Converts java.util.Date values into calendar fields, whole-unit differences and Chinese display
 * strings. Each method stands alone and reads the date through a fresh Calendar in the default
 * time zone, or through a SimpleDateFormat with Locale.CHINA. The relative-time helpers
 * simpleDisplayTime, displayTime and formatDate compare the input with the current time at the
 * moment of the call, so their output for the same date changes as time passes. The formatters
 * yearMouthFormat, datePointFormat and yearFormat are created once and shared by every caller, and
 * isYesterday serves only formatDate.
 */
package com.elrania.mshk.util

import com.elrania.base.util.GsonDateAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DateUtil {
    const val DATE_FORMAT_POINT = "yyyy.MM.dd"

    const val SLASH_DATE_FORMAT = "yyyy/MM/dd"


    const val HOUR_MINUTE_FORMAT = "HH:mm"

    const val DATE_YEAR_MONTH_FORMAT = "yyyy年MM月"

    /**
     * These formatter instances are built once and reused on every call, whereas format() below
     * builds a new one per call.
     */
    val yearMouthFormat = SimpleDateFormat(DATE_YEAR_MONTH_FORMAT, Locale.CHINA)
    val datePointFormat = SimpleDateFormat(DATE_FORMAT_POINT, Locale.CHINA)

    const val DATE_YEAR = "yyyy"
    val yearFormat = SimpleDateFormat(DATE_YEAR, Locale.CHINA)

    /**
     * Index 0 is an empty placeholder because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, so the field value indexes the list directly.
     */
    private val weekList =
        listOf<String>("","周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * 获取date的年份
     */
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取date的月份(1~12)
     */
    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so one is added; a date in March yields 3.
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 获取date在当月中的日
     */
    fun getDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 按 开始和结束时间,计算他们差距天数
     */
    fun dateDiffDays(startTime: Date, endTime: Date): Long {
        val diff: Long = Math.abs(startTime.time - endTime.time)
        // Integer division keeps only whole days, so a gap of 47 hours gives 1; the absolute value
        // makes the argument order irrelevant.
        return diff / (1000 * 60 * 60 * 24)
    }

    /**
     * 基于2个unix时间戳,计算相差的小时数
     */
    fun dateDiffHours(startTime: Date, endTime: Date): Long {
        val diff: Long = Math.abs(startTime.time - endTime.time)
        // Whole hours only, so a gap of 90 minutes gives 1, in either argument order.
        return diff / (1000 * 60 * 60)
    }

    /**
     * 基于2个unix时间戳,计算相差的分钟数
     */
    fun dateDiffMinutes(startTime: Date, endTime: Date): Long {
        val diff: Long = Math.abs(startTime.time - endTime.time)
        // Leftover seconds are dropped, so 119 seconds gives 1.
        return diff / (1000 * 60)
    }

    /**
     * 将date转换为简单格式的date时间
     */
    fun simpleDateTime(date: Date?): String {
        date ?: return ""
        // Formats with GsonDateAdapter.mDefFormat, so the text matches that adapter's pattern.
        return GsonDateAdapter.mDefFormat.format(date)
    }

    /**
     * 将date转换为简单格式的date时间,一天内只显示时间,跨天显示月和日,跨年显示年月日
     */
    fun simpleDisplayTime(date: Date?): String {
        date ?: return ""
        val now = Date()
        val c1 = Calendar.getInstance()
        c1.time = date
        val c2 = Calendar.getInstance()
        c2.time = now

        // Any difference in calendar year takes priority and shows the full date, even for 31
        // December against 1 January.
        val yearDiff = abs(c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR))
        if (yearDiff > 0) {
            return java.text.SimpleDateFormat ("yyyy年MM月dd日",Locale.CHINA).format(date)
        }

        // Days are compared by day-of-year, so calendar days count rather than 24-hour spans:
        // 23:50 yesterday against 00:10 today gives 1, shown as 昨天. Because of abs, a future date
        // is treated the same as a past one.
        val dayDiff = abs(c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)).toLong()
        if (dayDiff > 2) {
            return java.text.SimpleDateFormat ("MM月dd日",Locale.CHINA).format(date)
        } else if (dayDiff == 2L) {
            return "前天"
        } else if (dayDiff == 1L) {
            return "昨天"
        } else {
            // Same calendar day, so only hours and minutes are shown.
            return java.text.SimpleDateFormat ("HH:mm",Locale.CHINA).format(date)
        }
    }

    /**
     * 将date转换为简单格式的date时间,一天内只显示时间,跨天显示月和日,跨年显示年月日
     */
    fun displayTime(date: Date?): String {
        date ?: return ""
        var theDate = ""
        val now = Date()
        val c1 = Calendar.getInstance()
        c1.time = date
        val c2 = Calendar.getInstance()
        c2.time = now

        // Follows the same branches as simpleDisplayTime, but the date part is kept in theDate and
        // the time is appended afterwards, so yesterday at 09:05 becomes "昨天 09:05".
        val yearDiff = abs(c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR))
        if (yearDiff > 0) {
            theDate = java.text.SimpleDateFormat ("yyyy-MM-dd",Locale.CHINA).format(date)
        } else {
            val dayDiff = abs(c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)).toLong()
            if (dayDiff > 2) {
                theDate = java.text.SimpleDateFormat ("MM-dd",Locale.CHINA).format(date)
            } else if (dayDiff == 2L) {
                theDate = "前天"
            } else if (dayDiff == 1L) {
                theDate = "昨天"
            } else {
                //不跨天
            }
        }

        val theTime =  java.text.SimpleDateFormat ("HH:mm",Locale.CHINA).format(date)

        // An empty theDate marks the same-day case, which shows the time alone.
        if (theDate.isEmpty()){
            return theTime
        }else{
            return "$theDate $theTime"
        }
    }

    /**
     * 是否是同一天
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // A null on either side gives false; otherwise both dates are rendered with the same
        // pattern and the strings are compared, so they match only on the same calendar day in the
        // default time zone.
        date1?.let {
            date2?.let {
                return (format(date1, "yy.MM.dd") == format(date2, "yy.MM.dd"))
            }
            return false
        }
        return false
    }

    fun formatYearMonth(date: Date?): String {
        if (date == null) {
            return ""
        }
        return yearMouthFormat.format(date)
    }

    fun formatDatePoint(date: Date?): String {
        if (date == null) {
            return ""
        }
        return datePointFormat.format(date)
    }

    /**
     * 格式化后两位年份
     */
    fun formatShortYear(date: Date?): String {
        if (date == null) {
            return ""
        }
        val yearDate = yearFormat.format(date)
        // Drops the first two characters of the four-digit year, so 2024 becomes "24".
        return yearDate.substring(2)
    }

    fun format(date: Date?, format: String): String {
        if (date == null) {
            return ""
        }
        // A new formatter is built on each call, so any pattern can be passed; a null date gives
        // an empty string.
        return SimpleDateFormat(format, Locale.CHINA).format(date)
    }

    /**
     * 获取年龄
     */
    fun getAge(date: Date?):Int{
        if (date == null) {
            // A null birth date counts as age 0.
            return 0
        }
        val currentYear = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.time = date
        // The years are subtracted, less one if the birthday has not yet come this year. Someone
        // born in December 2000 counts as 23 in January 2024.
        var age = currentYear.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        // Both sides use the zero-based Calendar.MONTH, so no offset is needed for the comparison.
        if (currentYear.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
            || (currentYear.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                    && currentYear.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        return age
    }

    /**
     * 时间转换为星期
     */
    fun date2Week(date:Date):String{
        val cal = Calendar.getInstance();
        cal.time = date
        val weekIndex = cal.get(Calendar.DAY_OF_WEEK);
        return weekList[weekIndex]
    }
    /**
     * 基于日期的day加减
     */
    fun dateAddByDay(date:Date,interval:Int):Date{
        val newDate = Date()
        // Moves by a fixed 86,400,000 ms per day, and a negative interval goes back: interval -3
        // subtracts 259,200,000 ms. The 1000L keeps the product in Long, and the result is a new
        // Date, leaving the argument unchanged.
        newDate.time = date.time + interval * (1000L * 60 * 60 * 24)
        return newDate
    }

    /**
     * 支持公历的星座计算
     *
     * 摩羯座 12月22日------1月19日
     * 水瓶座 1月20日-------2月18日
     * 双鱼座 2月19日-------3月20日
     * 白羊座 3月21日-------4月19日
     * 金牛座 4月20日-------5月20日
     * 双子座 5月21日-------6月21日
     * 巨蟹座 6月22日-------7月22日
     * 狮子座 7月23日-------8月22日
     * 处女座 8月23日-------9月22日
     * 天秤座 9月23日------10月23日
     * 天蝎座 10月24日-----11月22日
     * 射手座 11月23日-----12月21日
     */
    fun getConstellation(thenDate: Date?):String{
        if (thenDate == null) {
            return "未知"
        }

        val calendar = Calendar.getInstance();
        calendar.time = thenDate
        var month = calendar.get(Calendar.MONTH) + 1;
        var day = calendar.get(Calendar.DAY_OF_MONTH);

        // Each month splits at one boundary day. Days up to and including it belong to the earlier
        // sign, and later days to the next one; for example, 20 January is past 19 and gives 水瓶座.
        // December after the 21st and January up to the 19th both give 摩羯座.
        return when(month){
            1 -> {
                if (day <= 19) "摩羯座" else "水瓶座"
            }
            2 -> {
                if (day <= 18) "水瓶座" else "双鱼座"
            }
            3 -> {
                if (day <= 20) "双鱼座" else "白羊座"
            }
            4 -> {
                if (day <= 19) "白羊座" else "金牛座"
            }
            5 -> {
                if (day <= 20) "金牛座" else "双子座"
            }
            6 -> {
                if (day <= 21) "双子座" else "巨蟹座"
            }
            7 -> {
                if (day <= 22) "巨蟹座" else "狮子座"
            }
            8 -> {
                if (day <= 22) "狮子座" else "处女座"
            }
            9 -> {
                if (day <= 22) "处女座" else "天秤座"
            }
            10 -> {
                if (day <= 23) "天秤座" else "天蝎座"
            }
            11 -> {
                if (day <= 22) "天蝎座" else "射手座"
            }
            12 -> {
                if (day <= 21) "射手座" else "摩羯座"
            }
            else ->{
                "未知"
            }
        }
    }

    /*
     * 动态的、友好的时间格式:
     * 不足1分钟：显示‘刚刚’
     * 1分钟~59分钟：显示‘XX分钟前’，如 20分钟前
     * 同一天1小时以上：显示‘XX小时前’，如 2小时前
     * 昨天：显示‘昨天’
     * 2天~6天：显示‘XX天前’，如 3天前
     * 其余：同一年显示"M月d日"，否则显示"yyyy年M月d日"
     */
    fun formatDate(createTime: Date): String {
        var dateTimeText = ""
        // Timestamps at or before the epoch produce an empty string.
        if (createTime.time <= 0)
            return dateTimeText

        val now = Calendar.getInstance()

        val createCal = Calendar.getInstance()
        createCal.time = createTime

        val milliSeconds = now.timeInMillis - createCal.timeInMillis

        /* 计算出各种时间间隔有多少 */
        val miniutesSize = milliSeconds / (60 * 1000)
        val hoursSize = milliSeconds / (3600 * 1000)
        // All three are truncated counts of the milliseconds elapsed since createTime. For
        // example, 150 minutes gives miniutesSize 150, hoursSize 2 and daysSize 0.
        val daysSize = milliSeconds / (3600 * 1000 * 24)
        // This branch is chosen by calendar date, so an event at 23:00 yesterday, seen at 09:00,
        // skips it and lands in the 昨天 branch even though it is only 10 hours old.
        if (now.get(Calendar.YEAR) == createCal.get(Calendar.YEAR)
            && now.get(Calendar.DAY_OF_YEAR) == createCal.get(Calendar.DAY_OF_YEAR)) {
            dateTimeText = when {
                miniutesSize < 1 -> "刚刚"       //时间间隔不足1分钟
                miniutesSize in 1..59 -> miniutesSize.toString() + "分钟前" //时间间隔是1~59分钟
                else -> hoursSize.toString() + "小时前"//时间间隔是1小时以上
            }
        } else if (isYesterday(now, createCal)) {     //昨天
            dateTimeText = "昨天"
        } else if (daysSize in 2..6) {   //时间间隔是2~6天
            dateTimeText = daysSize.toString() + "天前"
        } else {
            var patten = "yyyy年M月d日"
            if (now.get(Calendar.YEAR) == createCal.get(Calendar.YEAR)) {  //同一年
                patten = "M月d日"
            }

            // Unlike the other formatters here, this one uses the device's default locale.
            val sdf = SimpleDateFormat(patten, Locale.getDefault())
            dateTimeText = sdf.format(createTime)
        }

        return dateTimeText
    }

    private fun isYesterday(now: Calendar, cal: Calendar): Boolean {
        val yesterdayCal = Calendar.getInstance()
        yesterdayCal.time = now.time
        // Steps a copy of now back one day through Calendar, so month and year boundaries roll
        // correctly: on 1 January the day before is 31 December of the previous year.
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)

        return (yesterdayCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && yesterdayCal.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR))
    }
}
