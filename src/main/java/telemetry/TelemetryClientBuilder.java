package telemetry;

/** Builds the client of the client-telemetry API (the API of BillingTaskHandler's mode 2). */
public final class TelemetryClientBuilder {
}
