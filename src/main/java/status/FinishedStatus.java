package status;

/**
 * A job that has ended.
 */
public interface FinishedStatus extends Status {
}
