package remote;

/** The options of the client-telemetry service connection; it has none to set. */
public final class TelemetryOptions {
}
