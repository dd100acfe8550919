/*
 * Adapts asynchronous results for several callers through one ResponseCallback whose branch is
 * picked by kind, with target cast to whatever that branch needs. Kinds 0, 1, 2, 5 and the default
 * branch turn raw input (JSON text, or a request/response/result triple) into typed values and
 * pass them on: kind 1 to a WxPreOrderCallback, the others to another ResultCallback whose own
 * kind handles them. Kinds 3, 4, 6, 7 and 8 consume such typed values: they schedule a card task,
 * store and persist server config, refresh the membership price buttons, track a payment order's
 * status, or hand downloaded bytes on. Every branch returns Unit.INSTANCE.
 */
package app.callback;

import app.async.tasks.DownloadCallback;

import app.cards.CardTask;

import app.edgetoedge.NotificationManager2;

import app.config2.ConfigKey;

import app.config2.ConfigSettings;

import app.member.click.WxPayCodeTask;
import app.member.click.WxPreOrderCallback;

import app.provider.AccountFragment;

import app.tasks.CallbackRunnable;

import app.common.util.Analytics;
import app.common.util.AppUtils;

import app.util2.AppHelper;

import timer.PeriodicRunner;

import kotlin.Unit;

import collections.CollectionUtils;

import android.content.Context;
import android.content.SharedPreferences;

import payment.PaymentState;

import com.android.billingclient.api.G_2;
import com.google.gson.Gson;
import com.ou.android.network.AppUtil;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.order.PreOrderListType;
import com.ou.wc.managers.order.OrderStatusListType;
import com.ou.wc.managers.order.OrderStatus;
import com.ou.wc.managers.servercfg.ServerCfg;
import com.ou.wc.managers.servercfg.ServerCfgManager$loadServerCfgs$1$serverCfgs$1;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.managers.user.userdata.UserDataListTypeToken;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;

import http.Failure;
import http.Request;
import http.Response;

import functions.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import result.Result2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultCallback implements ResponseCallback {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * Receiver of this instance's result. Each kind casts it to a different type, so a kind paired
     * with the wrong target fails with ClassCastException when onResult runs.
     */
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kinds 0 to 8 the arguments are a success flag, a message (bytes for kind 8) and a
     * payload (the message for kind 8). The default branch receives request, response and result
     * instead.
     */
    @Override // functions.ResponseCallback
    public final Object onResult(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Boolean success = (Boolean) first;
                // getClass throws NullPointerException on a null flag, so a missing flag fails
                // here even though the flag itself is passed on unchanged.
                success.getClass();
                String message = (String) second;
                String json = (String) third;
                // Unlike kinds 1, 2 and 5, this parse is not wrapped in a try, so a Gson parse
                // exception leaves onResult instead of being reported as a failure.
                List list = (List) new Gson().fromJson(json, new UserDataListTypeToken().getType());
                ((ResultCallback) this.target).onResult(success, message, list);
                return unit;
            }
            case 1: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                String json = (String) third;
                WxPreOrderCallback wxPreOrderCallback = (WxPreOrderCallback) this.target;
                // Only a true flag with non-null JSON is parsed. Otherwise the server's message
                // goes on with FALSE and a null list.
                if (succeeded && json != null) {
                    try {
                        List list = (List) new Gson().fromJson(json, new PreOrderListType().getType());
                        wxPreOrderCallback.onPayResult(Boolean.TRUE, message, list);
                    } catch (Exception e) {
                        AppUtil.logDebugTag(e.toString());
                        // A parse failure becomes a FALSE result whose message is the exception
                        // text, so the consumer sees a failure rather than an exception.
                        wxPreOrderCallback.onPayResult(Boolean.FALSE, e.toString(), null);
                    }
                } else {
                    wxPreOrderCallback.onPayResult(Boolean.FALSE, message, null);
                }
                return unit;
            }
            case 2: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                String json = (String) third;
                ResultCallback resultCallback = (ResultCallback) this.target;
                if (succeeded && json != null) {
                    try {
                        List list = (List) new Gson().fromJson(json, new OrderStatusListType().getType());
                        // Only the first parsed OrderStatus is forwarded. The null check covers
                        // fromJson returning null, and an empty list is left to firstOrNull.
                        resultCallback.onResult(Boolean.TRUE, message, list != null ? (OrderStatus) CollectionUtils.firstOrNull(list) : null);
                    } catch (Exception e) {
                        AppUtil.logDebugTag(e.toString());
                        resultCallback.onResult(Boolean.FALSE, e.toString(), null);
                    }
                } else {
                    resultCallback.onResult(Boolean.FALSE, message, null);
                }
                return unit;
            }
            case 3: {
                ((Boolean) first).getClass();
                String message = (String) second;
                List list = (List) third;
                // The flag is only null-checked, so any non-empty list is acted on even when the
                // flag is false, and a null or empty list does nothing. The list goes to a
                // CardTask built for this AccountFragment, which is then scheduled.
                if (list != null && list.size() > 0) {
                    CardTask cardTask = new CardTask((AccountFragment) this.target, 5, list);
                    android.support.v4.media.session.a_2.w0(new CallbackRunnable(cardTask, 2));
                }
                return unit;
            }
            case 4: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                List list = (List) third;
                if (succeeded) {
                    ConfigSettings configSettings = (ConfigSettings) this.target;
                    if (list != null) {
                        ConfigKey.Companion.getClass();
                        // For every ConfigKey constant, a linear scan finds the first ServerCfg
                        // whose key equals the constant's name. Keys the server did not send keep
                        // whatever value the map already holds, and server entries with no
                        // matching constant are ignored.
                        for (ConfigKey configKey : (List<ConfigKey>) ConfigKey.getEntries()) {
                            Iterator iterator = list.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((ServerCfg) candidate).getKey(), configKey.name()));
                            ServerCfg serverCfg = (ServerCfg) candidate;
                            if (serverCfg != null) {
                                Map map = configSettings.configValues;
                                String name = configKey.name();
                                Integer value = serverCfg.getValue();
                                // A matching entry with a null value is stored as 0. For example,
                                // ServerCfg(key = a constant's name, value = null) writes 0 under
                                // that name.
                                map.put(name, Integer.valueOf(value != null ? value.intValue() : 0));
                            }
                        }
                    }
                    configSettings.getClass();
                    Context context = TEApplication.context;
                    // The whole map, including values not refreshed this time, is written with
                    // mode 0 (private) to the S_AppCfg_Manager_pref file. commit writes
                    // synchronously on the calling thread.
                    SharedPreferences sharedPreferences = AppHelper.getAppContext().getSharedPreferences("S_AppCfg_Manager_pref", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        for (Map.Entry entry : (Set<Map.Entry>) configSettings.configValues.entrySet()) {
                            editor.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
                        }
                        editor.commit();
                    }
                    // Observers hear about the update only after the values are stored and
                    // persisted. A false flag skips all of this and only logs the failure event.
                    NotificationManager2.INSTANCE.notifyObservers(configSettings, "app_cfg_updated_from_server");
                    Analytics.logEvent("appCfgResfeshSucceed");
                } else {
                    Analytics.logEvent("appCfgResfeshFailed");
                }
                return unit;
            }
            case 5: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                String json = (String) third;
                ResultCallback resultCallback = (ResultCallback) this.target;
                if (succeeded && json != null) {
                    try {
                        // Same parse-and-forward rules as kind 2, but the whole parsed list is
                        // forwarded.
                        List list = (List) new Gson().fromJson(json, new ServerCfgManager$loadServerCfgs$1$serverCfgs$1().getType());
                        resultCallback.onResult(Boolean.TRUE, message, list);
                    } catch (Exception e) {
                        AppUtil.logDebugTag(e.toString());
                        resultCallback.onResult(Boolean.FALSE, e.toString(), null);
                    }
                } else {
                    resultCallback.onResult(Boolean.FALSE, message, null);
                }
                return unit;
            }
            case 6: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                List list = (List) third;
                if (succeeded) {
                    WxMemberActivity wxMemberActivity = (WxMemberActivity) this.target;
                    // The unfiltered list is kept in allProducts and the filtered one in products
                    // before the buttons are rebound. A default price button is selected only when
                    // none is selected or the current selection fails isSelectionValid, so a
                    // still-valid choice survives a reload.
                    wxMemberActivity.allProducts = list;
                    wxMemberActivity.products = wxMemberActivity.filterProducts(list);
                    wxMemberActivity.bindPriceButtons();
                    wxMemberActivity.updateSubmitButton();
                    if (wxMemberActivity.selectedButton == null || !wxMemberActivity.isSelectionValid()) {
                        wxMemberActivity.selectPriceButton(wxMemberActivity.findDefaultPriceButton());
                    }
                } else {
                    int index = WxMemberActivity.initialIndex;
                    G_2.M("load products failed:" + message);
                }
                return unit;
            }
            case 7: {
                boolean succeeded = ((Boolean) first).booleanValue();
                String message = (String) second;
                OrderStatus orderStatus = (OrderStatus) third;
                int index = WxPayCodeActivity.initialIndex;
                // A failed request or a null status changes nothing and leaves the poller
                // untouched.
                if (succeeded && orderStatus != null) {
                    PaymentState paymentState;
                    Integer status = orderStatus.getStatus();
                    PaymentState.Companion.getClass();
                    // Status codes map as -1 to Initial, -2 to Deleted and 0 to Succeed. Null or
                    // any other code, say 3, gives null and no action.
                    if (status == null || status.intValue() != -1) {
                        if (status != null && status.intValue() == -2) {
                            paymentState = PaymentState.Deleted;
                        } else if (status == null || status.intValue() != 0) {
                            paymentState = null;
                        } else {
                            paymentState = PaymentState.Succeed;
                        }
                    } else {
                        paymentState = PaymentState.Initial;
                    }
                    if (paymentState != null) {
                        paymentState.name();
                    }
                    WxPayCodeActivity wxPayCodeActivity = (WxPayCodeActivity) this.target;
                    PeriodicRunner statusPoller = wxPayCodeActivity.statusPoller;
                    if (paymentState != null) {
                        switch (paymentState) {
                            // On success, polling stops first, then a follow-up task for the
                            // activity is scheduled and subscription info is refreshed with true.
                            // Deleted only stops polling, and Initial leaves the poller untouched.
                            case Succeed:
                                statusPoller.stop();
                                WxPayCodeTask wxPayCodeTask = new WxPayCodeTask(wxPayCodeActivity, 2);
                                android.support.v4.media.session.a_2.w0(new CallbackRunnable(wxPayCodeTask, 2));
                                Object subscriptionManager = SubscriptionInfoManager.lazyHolder;
                                AppUtils.getSubscriptionManager().refreshSubscriptionInfo(true);
                                break;
                            case Deleted:
                                statusPoller.stop();
                                break;
                        }
                    }
                }
                return unit;
            }
            case 8: {
                ((Boolean) first).getClass();
                // The flag is only null-checked, and the bytes and message are handed on as they
                // are. This matches the Boolean, bytes, message order that the default branch
                // produces.
                byte[] bytes = (byte[]) second;
                String message = (String) third;
                ((DownloadCallback) this.target).onDownloaded(bytes, message);
                return unit;
            }
            default: {
                Request request = (Request) first;
                Response response = (Response) second;
                Result2 result = (Result2) third;
                // Each check throws with the given parameter name if its argument is null, before
                // the result is read.
                Intrinsics.checkNotNullParameter(request, "req");
                Intrinsics.checkNotNullParameter(response, "res");
                Intrinsics.checkNotNullParameter(result, "result");
                byte[] data = (byte[]) result.getValue();
                Throwable error = (Failure) result.getError();
                ResultCallback resultCallback = (ResultCallback) this.target;
                // An error takes precedence over data and is forwarded with null bytes. Otherwise
                // non-null data succeeds: a 1024-byte body forwards TRUE, the bytes and "download
                // file succced: 1024 bytes".
                if (error != null) {
                    AppUtil.logDebugTag(error.getMessage());
                    resultCallback.onResult(Boolean.FALSE, null, error.getMessage());
                } else if (data != null) {
                    resultCallback.onResult(Boolean.TRUE, data, "download file succced: " + data.length + " bytes");
                } else {
                    // data is null here, so the forwarded bytes are null as well.
                    resultCallback.onResult(Boolean.FALSE, data, "response.data is null");
                }
                return unit;
            }
        }
    }
}
