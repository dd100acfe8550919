package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing client's listener of acknowledgements and of purchase queries for the tracker;
 * both answers go to its BillingPurchaseHandler.
 */
public final class PurchaseResponseListener implements AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final BillingPurchaseHandler handler;

    public PurchaseResponseListener(BillingLifecycle tracker) {
        this.handler = new BillingPurchaseHandler(tracker);
    }

    @Override
    public void a(g_2 billingResult) {
        this.handler.acknowledge(billingResult);
    }

    /** A null purchase list counts as empty. */
    @Override
    public void b(BillingResult billingResult, List purchases) {
        g_2 result = billingResult instanceof g_2 ? (g_2) billingResult : new g_2(billingResult.a, billingResult.c);
        this.handler.onQueryPurchases(result, purchases == null ? new ArrayList() : purchases);
    }
}
