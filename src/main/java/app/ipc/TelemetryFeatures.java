package app.ipc;

import com.google.android.gms.common.Feature;

/**
 * Play services features used for client telemetry.
 */
public abstract class TelemetryFeatures {
    public static final Feature clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", -1, 1L, false);

    /**
     * Lists every feature of this group. A new Feature must also be added here to be included.
     */
    public static final Feature[] features = {
            clientTelemetryFeature
    };
}
