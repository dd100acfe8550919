/* Stand-in for com.android.billingclient.api.BillingClientStateListener (R8-renamed d_2). */
package com.android.billingclient.api;

public interface d_2 {
    /** onBillingSetupFinished */
    void g(g_2 billingResult);

    /** onBillingServiceDisconnected */
    void m();
}
