package app.haptic;

import app.edgetoedge.NotificationObserver;

/**
 * Receives a result and its message: a notification observer (the payload and the type it was
 * registered under) whose body is named onResult.
 */
public interface MessageListener extends NotificationObserver {
    void onResult(Object result, String message);

    @Override
    default void onNotification(Object dataContent, String notificationType) {
        onResult(dataContent, notificationType);
    }
}
