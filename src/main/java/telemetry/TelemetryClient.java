/*
 * Supplies fixed values to its base class for the IClientTelemetryService interface. The
 * constructor passes the constant 270, the binding and both Checks callbacks up to the base class
 * and keeps the options. The overrides return the descriptor and action strings, the
 * TelemetryFeatures list, an empty Bundle and the binder-to-proxy conversion.
 */
package telemetry;

import callbacks.Checks;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.billing2.ActivityBinding;

import com.google.android.gms.common.Feature;

import features.TelemetryFeatures;

import remote.TelemetryOptions;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, ActivityBinding activityBinding, TelemetryOptions telemetryOptions, Checks checks, Checks checks2) {
        super(context, looper, 270, activityBinding, checks, checks2);
        this.options = telemetryOptions;
    }

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final IInterface l(IBinder iBinder) {
        // A null binder yields null. A binder whose local interface is already a
        // TelemetryServiceProxy is reused; any other binder is wrapped in a new proxy with the
        // same descriptor that o() returns.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return iInterfaceQueryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) iInterfaceQueryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] m() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle n() {
        // The options are only touched through getClass(), and the returned Bundle is always
        // empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String o() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String p() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean q() {
        return true;
    }
}
