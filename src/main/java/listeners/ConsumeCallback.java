package listeners;

import app.billing.BillingLifecycle;

import com.android.billingclient.api.g_2;

/**
 * The billing client's connection listener of BillingLifecycle (kind 8): once the client is set
 * up the products and purchases are queried; a lost connection is only logged, the next request
 * connects again.
 */
public final class ConsumeCallback implements com.android.billingclient.api.d_2 {
    public final int kind;
    public final BillingLifecycle lifecycle;

    public ConsumeCallback(int kind, BillingLifecycle lifecycle) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void g(g_2 billingResult) {
        BillingLifecycle.logBillingResult("onBillingSetupFinished", billingResult);
        // 0 is BillingResponseCode.OK.
        if (billingResult.a == 0) {
            this.lifecycle.queryProductDetails();
            this.lifecycle.queryPurchases();
        }
    }

    @Override
    public final void m() {
        android.util.Log.d("BillingLifecycle", "onBillingServiceDisconnected");
    }
}
