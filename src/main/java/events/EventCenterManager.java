package events;

import app.edgetoedge.NotificationManager2;

/**
 * The app's event centre under the name the billing code uses: the one observer registry,
 * {@link NotificationManager2}.
 */
public final class EventCenterManager {
    public static final NotificationManager2 INSTANCE = NotificationManager2.INSTANCE;

    private EventCenterManager() {
    }
}
