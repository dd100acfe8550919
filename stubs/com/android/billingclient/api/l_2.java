/* Stand-in for com.android.billingclient.api.ProductDetails (R8-renamed l_2), read from the store's JSON. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class l_2 {
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Subscription offers, null when the product has none. */
    public final List h;
    private final OneTimeOffer oneTime;

    public l_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            h = null;
        } else {
            h = new ArrayList();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new k_2(offers.getJSONObject(i)));
            }
        }
        JSONObject one = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTime = one == null ? null : new OneTimeOffer(one.optString("offerIdToken"));
    }

    /** getOneTimePurchaseOfferDetails() */
    public OneTimeOffer a() {
        return oneTime;
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails: a is the offer token. */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(String offerToken) {
            this.a = offerToken;
        }
    }
}
