/* Stand-in for com.android.billingclient.api.BillingClientImpl (R8-renamed c_2): only the members the app calls.
   Google Play's billing service is not on this machine, so the client answers unpaid: startConnection finishes with
   BILLING_UNAVAILABLE and every call after it with SERVICE_DISCONNECTED, no purchases owned. Only a test's own call to
   setServiceForTest lets the client connect; it then owns exactly the purchases the test gave, knows no products, and a
   purchase flow ends as the user cancelling it. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.BillingLifecycle;
import app.billing2.BillingTaskHandler;

import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class c_2 {
    /** UnfetchedProduct status for a product the store does not know. */
    public static final int PRODUCT_NOT_FOUND = 2;

    private static volatile List<Purchase> testService;

    /**
     * For tests only: null (the default) means no billing service; a list means a billing service that owns exactly
     * these purchases.
     */
    public static void setServiceForTest(List<Purchase> ownedPurchases) {
        testService = ownedPurchases == null ? null : new ArrayList<>(ownedPurchases);
    }

    /** Main-thread handler the answers are posted to. */
    public final Handler e = new Handler(Looper.getMainLooper());
    /** The state listener given to startConnection. */
    public volatile d_2 B;
    /** Whether the connected service supports subscriptions. */
    public volatile boolean k;
    /** Whether the client is connected. */
    public volatile boolean z;

    private final Context context;
    private final BillingLifecycle purchasesListener;
    private volatile int state;
    private ExecutorService executor;

    public c_2(x2.e_2 params, Context context, BillingLifecycle listener, b_2 builder) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public c_2(x2.e_2 params, Context context, b_2 builder) {
        this(params, context, null, builder);
    }

    /** Runs task on executor and the timeout runnable if it has not finished in time; null if it could not start. */
    public static Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future future;
        try {
            future = executor.submit(task);
        } catch (Exception e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                Log.w("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    /** Sets the connection state (0 disconnected, 1 connecting, 2 connected, 3 closed). */
    public void A(int newState) {
        state = newState;
        z = newState == 2;
    }

    /** isReady() */
    public boolean F() {
        return state == 2;
    }

    /** Whether the service can be asked about feature. */
    public boolean D(String feature) {
        return F() && feature != null && !feature.isEmpty();
    }

    /** startConnection */
    public void d(d_2 listener) {
        B = listener;
        final g_2 result;
        if (F()) {
            result = C_2.i;
        } else if (testService != null) {
            A(2);
            k = true;
            result = C_2.i;
        } else {
            A(0);
            result = new g_2(3, "Billing service unavailable on device.");
        }
        e.post(() -> listener.g(result));
    }

    /** acknowledgePurchase */
    public void a(a_2 params, AcknowledgePurchaseResponseListener listener) {
        final g_2 result;
        if (!F()) {
            result = C_2.j;
        } else if (params.b == null || params.b.isEmpty()) {
            result = new g_2(5, "Purchase token must be set");
        } else if (owns(params.b)) {
            result = C_2.i;
        } else {
            result = new g_2(8, "Item is not owned by the user.");
        }
        e.post(() -> listener.a(result));
    }

    /** launchBillingFlow */
    public g_2 b(Activity activity, f params) {
        if (!F()) {
            s(2, 2, C_2.j);
            return C_2.j;
        }
        if (params.c == null || params.c.isEmpty()) {
            return new g_2(5, "Details of the products must be provided.");
        }
        // No store screen can be shown here: the flow ends the way it does when the user backs out of it.
        final BillingLifecycle listener = purchasesListener;
        if (listener != null) {
            e.post(() -> listener.onPurchasesUpdated(new g_2(1, "User canceled the purchase flow."), null));
        }
        return C_2.i;
    }

    /** queryProductDetailsAsync */
    public void c(n_2 params, ProductDetailsResponseListener listener) {
        final g_2 result;
        final List details = new ArrayList();
        final List unfetched = new ArrayList();
        if (!F()) {
            result = C_2.j;
        } else {
            result = C_2.i;
            // The store stand-in has no catalogue, so every product asked for comes back unfetched.
            if (params.a != null) {
                for (Object product : params.a) {
                    unfetched.add(new p_2(((o_2) product).productId, PRODUCT_NOT_FOUND));
                }
            }
        }
        e.post(() -> listener.onProductDetailsResponse(result, new BillingTaskHandler(details, unfetched)));
    }

    /** The executor async calls run on. */
    public synchronized ExecutorService e() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    /** The handler answers are posted to. */
    public Handler g() {
        return e;
    }

    /** The result for a call that could not be started. */
    public BillingResult j() {
        return state == 0 || state == 3 ? C_2.j : new g_2(6, "An internal error occurred.");
    }

    /** Logs a failed call. */
    public void s(int reason, int apiType, BillingResult result) {
        Log.d("BillingClient", "API " + apiType + " failed (reason " + reason + "): " + result);
    }

    /** Logs a failed call. */
    public void z(int reason, int apiType, BillingResult result) {
        s(reason, apiType, result);
    }

    /** Logs a failure payload. */
    public void x(i1_2 payload) {
        Log.d("BillingClient", "failure payload: " + payload);
    }

    /** Logs a success payload. */
    public void y(k1_2 payload) {
        Log.d("BillingClient", "success payload: " + payload);
    }

    /** queryPurchasesAsync body, run by t_2 on the executor. */
    void queryPurchases(PurchasesResponseListener listener) {
        final List<Purchase> owned = testService;
        if (!F() || owned == null) {
            e.post(() -> listener.b(C_2.j, w_2.e));
            return;
        }
        final List<Purchase> copy = new ArrayList<>(owned);
        e.post(() -> listener.b(C_2.i, copy));
    }

    private boolean owns(String token) {
        List<Purchase> owned = testService;
        if (owned != null) {
            for (Purchase purchase : owned) {
                if (token.equals(purchase.token())) {
                    return true;
                }
            }
        }
        return false;
    }
}
