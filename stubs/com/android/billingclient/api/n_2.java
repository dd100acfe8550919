/* Stand-in for com.android.billingclient.api.QueryProductDetailsParams and its builder (R8-renamed n_2). */
package com.android.billingclient.api;

public class n_2 {
    /** The products asked for. */
    public com.google.android.gms.internal.play_billing.p_2 a;
}
