package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import openidapi.OpenIdService;

/** Keeps the bound open-id service on its client and wakes the thread waiting on client.lock. */
public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdConnection(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.client.service = OpenIdService.asInterface(binder);
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.service = null;
    }
}
