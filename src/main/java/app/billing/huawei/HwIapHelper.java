/*
 * Wraps two Huawei IAP steps. checkEnvironment asks the HMS IapClient whether in-app purchasing is
 * ready and routes both the success and the failure result to one EnvReadyCallback, built from
 * this helper, the activity and the finish flag. recordPurchaseJson turns purchase JSON into a
 * SubscribeItem and stores it.
 */
package app.billing.huawei;

import app.factory.ManagerFactory;
import app.ui.base.BaseActivity;

import callback.EnvReadyCallback;

import alrevik.IsEnvReadyCallback;

import util.LazyUtils;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

import android.util.Log;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.ou.android.iab.huawei.util.InAppPurchaseData;

import kotlin.jvm.internal.Intrinsics;

public final class HwIapHelper {
    public static final Object lazyInstance = LazyUtils.lazy(new ManagerFactory(9));

    public final void checkEnvironment(BaseActivity baseActivity, boolean finishActivity) {
        IapClient iapClient = Iap.getIapClient(baseActivity);
        Intrinsics.checkNotNull(iapClient);
        EnvReadyCallback envReadyCallback = new EnvReadyCallback(this, baseActivity, finishActivity);
        Log.i("IapRequestHelper", "call isEnvReady");
        // The same EnvReadyCallback is wrapped for both outcomes, so both results reach one
        // handler.
        iapClient.isEnvReady().addOnSuccessListener(new IsEnvReadyCallback(envReadyCallback)).addOnFailureListener(new IsEnvReadyCallback(envReadyCallback));
    }

    public static void recordPurchaseJson(String str) {
        InAppPurchaseData fromJson;
        // Null JSON, or JSON that getFromJson cannot parse, is ignored. The expiry is taken from
        // the purchase data as given rather than computed from a month count; a null product id
        // fails the check below.
        if (str == null || (fromJson = InAppPurchaseData.getFromJson(str)) == null) {
            return;
        }
        String productId = fromJson.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        Long expirationDate = fromJson.getExpirationDate();
        String purchaseToken = fromJson.getPurchaseToken();
        SubscribeItem subscribeItem = new SubscribeItem(productId, expirationDate, purchaseToken, "huawei");
        Object lazy = SubscriptionManager.sharedLazy;
        android.support.v4.media.session.a_2.O().setSubscription(subscribeItem);
    }
}
