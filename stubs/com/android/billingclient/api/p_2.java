/* Stand-in for com.android.billingclient.api.UnfetchedProduct (R8-renamed p_2). */
package com.android.billingclient.api;

public class p_2 {
    /** Product id. */
    public final String b;
    /** Status code. */
    public final int d;

    public p_2(String productId, int statusCode) {
        this.b = productId;
        this.d = statusCode;
    }
}
