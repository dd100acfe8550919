package logs;

/** The body of one upload to the log backend, written out as JSON by the backend's encoder. */
public final class LogRequest {
}
