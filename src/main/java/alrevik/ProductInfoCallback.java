/*
 * Logs the outcome of the product-information request and relays it to a BillingTaskHandler,
 * casting a success value to ProductInfoResult; the same handler type also receives
 * purchase-intent outcomes through PurchaseIntentCallback.
 */
package alrevik;

import app.billing2.BillingTaskHandler;

import android.util.Log;

import com.huawei.hms.iap.entity.ProductInfoResult;

public final class ProductInfoCallback implements X2.f, X2.e_2 {
    public final BillingTaskHandler listener;

    public ProductInfoCallback(BillingTaskHandler callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "obtainProductInfo, fail");
        this.listener.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // Any other result type raises ClassCastException here, before the handler is called.
        ProductInfoResult productInfoResult = (ProductInfoResult) result;
        Log.i("IapRequestHelper", "obtainProductInfo, success");
        this.listener.onSuccess(productInfoResult);
    }
}
