/*
 * Handles a medication alarm broadcast by first scheduling the next firing when the intent carries
 * a nonzero interval, then deciding whether to remind now. The reminder is dropped if the
 * start/end date check fails, or, for INTERVAL repeats, if the non-empty date list built from
 * range does not contain the current formatted date. A reminder opens ClockAlarmActivity when the
 * app is in the foreground, and otherwise posts a notification that opens WelcomeActivity.
 */
package com.welsatix.app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.welsatix.app.R;
import com.welsatix.app.ui.mine.acty.ClockAlarmActivity;
import com.welsatix.app.ui.welcome.WelcomeActivity;

import java.text.ParseException;

/**
 * 闹钟事件的接收器,主要用于在闹钟生效时做各种相关事情以及闹钟时间到达后设置下一次闹钟事件.
 *
 */

public class MedicalAlarmReceiver extends BroadcastReceiver {

    // 通知的唯一标示
    private static final int NOTIFICATION_FLAG = 4;
    /**
     * The same id is passed to NotificationChannel and to the builder, so the notification is
     * posted on the channel created in setReminder.
     */
    String channelId = "lguu_medical";
    String name = "健康助手";

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    @Override
    public void onReceive(Context context, Intent intent) {
        //闹钟提醒
        /**各个字段均不可为null**/
        String msg = intent.getStringExtra("msg");
        String startTimeStr = intent.getStringExtra("startTimeStr");
        String endTimeStr = intent.getStringExtra("endTimeStr");
        String repeatType = intent.getStringExtra("repeatType");
        String range = intent.getStringExtra("range");
        long intervalMillis = intent.getLongExtra("intervalMillis", 0);
        //设置下次闹钟时间
        if(intervalMillis != 0) {
            // Rescheduling happens before any date check, so the chain keeps going even when
            // today's reminder is skipped. The same intent is passed on, so its extras reach the
            // next firing; for example, an interval of 3600000 received at 08:00 schedules 09:00.
            AlarmManagerForMedicalUtil.setAlarmTime(context, System.currentTimeMillis() + intervalMillis, intent);
        }
        // Defaults to 0 when absent and is forwarded unchanged as the activity's flag extra.
        int soundOrVibrator = intent.getIntExtra("soundOrVibrator", 0);
        try {
            // A ParseException from these Utils calls is caught below, and then no reminder is
            // shown.
            if(!Utils.isEffectiveDate(startTimeStr, endTimeStr)) {
                return;
            }
            if(repeatType.equals("INTERVAL")) {
                // An empty list puts no limit on the day, so the reminder goes ahead; a non-empty
                // one must contain the current time as formatted by stampToDate2.
                if(Utils.isDateIn(range, startTimeStr, endTimeStr).size() > 0) {
                    if(!Utils.isDateIn(range, startTimeStr, endTimeStr).contains(Utils.stampToDate2(System.currentTimeMillis() + ""))) {
                        return;
                    }
                }
            }
            setReminder(context, msg, soundOrVibrator);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setReminder(Context context, String msg, int flag) {
        // In the foreground an in-app dialog activity is used; in the background a system
        // notification is posted instead.
        if (CommonUtils.INSTANCE.isAppOnForeground()) {
            //跳转一个activity弹窗
            if (!Utils.isActivityTop(ClockAlarmActivity.class)) {
                Intent intent = new Intent(context, ClockAlarmActivity.class);
                intent.putExtra("msg", msg);
                intent.putExtra("flag", flag);
                // NEW_TASK is needed because the receiver's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Intent intent = new Intent(context, WelcomeActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notifyManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later a notification needs an existing channel; re-creating a
                // channel with the same id does not replace it.
                NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableVibration(true);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);
            }

            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle("健康助手用药提醒")
                    .setContentText(msg)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build();

            // The fixed id 4 makes each new reminder replace the one still showing.
            notifyManager.notify(NOTIFICATION_FLAG, notification);
            bitmap.recycle();
        }
    }
}
