/*
 * Routes billing query and acknowledgement results to a BillingLifecycle. Both methods log the
 * result through BillingLifecycle.logBillingResult, and only a purchase query with response code 0
 * passes its list on for acknowledgement.
 */
package app.billing;

import com.android.billingclient.api.g_2;

import i6.i_2;

import java.util.List;

public final class BillingPurchaseHandler {
    public final BillingLifecycle tracker;

    public BillingPurchaseHandler(BillingLifecycle tracker) {
        this.tracker = tracker;
    }

    public void acknowledge(g_2 billingResult) {
        i_2.g(billingResult, "billingResult");
        this.tracker.getClass();
        BillingLifecycle.logBillingResult("acknowledgePurchase", billingResult);
    }

    public void onQueryPurchases(g_2 billingResult, List purchases) {
        i_2.g(billingResult, "billingResult");
        i_2.g(purchases, "purchaseList");
        BillingLifecycle billingLifecycle = this.tracker;
        BillingLifecycle.logBillingResult("queryPurchasesAsync", billingResult);
        // Other codes stop after logging; an empty list with code 0 is still passed on.
        if (billingResult.a == 0) {
            billingLifecycle.acknowledgePurchases(purchases);
        }
    }
}
