/* Stand-in for com.huawei.hms.iap.entity.InAppPurchaseData (Huawei HMS): only the members the app calls. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String data) throws JSONException {
        this.json = new JSONObject(data);
    }

    /** Whether the subscription is in force ("subIsvalid" in the data). */
    public boolean isSubValid() {
        return json.optBoolean("subIsvalid", false);
    }
}
