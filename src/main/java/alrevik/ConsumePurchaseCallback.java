/*
 * Bridges a purchase-consumption task to a ConsumeCallback. Failures are logged with the exception
 * message and passed on unchanged. Successes are logged, cast to ConsumeOwnedPurchaseResult and
 * forwarded.
 */
package alrevik;

import consume.ConsumeCallback;

import android.util.Log;

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

public final class ConsumePurchaseCallback implements X2.f, X2.e_2 {
    public final ConsumeCallback listener;
    public ConsumePurchaseCallback(ConsumeCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "consumeOwnedPurchase fail: " + e.getMessage());
        this.listener.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the task delivers any other type.
        ConsumeOwnedPurchaseResult consumeOwnedPurchaseResult = (ConsumeOwnedPurchaseResult) result;
        Log.i("IapRequestHelper", "consumeOwnedPurchase success");
        this.listener.onSuccess(consumeOwnedPurchaseResult);
    }
}
