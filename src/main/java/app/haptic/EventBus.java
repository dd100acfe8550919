package app.haptic;

import app.edgetoedge.NotificationManager2;

/**
 * Posts app-wide notifications through {@link NotificationManager2}'s shared registry.
 */
public final class EventBus {
    public static final EventBus instance = new EventBus();

    private EventBus() {
    }

    /** Tells every observer of type, in the order they were added, on the caller's thread. */
    public void post(Object data, String type) {
        NotificationManager2.INSTANCE.notifyObservers(data, type);
    }
}
