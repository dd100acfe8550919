package callbacks;

/**
 * The connection checks a telemetry client is made with; the client only keeps them.
 */
public interface Checks {
}
