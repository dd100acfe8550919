/* Stand-in for com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult (Huawei HMS), the result of consumeOwnedPurchase. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

public class ConsumeOwnedPurchaseResult extends Result {
    public ConsumeOwnedPurchaseResult(Status status) {
        super(status);
    }
}
