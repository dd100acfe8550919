package app.network;

import android.content.Context;

/** Network checks before a dialog or purchase step (see NetworkUtils.isConnected). */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
