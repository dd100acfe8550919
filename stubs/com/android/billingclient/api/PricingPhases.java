/* Stand-in for com.android.billingclient.api.ProductDetails.PricingPhases (not named by the app). */
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;

public class PricingPhases {
    public final ArrayList a = new ArrayList();

    PricingPhases(JSONArray phases) {
        for (int i = 0; phases != null && i < phases.length(); i++) {
            a.add(new i_2(phases.optJSONObject(i)));
        }
    }
}
