/*
 * Handles clicks on the buttons of the HMS membership screen, and the type given at construction
 * picks the action in onClick. It can open the privacy or terms page in the app, close the screen,
 * start an in-app purchase for the selected price button, open the HMS subscription page through a
 * deep link, or query owned purchases again and refresh subscription info. The purchase path reads
 * state the activity holds: selectedButton, binding and productInfos. It points the shared
 * HwConsumableDeliver at the activity before it asks the IAP client for a purchase intent.
 */
package app.member.click;

import app.databinding.HwMemberBinding;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.G_2;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.ou.wc.R;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.root.setting.member.HwMemberActivity;

import app.billing.huawei.HwConsumableDeliver;
import app.billing.huawei.HwIapHelper;
import app.billing2.BillingTaskHandler;
import app.db.BackgroundTask;
import app.util2.AppHelper;
import app.util2.UiUtils;
import app.common.util.AppUtils;
import alrevik.PurchaseIntentCallback;
import i6.i_2;
import dialog.DialogUtils;
import U5.g_2;
import collections.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class HwMemberClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 privacy page, 1 close, 2 buy, 3 manage subscriptions, 4 query
     * purchases and refresh, and any other value the terms page.
     */
    public final int type;

    /**
     * Holds the screen whose views and fields every branch reads, strongly, for as long as this
     * listener lives.
     */
    public final HwMemberActivity activity;

    public HwMemberClickListener(HwMemberActivity hwMemberActivity, int type) {
        this.type = type;
        this.activity = hwMemberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HwMemberActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int requestCode = HwMemberActivity.REQUEST_CODE;
                String string = activity.getString(R.string.title_privacy_policy);
                i_2.f(string, "getString(...)");
                UiUtils.openLink(activity, string, "http://www.app-vendor.example/others/whitecard/privacy.html", false);
                break;
            case 1:
                int requestCode2 = HwMemberActivity.REQUEST_CODE;
                activity.finishWithTransition();
                break;
            case 2:
                int requestCode3 = HwMemberActivity.REQUEST_CODE;
                View view2 = activity.selectedButton;
                // A selected button with an Integer tag gives its index. No selection, or a tag of
                // any other type, gives -1, and the range check below turns that into a click that
                // does nothing.
                Object tag = view2 != null ? view2.getTag() : null;
                Integer tagValue = tag instanceof Integer ? (Integer) tag : null;
                int index = tagValue != null ? tagValue.intValue() : -1;
                // Only indices 0 to 5 go on; a tag of 6 or -1 ends the click with nothing shown.
                if (index >= 0 && index < 6) {
                    Object obj = HwLoginManager.sharedLazy;
                    // A null userId means no one is logged in. The login dialog opens,
                    // BackgroundTask(3) is posted on the root 320 ms later, and no purchase
                    // starts, so the user must tap again after logging in.
                    if (G_2.u().userId == null) {
                        DialogUtils.showLoginDialog(activity);
                        HwMemberBinding hwMemberBinding = activity.binding;
                        // A null binding at this point ends the click with an exception instead of
                        // a purchase; the same check repeats before each later binding access.
                        if (hwMemberBinding == null) {
                            i_2.m("binding");
                            throw null;
                        }
                        hwMemberBinding.root.postDelayed(new BackgroundTask(3), 320L);
                        break;
                    } else {
                        HwMemberBinding hwMemberBinding2 = activity.binding;
                        if (hwMemberBinding2 == null) {
                            i_2.m("binding");
                            throw null;
                        }
                        // The agreement box is consulted only when the a0 test on payView returns
                        // false. If the box is not selected, payView state is set, the agreement
                        // hint is passed on, and the purchase stops.
                        if (!android.support.v4.media.session.a_2.a0(hwMemberBinding2.payView)) {
                            HwMemberBinding hwMemberBinding3 = activity.binding;
                            if (hwMemberBinding3 == null) {
                                i_2.m("binding");
                                throw null;
                            }
                            if (!hwMemberBinding3.agreeCheck.isSelected()) {
                                HwMemberBinding hwMemberBinding4 = activity.binding;
                                if (hwMemberBinding4 == null) {
                                    i_2.m("binding");
                                    throw null;
                                }
                                DialogUtils.setViewState(7, hwMemberBinding4.payView, false);
                                G_2.L(R.string.agree_to_user_hint);
                                break;
                            }
                        }
                        List<ProductInfo> list = activity.productInfos;
                        ProductInfo productInfo;
                        // getOrNull covers both a list that isn't loaded and an index past its
                        // end. For example, with three products and index 4, nothing happens.
                        if (list != null && (productInfo = (ProductInfo) CollectionUtils.getOrNull(index, list)) != null) {
                            String productId = productInfo.getProductId();
                            if (productId != null) {
                                HwConsumableDeliver hwConsumableDeliver = (HwConsumableDeliver) ((g_2) HwConsumableDeliver.lazyInstance).a();
                                hwConsumableDeliver.getClass();
                                // The deliverer is a single lazily created instance, so this
                                // reference is overwritten on every purchase tap. Because it is
                                // weak, the deliverer does not keep a finished activity from being
                                // collected.
                                hwConsumableDeliver.activityRef = new WeakReference(activity);
                                IapClient iapClientApiClient = Iap.getIapClient(activity);
                                // Owned purchases of price type 0 are queried first, through a
                                // handler built on the deliverer and this client. A second client
                                // is then fetched for the purchase request.
                                AppHelper.queryOwnedPurchases(iapClientApiClient, 0, new BillingTaskHandler(hwConsumableDeliver, iapClientApiClient, 6, false));
                                IapClient iapClientApiClient2 = Iap.getIapClient(activity);
                                BillingTaskHandler billingTaskHandler = new BillingTaskHandler(hwConsumableDeliver, activity, activity);
                                Log.i("IapRequestHelper", "call createPurchaseIntent");
                                i_2.d(iapClientApiClient2);
                                // Price type 0 matches the owned-purchase query above. The product
                                // id comes from the entry the tag selected, and the developer
                                // payload is a fixed string.
                                PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
                                purchaseIntentReq.setPriceType(0);
                                purchaseIntentReq.setProductId(productId);
                                purchaseIntentReq.setDeveloperPayload("testPurchase");
                                // Success and failure both go through a PurchaseIntentCallback
                                // that wraps the same handler, which holds the deliverer and the
                                // activity.
                                iapClientApiClient2.createPurchaseIntent(purchaseIntentReq).addOnSuccessListener(new PurchaseIntentCallback(billingTaskHandler)).addOnFailureListener(new PurchaseIntentCallback(billingTaskHandler));
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
                int requestCode4 = HwMemberActivity.REQUEST_CODE;
                HwIapHelper hwIapHelper = (HwIapHelper) ((g_2) HwIapHelper.lazyInstance).a();
                hwIapHelper.getClass();
                try {
                    // The deep link carries this app's package name. If no app can handle it,
                    // startActivity throws, and the catch below shows a prompt to update HMS
                    // instead.
                    String str = "pay://com.huawei.hwid.external/subscriptions?package=" + activity.getPackageName() + "&appid=YOUR_HUAWEI_APP_ID";
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "Please update HMS", 0).show();
                }
                break;
            case 4:
                int requestCode5 = HwMemberActivity.REQUEST_CODE;
                HwConsumableDeliver hwConsumableDeliver2 = (HwConsumableDeliver) ((g_2) HwConsumableDeliver.lazyInstance).a();
                hwConsumableDeliver2.getClass();
                IapClient iapClientApiClient3 = Iap.getIapClient(activity);
                // Runs the same owned-purchase query as the buy path but leaves activityRef
                // unchanged, so the deliverer keeps whatever activity it last held. Subscription
                // info is then refreshed with true.
                AppHelper.queryOwnedPurchases(iapClientApiClient3, 0, new BillingTaskHandler(hwConsumableDeliver2, iapClientApiClient3, 6, false));
                Object obj2 = SubscriptionInfoManager.lazyHolder;
                AppUtils.getSubscriptionManager().refreshSubscriptionInfo(true);
                break;
            default:
                int requestCode6 = HwMemberActivity.REQUEST_CODE;
                String string2 = activity.getString(R.string.title_user_protocol);
                i_2.f(string2, "getString(...)");
                UiUtils.openLink(activity, string2, "https://www.app-vendor.example/others/whitecard/terms.html", false);
                break;
        }
    }
}
