/* Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Product (R8-renamed o_2). */
package com.android.billingclient.api;

public class o_2 {
    public final String productId;

    public o_2(a_2 builder) {
        this.productId = builder.b;
    }
}
