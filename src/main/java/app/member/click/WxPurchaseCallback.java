/*
 * Receives the sku chosen from a pay-slide button and calls activity.startPurchase with the stored
 * product and that sku. Type 0 passes true as the third argument only when the pay config says the
 * WeChat app is not installed; any other type always passes true. Always returns k_2.a.
 */
package app.member.click;

import U5.k_2;

import com.ou.wc.managers.product.Product;
import com.ou.wc.root.setting.member.WxMemberActivity;

import app.wxapi.WxLoginManager;
import app.common.util.AppUtils;
import functions.BillingStateSink;
import i6.i_2;

public final class WxPurchaseCallback implements BillingStateSink {

    public final WxMemberActivity activity;

    public final Product product;

    public final int type;

    public WxPurchaseCallback(WxMemberActivity wxMemberActivity, Product product, int type) {
        this.type = type;
        this.activity = wxMemberActivity;
        this.product = product;
    }

    @Override // functions.BillingStateSink
    public final Object onSkuResult(Object obj) {
        k_2 unit = k_2.a;
        Product product = this.product;
        WxMemberActivity wxMemberActivity = this.activity;
        int type = this.type;
        // The result must be a String, or the cast throws ClassCastException before any branch
        // runs.
        String str = (String) obj;
        switch (type) {
            case 0:
                int initialIndex = WxMemberActivity.initialIndex;
                i_2.g(str, "sku");
                Object obj2 = WxLoginManager.lock;
                wxMemberActivity.startPurchase(product, str, !AppUtils.getAppConfig().getPayConfig().isWXAppInstalled());
                return unit;
            default:
                int initialIndex2 = WxMemberActivity.initialIndex;
                i_2.g(str, "sku");
                wxMemberActivity.startPurchase(product, str, true);
                return unit;
        }
    }
}
