/*
 * Builds the notification from the broadcast's extras: code picks the notification id, and title
 * and content fill the text. Tapping the notification opens WelcomeActivity and clears it.
 */
package com.welsatix.app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welsatix.app.R;
import com.welsatix.app.ui.welcome.WelcomeActivity;

/**
 * Receives the training reminder that App.setNotification schedules through AlarmTimer and posts
 * it as a notification with the alarm's title and content, under the alarm's code.
 */
public class TrainAlarmReceiver extends BroadcastReceiver {
    String channelId = "train_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0 on. Creating a channel whose id already exists
            // does not add a second one.
            notifyManager.createNotificationChannel(new NotificationChannel(channelId, "训练提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 and the same intent are used each time, so every reminder shares one
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, WelcomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // A missing code extra gives id 0, so reminders without a code replace each other instead
        // of stacking.
        notifyManager.notify(intent.getIntExtra("code", 0), new NotificationCompat.Builder(context, channelId)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("content"))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
