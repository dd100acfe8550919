/* Stand-in for com.google.android.gms.common.internal.GmsClient (R8-renamed a_2): the base of the app's service
 * clients. The constructor keeps what it is given; subclasses answer d = getMinApkVersion, l =
 * createServiceInterface, m = getApiFeatures, n = getGetServiceRequestExtraArgs, o = getServiceDescriptor,
 * p = getStartServiceAction, q = getUseDynamicLookup. */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public abstract class a_2 {
    public final Context a;
    public final Looper b;
    public final int c;
    public final Object settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;

    public a_2(Context context, Looper looper, int serviceId, Object clientSettings, Object connectionCallbacks,
            Object connectionFailedListener) {
        this.a = context;
        this.b = looper;
        this.c = serviceId;
        this.settings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract int d();

    public abstract IInterface l(IBinder binder);

    public abstract Feature[] m();

    public abstract Bundle n();

    public abstract String o();

    public abstract String p();

    public abstract boolean q();
}
