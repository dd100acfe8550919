package connectivity;

import android.content.Context;

import app.network.NetworkUtils;

/** Whether a download can start now (see app.network.NetworkUtils.isConnected). */
public final class NetworkState {
    private NetworkState() {
    }

    public static boolean isAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
