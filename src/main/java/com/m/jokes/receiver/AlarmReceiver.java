/*
 * Runs on each delivered broadcast. It makes sure the notification channel exists, then posts a
 * single notification whose tap starts MainActivity.
 */
package com.m.jokes.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.m.jokes.R;
import com.m.jokes.ui.activity.MainActivity;

/**
 * Posts the daily reminder notification on each alarm; a tap opens the dashboard.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "reminders";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not reset it, so this is repeated safely on
        // every alarm. NotificationChannel and the two-argument Builder need API level 26 or
        // later.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.reminders), NotificationManager.IMPORTANCE_DEFAULT));

        // The same request code and Intent are used every time, so each alarm gets the same
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);

        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // The fixed id makes each new reminder replace the previous one instead of stacking;
        // setAutoCancel removes it once tapped.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
