/* Stand-in for com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq (Huawei HMS): only the members the app calls
   (getters too, so Kotlin can set them as properties). */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;
    private String developerChallenge;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getDeveloperChallenge() {
        return developerChallenge;
    }

    public void setDeveloperChallenge(String developerChallenge) {
        this.developerChallenge = developerChallenge;
    }
}
