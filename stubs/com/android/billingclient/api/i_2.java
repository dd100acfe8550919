/* Stand-in for com.android.billingclient.api.ProductDetails.PricingPhase (R8-renamed i_2). */
package com.android.billingclient.api;

import org.json.JSONObject;

/**
 * Keeps no billingCycleCount, which the library's PricingPhase reads and exposes.
 */
public class i_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;
    public final int e;

    i_2(JSONObject json) {
        a = json.optString("formattedPrice");
        b = json.optLong("priceAmountMicros");
        c = json.optString("priceCurrencyCode");
        d = json.optString("billingPeriod");
        e = json.optInt("recurrenceMode");
    }
}
