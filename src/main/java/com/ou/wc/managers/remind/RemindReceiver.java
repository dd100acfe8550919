/*
 * Turns a reminder broadcast into a system notification. The intent's integer id, title and
 * message extras drive everything. The id names the notification channel, is the pending intent's
 * request code and is the notification id. So reminders with different ids coexist, while a
 * repeated id replaces its earlier notification. Tapping the notification opens RootActivity with
 * the same id passed back as an extra.
 */
package com.ou.wc.managers.remind;

import notification.NotificationBuilder;

import style.NotificationStyle;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.material.appbar.a_2;
import com.ou.wc.R;
import com.ou.wc.root.RootActivity;

public class RemindReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // A missing id extra falls back to 0, so every such reminder shares one channel, request
        // code and notification slot.
        int intExtra = intent.getIntExtra("Remind.kNotification.id", 0);
        String stringExtra = intent.getStringExtra("Remind.kNotification.title");
        String stringExtra2 = intent.getStringExtra("Remind.kNotification.msg");
        // Notification channels exist only from API 26; earlier versions skip straight to building
        // the notification.
        if (Build.VERSION.SDK_INT >= 26) {
            String string = context.getString(R.string.title_notifications);
            NotificationChannel channel = a_2.b(String.valueOf(intExtra), string);
            a_2.c(channel);
            a_2.h(channel);
            a_2.j(channel);
            a_2.l(channel);
            a_2.m(channel);
            a_2.n(channel);
            // The pattern alternates wait and vibrate times in milliseconds: wait 100, vibrate
            // 200, wait 300, vibrate 400.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400});
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent2 = new Intent(context, RootActivity.class);
        intent2.putExtra("Remind.kNotification.id", intExtra);
        PendingIntent activity = PendingIntent.getActivity(context, intExtra, intent2, 201326592);
        NotificationStyle style = new NotificationStyle(1);
        style.title = NotificationBuilder.limitLength(stringExtra);
        style.text = NotificationBuilder.limitLength(stringExtra2);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, String.valueOf(intExtra));
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(stringExtra);
        notificationBuilder.contentText = NotificationBuilder.limitLength(stringExtra2);
        Notification notification = notificationBuilder.notification;
        notification.icon = R.mipmap.ic_launcher_round;
        // -1 sets every bit of the defaults mask.
        notification.defaults = -1;
        notification.flags |= 0x11;
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setStyle(style);
        notificationManager.notify(intExtra, notificationBuilder.build());
    }
}
