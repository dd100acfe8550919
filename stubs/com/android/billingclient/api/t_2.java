/* Stand-in for the Play Billing queryPurchasesAsync task (R8-renamed t_2). */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public class t_2 implements Callable<Object> {
    private final c_2 client;
    private final PurchasesResponseListener listener;

    public t_2(c_2 client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Answers from the client's test purchases, not from a billing service.
        client.queryPurchases(listener);
        return null;
    }
}
