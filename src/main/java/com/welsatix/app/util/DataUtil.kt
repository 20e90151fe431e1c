/*
 * Parses date strings with a SimpleDateFormat pattern the caller supplies and reformats them for
 * display. It also checks whether a moment lies in the current Monday-first week and converts
 * timestamps. getWeek picks a weekday form or a month-day form through isThisWeek, and
 * dataModelByMySelfModel joins getWeek with the HH:mm text from getCurrentTime(time, format).
 * Several methods catch parse failures and return an empty string or null. getCheckAfterTime,
 * toTimeStamp and checkOverTheCurrentTime let the parse exception propagate.
 */
package com.welsatix.app.util

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

object DataUtil {

    /**
     * 将"2012-12-12"格式化成"12-12"
     */
    @SuppressLint("SimpleDateFormat")
    fun getMouth(time: String, format: String): String {
        // Empty input, or a time that fails to parse, yields an empty string; month and day keep
        // their leading zero.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) return ""
        val formatter = SimpleDateFormat(format)
        val curDate: Date
        val str1 = StringBuffer()
        try {
            curDate = formatter.parse(time)
            var str = String.format(" %tm", curDate)
            str1.append(str).append("-")
            str = String.format(" %td", curDate)
            str1.append(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str1.toString().replace(" ", "")
    }


    @SuppressLint("SimpleDateFormat")
    fun getWeek(time: String, format: String): String? {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) return ""
        val formatter = SimpleDateFormat(format)
        val curDate: Date
        val str1 = StringBuffer()
        // Stays null when parsing fails, and that null is then returned.
        var str: String? = null
        try {
            curDate = formatter.parse(time)
            //如果在本周就显示星期几，如星期五
            if (isThisWeek(curDate.time)) {
                // %tA gives the full weekday name in the default locale; under a Chinese locale
                // the 星期 prefix is shortened to 周.
                str = String.format("%tA", curDate)
                try {
                    str = str.replace("星期", "周")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //如果不是本周，就按月份展示，如12月22日
            } else {
                str = String.format(" %tm", curDate)
                str1.append(str + "月")
                str = String.format(" %td", curDate)
                str1.append(str + "日")
                return str1.toString().replace(" ", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }

    fun isThisWeek(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // WEEK_OF_YEAR is compared together with the distance from now, so the same week number
        // in another year does not count as this week.
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        // Read before the calendar is moved to the given time, because the same instance is reused
        // for both readings.
        val now = calendar.timeInMillis
        calendar.time = Date(time)
        val paramWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        // Eight days is 691,200,000 ms, and the gap is measured in either direction, so both past
        // and future times count.
        return if (paramWeek == currentWeek && Math.abs(time - now) < 8 * 24 * 60 * 60 * 1000L) {
            true
        } else false
    }

    fun checkDateInThisWeek(timeInMillis: Long): Boolean {
        val sdf = Calendar.getInstance()
        sdf.firstDayOfWeek = Calendar.MONDAY
        // The range runs from Monday at the start of the day to Sunday at the end of the day.
        sdf.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        sdf.set(Calendar.HOUR_OF_DAY, 0)
        sdf.set(Calendar.MINUTE, 0)
        sdf.set(Calendar.SECOND, 0)
        sdf.set(Calendar.MILLISECOND, 0)

        // Read here because the same Calendar is then moved to the Sunday of that week.
        val timeMon = sdf.timeInMillis

        sdf.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        sdf.set(Calendar.HOUR_OF_DAY, 23)
        sdf.set(Calendar.MINUTE, 59)
        sdf.set(Calendar.SECOND, 59)
        sdf.set(Calendar.MILLISECOND, 999)

        val timeSun = sdf.timeInMillis

        return timeMon <= timeInMillis && timeInMillis <= timeSun

    }


    @SuppressLint("SimpleDateFormat")
    fun getCurrentTime(time: String, format: String): String? {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) return ""
        val formatter = SimpleDateFormat(format)
        val curDate: Date
        var str: String? = null
        try {
            curDate = formatter.parse(time)
            // %tR yields 24-hour HH:mm, so a parsed 14:05:30 gives 14:05.
            str = String.format("%tR", curDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }


    fun getCurrentTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
    }

    fun getCheckAfterTime(time: String): String {
        // Input must match yyyy-MM-dd HH:mm:ss, and the result drops the year and the seconds as
        // MM-dd HH:mm.
        val currentTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).time
        return SimpleDateFormat("MM-dd HH:mm").format(Date(currentTime)).toString()
    }


    fun getCurrentTime(currentTime: Long): String {
        // Formats the instant as a time of day in the default time zone.
        return SimpleDateFormat("HH:mm:ss").format(Date(currentTime)).toString()
    }


    /**
     * 将字符串转为时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun toTimeStamp(s: String, format: String): String {
        //string转时间
        val sdf = SimpleDateFormat(format)
        // The result is epoch milliseconds as decimal text; a string that does not match the
        // pattern throws.
        val date = sdf.parse(s)
        //获取时间戳
        return date.time.toString()

    }

    @SuppressLint("LongLogTag")
    fun dataModelByMySelfModel(time: String, format: String): String {
        // A null from either part appears as the text null; results look like 周五 14:05 or 12月22日
        // 14:05.
        return getWeek(time, format) + " " + getCurrentTime(time, format)
    }

    fun timeStampToTimeByInt(time: Long): Int {
        // time / 60 is Long integer division done before the float step, and ceil then rounds up
        // to whole minutes: 90000 ms gives 1500, then 1.5, then 2.
        return ceil((time / 60) / 1000.0f).toInt()
    }

    fun checkOverTheCurrentTime(time: String, format: String): Boolean {
        // True when the parsed moment lies before the current time.
        return SimpleDateFormat(format).parse(time).time < System.currentTimeMillis()
    }
}
