package app.callbacks;

import android.util.Log;

import com.ou.android.iab.huawei.util.InAppPurchaseData;

import app.billing.huawei.HwConsumableDeliver;

/**
 * Told whether consuming a delivered Huawei purchase succeeded. The purchase was delivered before
 * the consume call, so the outcome is only logged.
 */
public final class ConsumeCallback implements consume.ConsumeCallback {
    public final HwConsumableDeliver deliver;
    public final InAppPurchaseData purchase;

    public ConsumeCallback(HwConsumableDeliver deliver, InAppPurchaseData purchase) {
        this.deliver = deliver;
        this.purchase = purchase;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.i("IapRequestHelper", "consumed " + this.purchase.getProductId());
    }

    @Override
    public final void onFailure(Exception error) {
        Log.e("IapRequestHelper", "consume failed for " + this.purchase.getProductId() + ": " + error.getMessage());
    }
}
