package socket;

import java.util.Map;

/** Where a socket connects: the "address" and "port" entries of params. */
public final class ConnectOptions {
    public final Map<String, ?> params;

    public ConnectOptions(Map<String, ?> params) {
        this.params = params;
    }
}
