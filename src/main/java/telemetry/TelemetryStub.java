/*
 * Declares an empty subclass of AppUtils that adds no members of its own.
 */
package telemetry;

import app.common.util.AppUtils;

public final class TelemetryStub extends AppUtils {
}
