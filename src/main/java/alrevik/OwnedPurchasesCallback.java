/*
 * Forwards the outcome of the owned-purchases query to an AlreVik listener after logging it; on
 * success the untyped result is first narrowed to OwnedPurchasesResult.
 */
package alrevik;

import android.util.Log;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;

public final class OwnedPurchasesCallback implements X2.f, X2.e_2 {
    public final AlreVik listener;
    public OwnedPurchasesCallback(AlreVik callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "obtainOwnedPurchases, fail");
        this.listener.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast only checks the type, because the listener still takes it through AlreVik's
        // Object parameter.
        OwnedPurchasesResult ownedPurchasesResult = (OwnedPurchasesResult) result;
        Log.i("IapRequestHelper", "obtainOwnedPurchases, success");
        this.listener.onSuccess(ownedPurchasesResult);
    }
}
