/*
 * Drives a subscription flow over the Play Billing client. It builds the client when needed,
 * queries product details for the stored ids and queries existing purchases. It also acknowledges
 * purchases that are reported back still unacknowledged. queryPurchases is the entry point: on its
 * first call with a non-empty productIds it creates the client and registers this object as the
 * listener for purchase updates. Updates then arrive in onPurchasesUpdated, which hands them to
 * acknowledgePurchases. The billingClient and productIds fields are the shared state, and requests
 * reach the client only once billingClient has been set.
 */
package app.billing;

import C6.A_2;

import V5.k_2;
import V5.r_2;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.U_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.w_2;

import companions.SingletonCompanion;

import h.D_2;

import h6.p_2;

import app.async.tasks.LoginTask;

import i6.i_2;

import listeners.ConsumeCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class BillingLifecycle {
    /**
     * instance is volatile so a value written on one thread is seen by others; the shown code
     * never assigns it.
     */
    public static volatile BillingLifecycle instance;
    public static final SingletonCompanion Companion = new SingletonCompanion(4);
    /**
     * Stays null until queryPurchases builds it. While it is null, acknowledgePurchases sends
     * nothing and queryProductDetails answers with an error result.
     */
    public com.android.billingclient.api.c_2 billingClient;
    public final Context context;
    /**
     * Ids sent for product details. queryPurchases replaces the list with the result of V5.i_2.r1
     * over V5.i_2.u1 before it creates the client.
     */
    public List productIds;

    public BillingLifecycle(Context context) {
        this.context = context;
        productIds = r_2.a;
    }

    /**
     * Logs one line shaped like "action: responseCode=…, subResponseCode=…, message=…" from fields
     * a, b and c. A 0 in field a is logged at debug level and any other value at error level.
     */
    public static void logBillingResult(String action, BillingResult billingResult) {
        int responseCode = billingResult.a;
        int subResponseCode = billingResult.b;
        String message = D_2.h(", message=", billingResult.c,
                new StringBuilder().append(action).append(": responseCode=").append(responseCode)
                .append(", subResponseCode=").append(subResponseCode));
        if (billingResult.a == 0) {
            Log.d("BillingLifecycle", message);
            return;
        }
        Log.e("BillingLifecycle", message);
    }

    /**
     * The client built in queryPurchases calls this with purchase updates. Purchases go on for
     * acknowledgement only when field a of the result is 0. The original list is passed whether or
     * not it is null, and acknowledgePurchases does its own filtering.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        i_2.g(billingResult, "billingResult");
        logBillingResult("onPurchasesUpdated", billingResult);
        Iterable purchases = (Iterable) (list == null ? r_2.a : list);
        ArrayList activePurchases = new ArrayList<>();
        for (Object purchase : purchases) {
            // A purchase without a purchaseState key reads as 1 and is kept; only an explicit 4
            // drops it.
            if (((Purchase) purchase).c.optInt("purchaseState", 1) != 4) {
                activePurchases.add(purchase);
            }
        }
        if (billingResult.a == 0) {
            acknowledgePurchases(list);
        }
        if (billingResult.a == 0) {
            activePurchases.isEmpty();
        }
    }

    /**
     * Sends one acknowledge request for each purchase whose purchaseState is not 4 and whose
     * "acknowledged" flag is explicitly false. A missing "acknowledged" key reads as true, so such
     * purchases are skipped. A null list is replaced by r_2.a before filtering.
     */
    public final void acknowledgePurchases(List list) {
        Iterable purchases = (Iterable) (list == null ? r_2.a : list);
        ArrayList activePurchases = new ArrayList<>();
        for (Object purchase : purchases) {
            if (((Purchase) purchase).c.optInt("purchaseState", 1) != 4) {
                activePurchases.add(purchase);
            }
        }
        for (Purchase purchase : (ArrayList<Purchase>) activePurchases) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                JSONObject json = purchase.c;
                // The token is read from "token", falling back to "purchaseToken" when that key is
                // absent.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                i_2.f(purchaseToken, "getPurchaseToken(...)");
                com.android.billingclient.api.a_2 acknowledgeParams = new com.android.billingclient.api.a_2(0);
                acknowledgeParams.b = purchaseToken;
                com.android.billingclient.api.c_2 client = this.billingClient;
                // With no client yet, the request is dropped without a log or a retry.
                if (client != null) {
                    client.a(acknowledgeParams, new PurchaseResponseListener(this));
                }
            }
        }
    }

    /**
     * Needs a non-empty productIds; an empty list is only logged. Otherwise the reply goes to the
     * BillingContinuation callback. That reply is either built here from a code-6 result when
     * there is no client, or comes from the client's response.
     */
    public final void queryProductDetails() {
        List ids = productIds;
        if (ids.isEmpty()) {
            Log.e("BillingLifecycle", "queryProductDetails: productIds are empty");
            return;
        }
        p_2 callback = new BillingContinuation(0, this)::apply;
        com.android.billingclient.api.c_2 client = this.billingClient;
        if (client == null) {
            A_2 resultBuilder = BillingResult.a();
            resultBuilder.b = 6;
            resultBuilder.d = "BillingClient has not been created";
            // The callback is invoked synchronously here, so callers get an answer even before
            // queryPurchases has created the client.
            callback.g(resultBuilder.a(), r_2.a);
        } else {
            Iterable distinctIds = (Iterable) V5.i_2.r1(V5.i_2.u1((Collection) (List) (Iterable) ids));
            ArrayList products = new ArrayList<>(k_2.W0(distinctIds));
            for (String productId : (Iterable<String>) distinctIds) {
                com.android.billingclient.api.a_2 productBuilder = new com.android.billingclient.api.a_2(3);
                productBuilder.b = productId;
                // The id is checked only after it is stored in the builder. A null id aborts the
                // whole query with an exception, not just that one entry.
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                products.add(new o_2(productBuilder));
            }
            n_2 paramsBuilder = new n_2();
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet<>();
            // Every product adds the same "subs" type, so the set holds at most one entry and the
            // mixed-type check below cannot fire for lists built here.
            for (o_2 product : (ArrayList<o_2>) products) {
                product.getClass();
                productTypes.add("subs");
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The product list is set on the first builder and then copied into a fresh params
            // object, which is what the client receives.
            if ((paramsBuilder.a = s_2.j(products)) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            n_2 params = new n_2();
            params.a = paramsBuilder.a;
            // The reply reaches the callback through LoginTask.onProductDetailsResponse.
            client.c(params, new LoginTask(this, 1, callback)::onProductDetailsResponse);
        }
    }

    /**
     * With no client: if productIds is empty it logs and stops. Otherwise it rewrites productIds,
     * builds a client that reports to this object, stores it, calls its d method and returns
     * without querying. With a client: it starts a purchase query whose answer goes to a
     * PurchaseResponseListener. So the first call only sets up the client, and a later call
     * performs the query.
     */
    public final void queryPurchases() {
        com.android.billingclient.api.c_2 client = this.billingClient;
        if (client == null) {
            if (((Collection) productIds).isEmpty()) {
                Log.e("BillingLifecycle", "queryPurchases: BillingClient has not been created");
                return;
            }
            List ids = productIds;
            if (((Collection) ids).isEmpty()) {
                throw new IllegalArgumentException("productIds must not be empty");
            }
            productIds = V5.i_2.r1(V5.i_2.u1((Collection) (List) (Iterable) ids));
            com.android.billingclient.api.c_2 currentClient = this.billingClient;
            boolean ready = true;
            if (currentClient == null) {
                x2.e_2 pendingPurchasesParams = new x2.e_2(9);
                Context context = this.context;
                com.android.billingclient.api.b_2 builder = new com.android.billingclient.api.b_2(context);
                // Registering this object means the new client delivers purchase updates to
                // onPurchasesUpdated.
                builder.c = this;
                builder.a = pendingPurchasesParams;
                // Both preconditions below test values assigned just above, so they hold for this
                // builder.
                builder.d = true;
                if (builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if (builder.a == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                builder.a.getClass();
                com.android.billingclient.api.c_2 newClient;
                if (builder.c != null) {
                    x2.e_2 builderParams = builder.a;
                    BillingLifecycle purchasesListener = builder.c;
                    // builder.a() chooses between the z_2 and c_2 implementations; both receive
                    // the same params, context and listener.
                    if (builder.a()) {
                        newClient = new z_2(builderParams, context, purchasesListener, builder);
                    } else {
                        newClient = new com.android.billingclient.api.c_2(builderParams, context, purchasesListener, builder);
                    }
                } else {
                    x2.e_2 builderParams = builder.a;
                    if (builder.a()) {
                        newClient = new z_2(builderParams, context, builder);
                    } else {
                        newClient = new com.android.billingclient.api.c_2(builderParams, context, builder);
                    }
                }
                // Set before d is called, so the next call to queryPurchases finds a client and
                // takes the query branch.
                this.billingClient = newClient;
                newClient.d(new ConsumeCallback(8, this));
                return;
            }
            if (!currentClient.z ? currentClient.F() : ready) {
                queryProductDetails();
                queryPurchases();
                return;
            }
        } else {
            PurchaseResponseListener listener = new PurchaseResponseListener(this);
            // When f returns null, the listener is invoked right here. It receives the result from
            // client.j() and w_2.e, after client.s(25, 9, result) is called.
            if (com.android.billingclient.api.c_2.f(new t_2(client, listener), 30000L, new U_2(client, 19, listener),
                    client.g(), client.e()) == null) {
                BillingResult result = client.j();
                client.s(25, 9, result);
                com.google.android.gms.internal.play_billing.p_2 emptyPurchases = s_2.b;
                listener.b(result, w_2.e);
            }
        }
    }
}
