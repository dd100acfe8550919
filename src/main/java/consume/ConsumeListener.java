package consume;

import android.util.Log;

/**
 * Told the outcome of consuming an owned Huawei purchase: kind 2 on success, kind 3 on failure.
 * Both only log; the purchase was already handed over before the consume request was sent.
 */
public final class ConsumeListener implements X2.f, X2.e_2 {
    public final int kind;

    public ConsumeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("IapRequestHelper", "consumeOwnedPurchase success");
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "consumeOwnedPurchase fail: " + (e != null ? e.getMessage() : null));
    }
}
