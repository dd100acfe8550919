/* Stand-in for com.huawei.hms.iap.entity.PurchaseIntentResult (Huawei HMS), the result of createPurchaseIntent. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult extends Result {
    public PurchaseIntentResult(Status status) {
        super(status);
    }
}
