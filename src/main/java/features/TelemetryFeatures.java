package features;

import com.google.android.gms.common.Feature;

/**
 * The client telemetry features, as listed in {@link app.ipc.TelemetryFeatures}.
 */
public final class TelemetryFeatures {
    public static final Feature[] FEATURES = app.ipc.TelemetryFeatures.features;

    private TelemetryFeatures() {
    }
}
