/* Stand-in for com.android.billingclient.api.ProductDetailsResponseListener. After R8 the app's
   QueryProductDetailsResult is its merged class BillingTaskHandler (details list in target, unfetched in holder). */
package com.android.billingclient.api;

import app.billing2.BillingTaskHandler;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(g_2 billingResult, BillingTaskHandler result);
}
