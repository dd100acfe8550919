/*
 * Asks on every call and caches nothing, so each answer reflects the connection at that moment,
 * checked through the app context.
 */
package network;

import app.network.NetworkUtils;
import app.util2.AppHelper;

/** Whether the app is online (see app.network.NetworkUtils.isConnected). */
public final class NetworkMonitor {
    public static final NetworkMonitor instance = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public final boolean isOnline() {
        return NetworkUtils.isConnected(AppHelper.getAppContext());
    }
}
