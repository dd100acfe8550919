/* Stand-in for com.huawei.hms.iap.Iap (Huawei HMS In-App Purchases): only the members the app calls. */
package com.huawei.hms.iap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Iap {
    private static volatile List<String> testOwnedPurchases;

    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient(context);
    }

    /**
     * For tests only: null (the default) means no usable HMS IAP environment; a list means a ready, signed-in
     * environment owning exactly these purchases (each the InAppPurchaseData JSON).
     */
    public static void setOwnedPurchasesForTest(List<String> inAppPurchaseData) {
        testOwnedPurchases = inAppPurchaseData == null ? null : new ArrayList<>(inAppPurchaseData);
    }

    static List<String> ownedPurchasesForTest() {
        return testOwnedPurchases;
    }
}
