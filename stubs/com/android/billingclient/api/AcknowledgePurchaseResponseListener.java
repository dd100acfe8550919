/* Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void a(g_2 billingResult);
}
