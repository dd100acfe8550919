/*
 * Handles clicks on the WeChat-pay membership screen, and the type given at construction picks the
 * action: 0 closes, 1 opens the pay slide for the selected product, 2 asks the server to restore
 * orders, 3 opens the terms page and any other value the privacy page. Buying and restoring both
 * need a non-null userId; without one, the login dialog opens and a BackgroundTask is posted 320
 * ms later. The buy path fills paySlideView from activity.products and wires its two buttons to
 * WxPurchaseCallback instances. Those callbacks later call activity.startPurchase with the
 * product's sku.
 */
package app.member.click;

import databinding.WxMemberBinding;
import U5.g_2;
import U5.d_2;
import V5.r_2;
import collections.CollectionUtils;
import payment.PaymentStateHolder;
import app.billing.BillingContinuation;
import app.db.BackgroundTask;
import app.ui3.OnClickAction;
import scope.ActivityScope;
import dialog.DialogUtils;
import format.StringBuilderUtil;
import app.common.util.Analytics;
import app.common.util.AppUtils;
import app.util2.AppHelper;
import app.util2.UiUtils;
import app.wxapi.WxLoginManager;
import com.ou.wc.R;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.product.Product;
import com.ou.wc.root.setting.member.PaySlideView;
import com.ou.wc.root.setting.member.PriceButtonView;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.app.ate.TEApplication;
import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import i6.i_2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WxMemberClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 close, 1 buy, 2 restore, 3 terms, and anything else privacy.
     */
    public final int type;

    public final WxMemberActivity activity;

    public WxMemberClickListener(WxMemberActivity wxMemberActivity, int type) {
        this.type = type;
        this.activity = wxMemberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WxMemberActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int initialIndex = WxMemberActivity.initialIndex;
                activity.finishWithTransition();
                break;
            case 1:
                int initialIndex2 = WxMemberActivity.initialIndex;
                Object obj = HwLoginManager.sharedLazy;
                // A logged-out user gets the login dialog and BackgroundTask(4) 320 ms later;
                // nothing is bought.
                if (G_2.u().userId == null) {
                    DialogUtils.showLoginDialog(activity);
                    WxMemberBinding wxMemberBinding = activity.binding;
                    if (wxMemberBinding == null) {
                        i_2.m("binding");
                        throw null;
                    }
                    wxMemberBinding.root.postDelayed(new BackgroundTask(4), 320L);
                    break;
                } else {
                    Context context = TEApplication.appContext;
                    // Offline, only the network_error string is passed on, and the submit button
                    // stays enabled.
                    if (DialogUtils.isNetworkAvailable(AppHelper.getAppContext())) {
                        WxMemberBinding wxMemberBinding2 = activity.binding;
                        if (wxMemberBinding2 == null) {
                            i_2.m("binding");
                            throw null;
                        }
                        // The submit button is disabled before the selection is looked up, and
                        // this method does not re-enable it on any path, including when no product
                        // is found.
                        wxMemberBinding2.submitButton.setEnabled(false);
                        Iterator<?> it = ((Iterable<?>) activity.getPriceButtons()).iterator();
                        PriceButtonView priceButtonView = null;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((PriceButtonView) next).isSelected()) {
                                priceButtonView = (PriceButtonView) next;
                                break;
                            }
                        }
                        Object tag = priceButtonView != null ? priceButtonView.getTag() : null;
                        Integer num = tag instanceof Integer ? (Integer) tag : null;
                        // The Integer tag is an index into activity.products. A missing tag, a
                        // null list or an index past the end skips the slide and the loading
                        // state, but the analytics event below is still logged.
                        if (num != null) {
                            int index = num.intValue();
                            List<Product> list = activity.products;
                            if (list != null) {
                                Product product = (Product) CollectionUtils.getOrNull(index, list);
                                if (product != null) {
                                    PaySlideView paySlideView = activity.paySlideView;
                                    // The slide is filled only when paySlideView exists and the
                                    // product has a sku, a name and a price. If any of these is
                                    // null, the slide keeps its old content.
                                    if (paySlideView != null) {
                                        // Two callbacks that differ only in type. Type 0 passes
                                        // true to startPurchase only when the WeChat app is not
                                        // installed, and type 1 always passes true.
                                        WxPurchaseCallback wxPurchaseCallback = new WxPurchaseCallback(activity, product, 0);
                                        WxPurchaseCallback wxPurchaseCallback1 = new WxPurchaseCallback(activity, product, 1);
                                        String sku = product.getSku();
                                        if (sku != null) {
                                            String name = product.getName();
                                            if (name != null) {
                                                Float price = product.getPrice();
                                                if (price != null) {
                                                    ActivityScope activityScope = paySlideView.binding;
                                                    if (activityScope == null) {
                                                        i_2.m("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) activityScope.nameText).setText(name);
                                                    Object[] objArr = {price};
                                                    Context context2 = TEApplication.appContext;
                                                    ((TextView) activityScope.priceText).setText(StringBuilderUtil.formatString(objArr, 1, AppHelper.getAppContext(), R.string.wx_card_price));
                                                    ((Button) activityScope.firstButton).setOnClickListener(new OnClickAction(wxPurchaseCallback, 7, sku));
                                                    View secondButton = (Button) activityScope.secondButton;
                                                    secondButton.setOnClickListener(new OnClickAction(wxPurchaseCallback1, 8, sku));
                                                    Object obj3 = WxLoginManager.lock;
                                                    // Without the WeChat app, the second button goes
                                                    // through z0 with true.
                                                    if (!AppUtils.getAppConfig().getPayConfig().isWXAppInstalled()) {
                                                        android.support.v4.media.session.a_2.z0(secondButton, true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Loading is shown whenever a product was found, even if the
                                    // slide was not filled.
                                    ActivityScope activityScope2 = activity.paySlideScope;
                                    if (activityScope2 != null) {
                                        activityScope2.showLoading();
                                    }
                                }
                            }
                        }
                        // Logged for every online, logged-in tap, whether or not a product was
                        // found.
                        Analytics.logEvent("memberPurchaseTrying");
                        break;
                    } else {
                        G_2.L(R.string.network_error);
                        break;
                    }
                }
            case 2:
                int initialIndex3 = WxMemberActivity.initialIndex;
                Object obj4 = HwLoginManager.sharedLazy;
                if (G_2.u().userId == null) {
                    DialogUtils.showLoginDialog(activity);
                    WxMemberBinding wxMemberBinding3 = activity.binding;
                    if (wxMemberBinding3 == null) {
                        i_2.m("binding");
                        throw null;
                    }
                    // The restore button posts BackgroundTask(5) here, where the buy button posts
                    // 4.
                    wxMemberBinding3.root.postDelayed(new BackgroundTask(5), 320L);
                    break;
                } else {
                    // The restore tip is shown before the request is sent.
                    AppHelper.showMessage(activity, activity.getString(R.string.order_restore_tip));
                    PaymentStateHolder paymentStateHolder = (PaymentStateHolder) ((g_2) PaymentStateHolder.lazyInstance).a();
                    BillingContinuation billingContinuation = new BillingContinuation(7, activity);
                    paymentStateHolder.getClass();
                    Integer userId = G_2.u().userId;
                    // userId is read again. If it is null at this point, no request goes out and
                    // the click just ends.
                    if (userId != null) {
                        int userIdValue = userId.intValue();
                        // The parameters are r_2.a with a user_id pair appended.
                        ArrayList params = CollectionUtils.toMutableList(r_2.a);
                        params.add(new d_2("user_id", Integer.valueOf(userIdValue)));
                        // A GET to the order-restore endpoint. The result reaches
                        // BillingContinuation(7, activity) through ResultCallbackAdapter.
                        NetworkUtils.sendRequest("https://www.app-vendor.example/whitecard/order/restore", HttpMethod.Get, params, new ResultCallbackAdapter(billingContinuation, 1));
                        break;
                    }
                }
                break;
            case 3:
                int initialIndex4 = WxMemberActivity.initialIndex;
                String string = activity.getString(R.string.title_user_protocol);
                i_2.f(string, "getString(...)");
                UiUtils.openLink(activity, string, "https://www.app-vendor.example/others/whitecard/terms.html", false);
                break;
            default:
                int initialIndex5 = WxMemberActivity.initialIndex;
                String string2 = activity.getString(R.string.title_privacy_policy);
                i_2.f(string2, "getString(...)");
                UiUtils.openLink(activity, string2, "http://www.app-vendor.example/others/whitecard/privacy.html", false);
                break;
        }
    }
}
