/*
 * Static helpers over the calendar and clock. Most date methods parse a "yyyy-MM-dd" string, shift
 * or compare it with Calendar, and format it back through the private format, day and add helpers.
 * Each of those helpers builds a fresh SimpleDateFormat. The measurement methods map an hour to a
 * slot label and a label to a server value, in two pairs: one for blood sugar and one for blood
 * pressure. The rest check permissions, read package or task info through App.getApp(), and load
 * images or set margins on views.
 */
package com.welsatix.app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welsatix.app.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date, measurement-slot, permission and view helpers. Dates are "yyyy-MM-dd" unless a method
 * says otherwise; weekdays are "周一" … "周日".
 */
public class Utils {

    public static final SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final String[] permissionsLOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] permissionsREAD = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static final String[] permissionsREADAndAUDIO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * One day in milliseconds, 86,400,000, used for day counts, the end-inclusive range check and
     * the relative-time thresholds.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Each call builds its own formatter in the China locale.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Lenient by default, so an out-of-range day rolls over: a 30th of February parses as early
     * March. Text that doesn't start with the pattern throws ParseException.
     */
    private static Date day(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    /** Adds amount of the Calendar field to a "yyyy-MM-dd" date. */
    private static String add(String date, int field, int amount) {
        // On a parse failure the calendar keeps the current moment, so the result is today shifted
        // by amount rather than an error.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(day(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When a month shift lands on a shorter month, Calendar.add clamps the day: the 31st plus
        // one month, in a 30-day month, gives the 30th.
        c.add(field, amount);
        return format("yyyy-MM-dd", c.getTime());
    }

    public static String getDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getDateFormat(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getDate2(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    public static String getDate3(Date date) {
        return format("yyyy-MM", date);
    }

    public static String getDate4(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String getTime(Date date) {
        return format("HH:mm:ss", date);
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric stamp. The three stampToDate
     * forms differ only in the output pattern.
     */
    public static String stampToDate(String stamp) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(Long.parseLong(stamp)));
    }

    public static String stampToDate2(String stamp) {
        return format("yyyy-MM-dd", new Date(Long.parseLong(stamp)));
    }

    public static String stampToDate4(String stamp) {
        return format("yyyy年MM月dd日", new Date(Long.parseLong(stamp)));
    }

    /** Milliseconds as "mm:ss", e.g. 65000 gives "01:05". */
    public static String formatDateTime2(long millis) {
        // Minutes aren't capped at 59: 3,600,000 ms gives "60:00".
        long s = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Re-formats date from the pattern in from to the pattern in to; input that doesn't parse
     * comes back unchanged.
     */
    public static String StringToDate(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The public form of day, so callers get the same "yyyy-MM-dd" parsing and its ParseException.
     */
    public static Date parse(String date) throws ParseException {
        return day(date);
    }

    /** "yyyy-MM-dd" to milliseconds since the epoch, as a string. */
    public static String dateToStamp(String date) throws ParseException {
        return String.valueOf(day(date).getTime());
    }

    public static Calendar getCalendarForString(String date) {
        // If date doesn't parse, the calendar keeps the current time, so nextThreeYear then gives
        // three years from now.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /** A "yyyy-MM-dd HH:mm" date three years on, in the same form. */
    public static String nextThreeYear(String date) {
        Calendar c = getCalendarForString(date);
        c.add(Calendar.YEAR, 3);
        return format("yyyy-MM-dd HH:mm", c.getTime());
    }

    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Starts from the difference in years and subtracts one while this year's birthday is
        // still ahead: born on the 20th of June, with today the 19th of June, gives one less than
        // the year gap.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) age--;
        return age;
    }

    /** Whole days from start to end (negative when end is earlier). */
    public static long countDay(String start, String end) throws ParseException {
        Calendar a = Calendar.getInstance();
        a.setTime(day(start));
        Calendar b = Calendar.getInstance();
        b.setTime(day(end));
        // The zone offsets are added so a daylight-saving change does not cut a day short.
        long from = a.getTimeInMillis() + a.get(Calendar.ZONE_OFFSET) + a.get(Calendar.DST_OFFSET);
        long to = b.getTimeInMillis() + b.get(Calendar.ZONE_OFFSET) + b.get(Calendar.DST_OFFSET);
        // Integer division by DAY: from the 1st to the 3rd of a month gives 2.
        return (to - from) / DAY;
    }

    /** True when end is the same day as start or the day after it. */
    public static boolean isContinuation(Date start, Date end) throws ParseException {
        // Both dates are reduced to their day first, so times of day don't matter. An end before
        // start gives a negative count and false.
        long days = countDay(getDate(start), getDate(end));
        return days == 0 || days == 1;
    }

    public static String getSpecifiedDayBefore(String date) {
        return add(date, Calendar.DAY_OF_MONTH, -1);
    }

    public static String getSpecifiedDayAfter(String date) {
        return add(date, Calendar.DAY_OF_MONTH, 1);
    }

    public static String setAfterDate(String date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static String lastWeekTime(String date) {
        return add(date, Calendar.DAY_OF_MONTH, -7);
    }

    public static String nextWeekTime(String date) {
        return add(date, Calendar.DAY_OF_MONTH, 7);
    }

    public static String lastMonthTime(String date) {
        return add(date, Calendar.MONTH, -1);
    }

    public static String nextMonthTime(String date) {
        return add(date, Calendar.MONTH, 1);
    }

    public static String lastYearTime(String date) {
        return add(date, Calendar.YEAR, -1);
    }

    public static String nextYearTime(String date) {
        return add(date, Calendar.YEAR, 1);
    }

    /** The start of a "recent" range: ONEMOUTH, THREEMOUTH, HALFYEAR or YEAR before date. */
    public static String lastTime(String date, String type) {
        // Any unknown type falls to one year, the same as YEAR.
        switch (type) {
            case "ONEMOUTH":
                return add(date, Calendar.MONTH, -1);
            case "THREEMOUTH":
                return add(date, Calendar.MONTH, -3);
            case "HALFYEAR":
                return add(date, Calendar.MONTH, -6);
            default:
                return add(date, Calendar.YEAR, -1);
        }
    }

    /**
     * Follow-up options "0"…"5" count forward from date (3 days, 7 days, 2 weeks, 1 month,
     * 3 months, custom = date itself); reminder options "7"…"9" count back 1, 3 or 7 days,
     * "10" (custom) keeps date and "6" (no reminder) gives "".
     */
    public static String setFollowAndRemindTime(String date, String type) {
        // Besides "5" and "10", any unknown code also reaches default and returns date unchanged.
        switch (type) {
            case "0":
                return add(date, Calendar.DAY_OF_MONTH, 3);
            case "1":
                return add(date, Calendar.DAY_OF_MONTH, 7);
            case "2":
                return add(date, Calendar.DAY_OF_MONTH, 14);
            case "3":
                return add(date, Calendar.MONTH, 1);
            case "4":
                return add(date, Calendar.MONTH, 3);
            case "6":
                return "";
            case "7":
                return add(date, Calendar.DAY_OF_MONTH, -1);
            case "8":
                return add(date, Calendar.DAY_OF_MONTH, -3);
            case "9":
                return add(date, Calendar.DAY_OF_MONTH, -7);
            default:
                return date;
        }
    }

    /** 1 when a is after b, -1 when before, 0 when the same day. */
    public static int compare_date(String a, String b) throws ParseException {
        // Takes the sign of the millisecond difference. Both values parse as midnight, so only the
        // day counts.
        return Long.signum(day(a).getTime() - day(b).getTime());
    }

    /** compare_date for "yyyy-MM-dd HH:mm" values. */
    public static int compare_date2(String a, String b) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return Long.signum(f.parse(a).getTime() - f.parse(b).getTime());
    }

    /** True when today lies between the start and end days, both included. */
    public static boolean isEffectiveDate(String startDay, String endDay) throws ParseException {
        long now = System.currentTimeMillis();
        // Adding DAY to the end day's midnight makes the whole end day count: with start and end
        // the same day, any moment of that day passes.
        return now >= day(startDay).getTime() && now < day(endDay).getTime() + DAY;
    }

    /** The days from startDay to endDay, every range days, as stampToDate2 formats them. */
    public static List<String> isDateIn(String range, String startDay, String endDay) throws ParseException {
        List<String> days = new ArrayList<>();
        // parseInt throws NumberFormatException for a non-number, and a step of 0 or less returns
        // an empty list. Example: range "3" from the 1st to the 7th gives the 1st, 4th and 7th.
        // The end day is included only when a step lands on it.
        int step = Integer.parseInt(range);
        Date end = day(endDay);
        Calendar c = Calendar.getInstance();
        c.setTime(day(startDay));
        while (step > 0 && !c.getTime().after(end)) {
            days.add(getDate(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, step);
        }
        return days;
    }

    public static String getWeekOfDate() {
        // Today's weekday label.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekOfDate2(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(day(date));
        } catch (ParseException e) {
            // A date that doesn't parse is returned as is, instead of a weekday.
            return date;
        }
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String[] splitYMD(String date) {
        // A "yyyy-MM-dd" string splits into year, month and day strings; any other string splits
        // at each hyphen.
        return date.split("-");
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 1900 isn't a leap year, 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields before the date is set. month is 1-based here and
        // Calendar's is 0-based, so month 2 becomes 1, and in a leap year this gives 29.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A creation time in milliseconds as 刚刚 / N分钟前 / N小时前 / N天前, or the date after 30 days. */
    public static String getStandardDate(long time) {
        // A time in the future gives a negative diff and "刚刚". Ninety minutes ago divides to 1
        // hour; 45 days ago is past the 30-day limit and gives the date.
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) return "刚刚";
        if (diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        if (diff < DAY) return diff / (60 * 60 * 1000L) + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return format("yyyy-MM-dd", new Date(time));
    }

    /** The blood-sugar slot label for the hour of a time in milliseconds. */
    public static String setMeasureType(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Hours 21 through 4 fall through to the bedtime label; for example, 10:30 gives the
        // after-breakfast label.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 9) return "空腹";
        if (hour >= 9 && hour < 11) return "早餐后";
        if (hour == 11) return "午餐前";
        if (hour >= 12 && hour < 17) return "午餐后";
        if (hour == 17) return "晚餐前";
        if (hour >= 18 && hour < 21) return "晚餐后";
        return "入睡前";
    }

    /** The server value of a blood-sugar slot label. */
    public static String setMeasureValue(String label) {
        // Any unmatched label, including the fasting label itself, maps to FASTING.
        switch (label) {
            case "早餐后":
                return "AFTER_BREAKFAST";
            case "午餐前":
                return "BEFORE_LUNCH";
            case "午餐后":
                return "AFTER_LUNCH";
            case "晚餐前":
                return "BEFORE_DINNER";
            case "晚餐后":
                return "AFTER_DINNER";
            case "入睡前":
                return "BEFORE_SLEEP";
            default:
                return "FASTING";
        }
    }

    /** The blood-pressure slot label for the hour of a time in milliseconds. */
    public static String setBloodPressureMeasureType(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Hours 0–4, 10–11 and 15–17 get the "其他" label, which setBloodPressureMeasureValue maps
        // to OTHER.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 10) return "起床1小时";
        if (hour >= 12 && hour < 15) return "午餐后";
        if (hour >= 18 && hour < 21) return "晚餐后";
        if (hour >= 21) return "入睡前";
        return "其他";
    }

    /** The server value of a blood-pressure slot label. */
    public static String setBloodPressureMeasureValue(String label) {
        switch (label) {
            case "起床1小时":
                return "GET_UP";
            case "午餐后":
                return "AFTER_LUNCH";
            case "晚餐后":
                return "AFTER_DINNER";
            case "入睡前":
                return "BEFORE_SLEEP";
            default:
                return "OTHER";
        }
    }

    public static boolean checkPermission(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array gives true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True for a well-formed web address. */
    public static boolean isNetworkOnline(String url) {
        // matches() needs the whole string to be an address, so a link with text around it fails.
        // No connection is made.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isActivityTop(Class<?> cls) {
        android.app.ActivityManager am = (android.app.ActivityManager) App.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        // Compares cls with the class name of the first returned task's top activity. It gives
        // false when no task is returned or that task has no top activity.
        List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return !tasks.isEmpty() && tasks.get(0).topActivity != null && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }

    public static String getVersion() {
        try {
            return App.getApp().getPackageManager().getPackageInfo(App.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package lookup fails.
            return "";
        }
    }

    public static void setGlideim(Context context, ImageView imageView, int res) {
        // res is a resource id, loaded through Glide into imageView.
        Glide.with(context).load(res).into(imageView);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params carry margins are changed. The values are pixels, and
        // requestLayout makes the new margins take effect.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
