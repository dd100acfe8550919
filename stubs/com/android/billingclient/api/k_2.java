/* Stand-in for com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails (R8-renamed k_2). */
package com.android.billingclient.api;

import org.json.JSONObject;

public class k_2 {
    public final String a;
    public final String b;
    public final String c;
    public final PricingPhases d;

    /**
     * Reads no offerTags, which the library's SubscriptionOfferDetails keeps.
     */
    k_2(JSONObject json) {
        a = json.optString("basePlanId");
        b = json.isNull("offerId") ? null : json.optString("offerId");
        c = json.optString("offerIdToken");
        d = new PricingPhases(json.optJSONArray("pricingPhases"));
    }
}
