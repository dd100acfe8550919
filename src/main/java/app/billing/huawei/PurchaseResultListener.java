package app.billing.huawei;

/**
 * Told whether a purchase in the Huawei store went through; held weakly by the purchase helpers.
 */
public interface PurchaseResultListener {
    void onPurchaseResult(boolean success);
}
