/* Stand-in for com.android.billingclient.api.PurchasesResponseListener (the app calls its method as b). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void b(BillingResult billingResult, List purchases);
}
