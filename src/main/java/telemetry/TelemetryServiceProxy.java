package telemetry;

import android.os.IBinder;

import app.ipc.RemoteProxy;

/**
 * The client side of the client telemetry service: requests go to the remote binder under the
 * service's descriptor (see {@link TelemetryClient#l}).
 */
public final class TelemetryServiceProxy extends RemoteProxy {
    public TelemetryServiceProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
