package app.compat;

import android.content.Context;

/**
 * Calls that exist only from API 29, kept apart so that older devices never load them.
 */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    /** The package name app-op checks are made for on behalf of context. */
    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }
}
