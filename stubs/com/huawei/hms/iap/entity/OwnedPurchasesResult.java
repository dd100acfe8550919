/* Stand-in for com.huawei.hms.iap.entity.OwnedPurchasesResult (Huawei HMS): only the members the app calls. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

import java.util.List;

public class OwnedPurchasesResult extends Result {
    private final List<String> inAppPurchaseDataList;

    public OwnedPurchasesResult(Status status, List<String> inAppPurchaseDataList) {
        super(status);
        this.inAppPurchaseDataList = inAppPurchaseDataList;
    }

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }
}
