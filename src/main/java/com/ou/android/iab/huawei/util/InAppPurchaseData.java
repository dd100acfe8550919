package com.ou.android.iab.huawei.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields the app reads from the purchase data JSON the Huawei store returns with a purchase.
 */
public final class InAppPurchaseData {
    private final String productId;
    private final String purchaseToken;
    private final Long expirationDate;

    private InAppPurchaseData(String productId, String purchaseToken, Long expirationDate) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.expirationDate = expirationDate;
    }

    /** The purchase data read from json, or null if it is not a JSON object. */
    public static InAppPurchaseData getFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Long expirationDate = object.has("expirationDate") ? Long.valueOf(object.getLong("expirationDate")) : null;
            return new InAppPurchaseData(object.optString("productId", null), object.optString("purchaseToken", null),
                    expirationDate);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Milliseconds since the epoch at which the subscription ends, or null for a one-time product. */
    public Long getExpirationDate() {
        return expirationDate;
    }
}
