/*
 * Logs the outcome of purchase-intent creation under the IapRequestHelper tag and passes the
 * exception, or the result cast to PurchaseIntentResult, to the wrapped BillingTaskHandler.
 */
package alrevik;

import app.billing2.BillingTaskHandler;

import android.util.Log;

import com.huawei.hms.iap.entity.PurchaseIntentResult;

public final class PurchaseIntentCallback implements X2.f, X2.e_2 {
    public final BillingTaskHandler listener;

    public PurchaseIntentCallback(BillingTaskHandler callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "createPurchaseIntent, fail");
        this.listener.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast runs before logging, so a wrong result type throws without a success entry
        // being logged.
        PurchaseIntentResult purchaseIntentResult = (PurchaseIntentResult) result;
        Log.i("IapRequestHelper", "createPurchaseIntent, success");
        this.listener.onSuccess(purchaseIntentResult);
    }
}
