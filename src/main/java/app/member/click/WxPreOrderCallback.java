/*
 * Handles the server reply to a WeChat pre-order request for one product. The pay slide's loading
 * state is always cleared, and a failed reply shows the fetch_pay_info_fail text followed by the
 * server message. A successful reply uses only the first PreOrder. In QR mode, it opens
 * WxPayCodeActivity with the code URL, name, order number and formatted price. Otherwise, it
 * builds a WxPayRequest and starts a thread that runs TaskRunnable(5) on a BillingTaskHandler
 * holding that request and an IWXAPI.
 */
package app.member.click;

import U5.k_2;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.G_2;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.order.PreOrder;
import com.ou.wc.managers.product.Product;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wxpay.WxPayRequest;
import scope.ActivityScope;
import app.billing2.BillingTaskHandler;
import app.dispatch.TaskRunnable;
import app.util2.AppHelper;
import functions.ResponseCallback;
import i6.i_2;
import collections.CollectionUtils;

import java.util.List;

public final class WxPreOrderCallback implements ResponseCallback {

    public final WxMemberActivity activity;

    /**
     * Chosen at construction, it picks the QR-code branch or the in-app branch for every reply
     * this instance handles.
     */
    public final boolean useQrCode;

    public final Product product;

    public WxPreOrderCallback(WxMemberActivity wxMemberActivity, boolean useQrCode, Product product) {
        this.activity = wxMemberActivity;
        this.useQrCode = useQrCode;
        this.product = product;
    }

    @Override // functions.ResponseCallback
    public final Object onPayResult(Object obj, Object obj2, Object obj3) {
        // The arguments are cast to Boolean, String and List; a null success flag fails on
        // unboxing, and a wrong type throws ClassCastException.
        boolean success = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        List<PreOrder> list = (List) obj3;
        int initialIndex = WxMemberActivity.initialIndex;
        AppHelper.postNoop();
        WxMemberActivity wxMemberActivity = this.activity;
        ActivityScope activityScope = wxMemberActivity.paySlideScope;
        // Loading is cleared before any branch, so it ends on every reply, including failures and
        // empty lists.
        if (activityScope != null) {
            activityScope.hideLoading();
        }
        String str2 = "";
        if (success) {
            if (list != null) {
                // Only the first pre-order is used. A null or empty list on success leaves the
                // screen with no message.
                PreOrder preOrder = (PreOrder) CollectionUtils.firstOrNull(list);
                if (preOrder != null) {
                    boolean useQrCode = this.useQrCode;
                    Product product = this.product;
                    if (useQrCode) {
                        String codeUrl = preOrder.getCodeUrl();
                        // The QR branch needs a non-empty code URL; a null or empty one shows
                        // fetch_pay_qr_code_fail_hint instead.
                        if (codeUrl != null && codeUrl.length() != 0) {
                            String name = product.getName();
                            // A null name or order id becomes "", so the name and order number
                            // extras are never null.
                            if (name == null) {
                                name = "";
                            }
                            String orderId = preOrder.getOrderId();
                            if (orderId != null) {
                                str2 = orderId;
                            }
                            Object[] objArr = new Object[1];
                            Float price = product.getPrice();
                            // A missing price is formatted as 0.0 rather than left out.
                            objArr[0] = Float.valueOf(price != null ? price.floatValue() : 0.0f);
                            String string = wxMemberActivity.getString(R.string.wx_card_price, objArr);
                            i_2.f(string, "getString(...)");
                            Intent intent = new Intent(wxMemberActivity, WxPayCodeActivity.class);
                            intent.putExtra("KEY_QR_CODE_URL", codeUrl);
                            intent.putExtra("KEY_ORDER_NAME", name);
                            intent.putExtra("KEY_ORDER_NUMBER", str2);
                            intent.putExtra("KEY_ORDER_PRICE", string);
                            wxMemberActivity.startActivity(intent);
                            // The slide-in transition is set right after startActivity so that it
                            // applies to the screen just started.
                            int[] iArr = {R.anim.slide_bottom_in, R.anim.slide_top_out};
                            wxMemberActivity.overridePendingTransition(iArr[0], iArr[1]);
                        } else {
                            Context context = TEApplication.appContext;
                            Context appContext = AppHelper.getAppContext();
                            int hintId = R.string.fetch_pay_qr_code_fail_hint;
                            String string2 = appContext.getString(hintId);
                            i_2.d(string2);
                            G_2.M(string2);
                        }
                    } else {
                        String appId = preOrder.getAppId();
                        // All six fields must be non-null. If any one is null, nothing is sent and
                        // no message is shown.
                        if (appId != null) {
                            String partnerId = preOrder.getPartnerId();
                            if (partnerId != null) {
                                String prepayId = preOrder.getPrepayId();
                                if (prepayId != null) {
                                    String nonceStr = preOrder.getNonceStr();
                                    if (nonceStr != null) {
                                        String timeStamp = preOrder.getTimeStamp();
                                        if (timeStamp != null) {
                                            String sign = preOrder.getSign();
                                            if (sign != null) {
                                                WxPayRequest wxPayRequest = new WxPayRequest();
                                                wxPayRequest.appId = appId;
                                                wxPayRequest.partnerId = partnerId;
                                                wxPayRequest.prepayId = prepayId;
                                                wxPayRequest.nonceStr = nonceStr;
                                                wxPayRequest.timeStamp = timeStamp;
                                                wxPayRequest.sign = sign;
                                                BillingTaskHandler billingTaskHandler = new BillingTaskHandler(13, false);
                                                billingTaskHandler.holder = wxPayRequest;
                                                // The IWXAPI is created with a null app id and then
                                                // registered with the pre-order's appId before the
                                                // thread starts.
                                                IWXAPI iwxapiCreateWXAPI = WXAPIFactory.createWXAPI(wxMemberActivity, null);
                                                billingTaskHandler.target = iwxapiCreateWXAPI;
                                                iwxapiCreateWXAPI.registerApp((String) wxPayRequest.appId);
                                                // The request runs on a new thread, so onPayResult
                                                // returns without waiting for it.
                                                new Thread(new TaskRunnable(5, billingTaskHandler)).start();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(wxMemberActivity.getString(R.string.fetch_pay_info_fail));
            // A null server message leaves just the failure text.
            sb.append(str != null ? str : "");
            G_2.M(sb.toString());
        }
        return k_2.a;
    }
}
