package app.pending;

/**
 * An action waiting for a connection before it runs.
 */
public interface PendingAction {
}
