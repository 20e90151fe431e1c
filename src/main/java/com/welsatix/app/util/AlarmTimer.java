package com.welsatix.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules a one-off broadcast of action at time, carrying the reminder's title, content and
 * code; a receiver registered for the action shows it.
 */
public class AlarmTimer {

    /**
     * @param alarmType an AlarmManager type, e.g. 0 (RTC_WAKEUP)
     * @param calendar  the same moment as time
     * @param code      request code: a later alarm with the same code replaces this one
     */
    public static void setAlarmTimer(Context context, long time, String action, int alarmType, Calendar calendar,
                                     String title, String content, int code) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("code", code);
        PendingIntent sender = PendingIntent.getBroadcast(context, code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(alarmType, time, sender);
    }
}
