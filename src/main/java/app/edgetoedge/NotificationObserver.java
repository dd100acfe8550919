/*
 * Callback that NotificationManager2 invokes with the posted data and the type the observer was
 * registered under.
 */
package app.edgetoedge;

public interface NotificationObserver {

    void onNotification(Object dataContent, String notificationType);
}
