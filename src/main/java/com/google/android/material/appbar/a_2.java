package com.google.android.material.appbar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The app's own code, not material's: R8 moved the NotificationChannel calls of the daily reminder
 * (RemindReceiver) out into these static methods and placed them under this library name. Each
 * method is one framework call on the reminder's channel.
 */
public final class a_2 {
    private a_2() {
    }

    /** A reminder channel with the given id and user-visible name, at default importance. */
    public static NotificationChannel b(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Reminders light the notification LED where the device has one. */
    public static void c(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** The LED colour of a reminder. */
    public static void h(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    /** Reminders vibrate (RemindReceiver then sets the pattern). */
    public static void j(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Reminders show their full content on the lock screen. */
    public static void l(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /** Reminders add a badge to the launcher icon. */
    public static void m(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    /** Reminders respect Do Not Disturb. */
    public static void n(NotificationChannel channel) {
        channel.setBypassDnd(false);
    }
}
