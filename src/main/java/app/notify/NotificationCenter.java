package app.notify;

import app.edgetoedge.NotificationManager2;

/**
 * The app-wide notification registry, under the name the account screen uses.
 */
public final class NotificationCenter {
    public static final NotificationManager2 shared = NotificationManager2.INSTANCE;

    private NotificationCenter() {
    }
}
