package callbacks;

/**
 * Receives the queued results of a completed task.
 */
public interface EnvReadyCallback {
    void flush(Object completer);
}
