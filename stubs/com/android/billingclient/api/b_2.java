/* Stand-in for com.android.billingclient.api.BillingClient.Builder (R8-renamed b_2): only the members the app calls. */
package com.android.billingclient.api;

import android.content.Context;

import app.billing.BillingLifecycle;

public class b_2 {
    public final Context context;
    /** Pending purchases params. */
    public x2.e_2 a;
    /** The purchases-updated listener. */
    public BillingLifecycle c;
    /** enableAutoServiceReconnection */
    public boolean d;
    private boolean alternativeClient;

    public b_2(Context context) {
        this.context = context;
    }

    /** Whether the alternative client (z_2) is asked for; nothing in the app asks for it. */
    public boolean a() {
        return alternativeClient;
    }
}
