/* Stand-in for com.huawei.hms.iap.entity.OwnedPurchasesReq (Huawei HMS): only the members the app calls. */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;
    private String continuationToken;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
}
