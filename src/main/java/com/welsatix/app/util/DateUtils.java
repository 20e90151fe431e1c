package com.welsatix.app.util;

import com.welsatix.app.bean.UpperPortReportRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between Date and "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtils {

    private static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_HMS = "HH:mm:ss";

    /** Parses a "yyyy-MM-dd HH:mm:ss" string; an unreadable one gives null. */
    public static Date str2Date(String str) {
        try {
            return new SimpleDateFormat(FORMAT_YMDHMS, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /** Now in the given format, or in "yyyy-MM-dd HH:mm:ss" when format is null. */
    public static String getCurDateStr(String format) {
        return date2Str(new Date(), format == null ? FORMAT_YMDHMS : format);
    }

    /** Newest createTime first. */
    public static class SortByDate implements Comparator<UpperPortReportRecordBean> {
        @Override
        public int compare(UpperPortReportRecordBean a, UpperPortReportRecordBean b) {
            return Long.compare(str2Date(b.getCreateTime()).getTime(), str2Date(a.getCreateTime()).getTime());
        }
    }
}
