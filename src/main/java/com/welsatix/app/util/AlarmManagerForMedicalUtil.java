package com.welsatix.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welsatix.app.bean.MedicationReminderBean;

import java.util.Calendar;

/**
 * Medication alarms: each is a broadcast to MedicalAlarmReceiver, which shows the reminder and
 * arms the next one intervalMillis later.
 */
public class AlarmManagerForMedicalUtil {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * @param flag 2 repeats weekly on week (1 = Monday … 7 = Sunday); 1 (every day) and 0 (every
     *             range days, filtered by the receiver) repeat daily
     * @param id   the alarm's request code; an alarm with the same id replaces it
     */
    public static void setAlarm(Context context, int flag, int hour, int minute, int id, int week, String tips,
                                int soundOrVibrator, MedicationReminderBean bean) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (flag == 2) {
            int dayOfWeek = week % 7 + 1;
            while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek || calendar.getTimeInMillis() < now) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (calendar.getTimeInMillis() < now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, MedicalAlarmReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("msg", tips);
        intent.putExtra("soundOrVibrator", soundOrVibrator);
        intent.putExtra("intervalMillis", flag == 2 ? 7 * DAY : DAY);
        intent.putExtra("repeatType", bean.getRepeatType());
        intent.putExtra("range", bean.getRange());
        intent.putExtra("startTimeStr", bean.getStartDay());
        intent.putExtra("endTimeStr", bean.getEndDay());
        setAlarmTime(context, calendar.getTimeInMillis(), intent);
    }

    /** Arms intent (from setAlarm) to be broadcast at time. */
    public static void setAlarmTime(Context context, long time, Intent intent) {
        PendingIntent sender = PendingIntent.getBroadcast(context, intent.getIntExtra("id", 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, sender);
    }
}
