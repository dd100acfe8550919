package status;

/**
 * A job that is running.
 */
public interface ActiveStatus extends Status {
}
