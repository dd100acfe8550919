/*
 * Looks up the system notification manager once, at construction, and keeps it beside the context
 * it came from.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives the system notification manager for a context.
 */
public final class NotificationManagerHelper {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerHelper(Context context) {
        this.context = context;
        // The cast holds because NOTIFICATION_SERVICE yields a NotificationManager.
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
