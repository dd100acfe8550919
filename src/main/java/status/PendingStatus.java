package status;

/**
 * A job that has not started yet.
 */
public interface PendingStatus extends Status {
}
