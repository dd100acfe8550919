/* Stand-in for com.android.billingclient.api.Purchase (Google Play Billing): only the members the app calls. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase as the store's JSON. */
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    String token() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
