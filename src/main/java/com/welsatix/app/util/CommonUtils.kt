/*
 * Groups helpers for app state, reminder scheduling and a date-gated button, all on the
 * CommonUtils singleton. Two checks ask ActivityManager whether this app is in front.
 * getReminderTime turns a MedicationReminderBean's comma-separated times and weekday labels into
 * AlarmManagerForMedicalUtil.setAlarm calls, using getWeek to map labels to day numbers.
 * checkCanClickNext grays out and blocks a TextView through setNextState when a start date equals
 * today.
 */
package com.welsatix.app.util

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.MedicationReminderBean
import java.util.ArrayList
import java.util.Calendar

object CommonUtils {

    /**
     * Returns true only when a process named exactly as the package has foreground importance, so
     * a process with any other name never counts. A null process list gives false, and a null
     * App.getApp() throws.
     */
    fun isAppOnForeground(): Boolean {
        val activityManager = App.getApp()!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = App.getApp()!!.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that Android would like to give to the process;
            // this is not a process ID number.
            // often the application's package name.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    fun isAppOnBackstage(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfoList = activityManager.getRunningTasks(1)
        if (runningTaskInfoList.isNotEmpty()) {
            val componentName = runningTaskInfoList[0].topActivity
            // When topActivity is null, the null-safe equals gives false, so the method returns
            // true and treats that case as backstage. An empty task list returns false.
            return !componentName?.packageName.equals(context.packageName)
        }
        return false
    }

    fun transferDate(date: Calendar): Calendar {
        // Works from the current time, not from date. The argument comes back only when now, with
        // seconds cleared, is a whole multiple of an hour in epoch milliseconds; otherwise a fresh
        // Calendar is returned.
        val calendar = Calendar.getInstance()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // When the current time is not on a boundary, it rounds up to the next hour, for example
        // 10:25:00 becomes 11:00:00; otherwise date is returned unchanged.
        return if (!((calendar.time.time % 3600000).toInt() == 0)) {
            calendar.add(Calendar.HOUR, 1)
            // The minute is cleared after the hour is added, so 10:25 becomes 11:25 and then
            // 11:00.
            calendar[Calendar.MINUTE] = 0
            calendar
        } else {
            date
        }
    }

    /**
     * Maps each comma-separated label in range, Monday to Sunday, to 1 through 7 in the given
     * order, skipping labels that do not match. So "周一,周三" gives [1, 3], but "周一, 周三" gives only
     * [1]. A null range throws.
     */
    fun getWeek(medicationReminderBean: MedicationReminderBean): ArrayList<Int> {
        val week = arrayListOf<Int>()
        for (i in 0..medicationReminderBean.range!!.split(",").size - 1) {
            when (medicationReminderBean.range!!.split(",")[i]) {
                "周一" -> week.add(1)
                "周二" -> week.add(2)
                "周三" -> week.add(3)
                "周四" -> week.add(4)
                "周五" -> week.add(5)
                "周六" -> week.add(6)
                "周日" -> week.add(7)
            }
        }
        return week
    }

    fun getReminderTime(mContext: Context, medicationReminderBean: MedicationReminderBean, msg: String) {
        // A null time throws here; an empty time schedules nothing. Each entry starts "HH:mm".
        if (!medicationReminderBean.time?.isEmpty()!!) {
            // A time without a comma uses index 0, so its alarm ids equal those of the first entry
            // in the comma branch.
            if (medicationReminderBean.time!!.contains(",")) {
                for (i in 0..medicationReminderBean.time!!.split(",").size - 1) {
                    // Only the first two parts are read as hour and minute, and a non-numeric part
                    // throws. A repeatType outside the three cases schedules nothing.
                    val time = medicationReminderBean.time!!.split(",")[i].split(":")
                    when (medicationReminderBean.repeatType) {
                        "DAY" -> {
                            // Each alarm's id comes from the reminder's id, its time and its day, so
                            // arming the reminders again (each load of the list) replaces their alarms.
                            AlarmManagerForMedicalUtil.setAlarm(mContext, 1, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},$i".hashCode(), 0, msg,0,medicationReminderBean)
                        }
                        "WEEK" -> {
                            // Sets one alarm per time and weekday. Times "08:00,20:30" with range
                            // "周一,周五" give four alarms, with ids from "id,0,0", "id,0,1", "id,1,0"
                            // and "id,1,1".
                            for (j in 0..getWeek(medicationReminderBean).size - 1) {
                                AlarmManagerForMedicalUtil.setAlarm(mContext, 2, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},$i,$j".hashCode(), getWeek(medicationReminderBean)[j], msg,0,medicationReminderBean)
                            }
                        }
                        "INTERVAL" -> {
                            AlarmManagerForMedicalUtil.setAlarm(mContext, 0, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},$i".hashCode(), 0, msg,0,medicationReminderBean)
                        }
                    }
                }
            } else {
                val time: List<String> = medicationReminderBean.time!!.split(":")
                when (medicationReminderBean.repeatType) {
                    "DAY" -> {
                        AlarmManagerForMedicalUtil.setAlarm(mContext, 1, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},0".hashCode(), 0, msg,0,medicationReminderBean)
                    }
                    "WEEK" -> {
                        for (i in 0..getWeek(medicationReminderBean).size - 1) {
                            AlarmManagerForMedicalUtil.setAlarm(mContext, 2, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},0,$i".hashCode(), getWeek(medicationReminderBean)[i], msg,0,medicationReminderBean)
                        }
                    }
                    "INTERVAL" -> {
                        AlarmManagerForMedicalUtil.setAlarm(mContext, 0, time[0].toInt(), time[1].toInt(), "${medicationReminderBean.id},0".hashCode(), 0, msg,0,medicationReminderBean)
                    }
                }
            }
        }
    }

    fun checkCanClickNext(next: TextView, startDate: String): Boolean {
        // startDate must match the format of Utils.stampToDate2. Any other value enables the
        // button, and the return value equals the enabled state.
        return if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
            setNextState(next, false)
            false
        } else {
            setNextState(next, true)
            true
        }
    }

    fun setNextState(next: TextView, enable: Boolean) {
        if (enable) {
            next.setTextColor(ColorUtils.getColor(R.color.train_title))
        } else {
            next.setTextColor(ColorUtils.getColor(R.color.gray))
        }
        next.isClickable = enable
    }
}
