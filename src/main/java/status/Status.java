package status;

/**
 * The state of a running job: pending, active or finished.
 */
public interface Status {
}
