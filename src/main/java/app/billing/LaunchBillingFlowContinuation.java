/*
 * Runs after product details are queried and turns the chosen PlaySubscriptionProduct into a
 * purchase-flow launch. apply() first finds the details whose product id matches the selection,
 * then the offer whose base plan and offer ids both match. It builds product and update parameters
 * and calls the tracker's billingClient with the stored activity. When a purchase token and a
 * different old product id are both present, the flow carries replacement parameters for the old
 * purchase. Every path that does not throw ends with one router.invoke carrying a response code:
 * the query's own code on failure, 4 for a missing product or offer, 6 with no client, otherwise
 * the launch result.
 */
package app.billing;

import app.billing2.ActivityBinding;

import app.tasks.ValueChangeHandler;

import remote.PurchaseParams;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.f;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.google.android.gms.internal.play_billing.s_2;

import functions.BiFunction;

import i6.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LaunchBillingFlowContinuation implements BiFunction {
    public final ValueChangeHandler router;
    /**
     * Token of the purchase being replaced; null or empty means a purchase without replacement.
     */
    public final String purchaseToken;
    /**
     * Product id of the purchase being replaced. Replacement applies only when it is non-empty and
     * differs from the selection's productId.
     */
    public final String oldProductId;
    public final PlaySubscriptionProduct selection;
    /**
     * Its billingClient is read when apply() runs, not at construction.
     */
    public final BillingLifecycle tracker;
    public final Activity activity;

    public LaunchBillingFlowContinuation(ValueChangeHandler router, String str, String str2, PlaySubscriptionProduct selection, BillingLifecycle tracker, Activity activity) {
        this.router = router;
        this.purchaseToken = str;
        this.oldProductId = str2;
        this.selection = selection;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        g_2 billingResult = (g_2) t1;
        List productDetailsList = (List) t2;
        i_2.g(billingResult, "billingResult");
        i_2.g(productDetailsList, "productDetailsList");
        int responseCode = billingResult.a;
        ValueChangeHandler handler = this.router;
        if (responseCode == 0) {
            Iterator iterator = ((Iterable) productDetailsList).iterator();
            PlaySubscriptionProduct playSubscriptionProduct;
            String productId;
            Object next;
            do {
                boolean hasNext = iterator.hasNext();
                // selection and productId are assigned inside the loop, so they hold values even
                // when the list is empty and the loop exits at once.
                playSubscriptionProduct = this.selection;
                productId = playSubscriptionProduct.productId;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!i_2.b(((l_2) next).c, productId));
            l_2 l_2VarB = (l_2) next;
            Iterable offers;
            k_2 offerDetails;
            // A missing product, or one with null offer details, leaves offerDetails null and
            // leads to code 4.
            if (l_2VarB != null && (offers = l_2VarB.h) != null) {
                Iterator it2 = offers.iterator();
                Object offer;
                k_2 candidate;
                do {
                    if (!it2.hasNext()) {
                        offer = null;
                        break;
                    }
                    offer = it2.next();
                    candidate = (k_2) offer;
                } while (!i_2.b(candidate.a, playSubscriptionProduct.basePlanId) || !i_2.b(candidate.b, playSubscriptionProduct.offerId));
                offerDetails = (k_2) offer;
            } else {
                offerDetails = null;
            }
            if (l_2VarB != null && offerDetails != null) {
                // The product-level token from l_2VarB.a() is set first and then replaced by the
                // chosen offer's token c. That token must be non-empty, or apply() throws before
                // any router call.
                ActivityBinding activityBindingNewBuilder = new ActivityBinding(19);
                activityBindingNewBuilder.productDetails = l_2VarB;
                if (l_2VarB.a() != null) {
                    l_2VarB.a().getClass();
                    String str2 = l_2VarB.a().a;
                    if (str2 != null) {
                        activityBindingNewBuilder.offerToken = str2;
                    }
                }
                String str3 = offerDetails.c;
                if (TextUtils.isEmpty(str3)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                activityBindingNewBuilder.offerToken = str3;
                // Starts with tokenOptional true, so a purchase without replacement passes the
                // later "must be provided" check without any token.
                PurchaseParams builder = new PurchaseParams();
                builder.tokenOptional = true;
                String str4 = this.purchaseToken;
                if (str4 != null && str4.length() != 0) {
                    String str5 = this.oldProductId;
                    // Example: token "t", old id "monthly" and selection "yearly" build
                    // replacement params for "monthly" and a new PurchaseParams holding "t". With
                    // old id "yearly" or empty, the plain builder is kept.
                    if (str5 != null && str5.length() != 0 && !str5.equals(productId)) {
                        com.android.billingclient.api.a_2 oldProduct = new com.android.billingclient.api.a_2(1);
                        oldProduct.b = str5;
                        int hasOldPurchase;
                        // The external transaction id is passed as null, so with a non-empty token
                        // hasOldPurchase is 1 and neither exception fires.
                        if (TextUtils.isEmpty(str4) && TextUtils.isEmpty(null)) {
                            hasOldPurchase = 0;
                        } else {
                            hasOldPurchase = 1;
                        }
                        boolean zIsEmpty = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !zIsEmpty) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        if (hasOldPurchase == 0 && zIsEmpty) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                        com.android.billingclient.api.a_2 oldToken = new com.android.billingclient.api.a_2(2);
                        oldToken.b = str4;
                        activityBindingNewBuilder.oldSkuParams = oldProduct;
                        builder = new PurchaseParams();
                        builder.purchaseToken = oldToken.b;
                    }
                }
                // The e_2 built from the builder goes through a_2.b0 and is copied into arrayList,
                // which must be non-empty and free of null entries.
                List productParams = android.support.v4.media.session.a_2.b0(new com.android.billingclient.api.e_2(activityBindingNewBuilder));
                ArrayList<com.android.billingclient.api.e_2> arrayList = new ArrayList<>(productParams);
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                for (com.android.billingclient.api.e_2 product : arrayList) {
                    if (product == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }
                f flowParams = new f();
                // Flag a is true when optString("packageName") on the first product's b.b is
                // non-empty.
                flowParams.a = !((com.android.billingclient.api.e_2) arrayList.get(0)).b.b.optString("packageName").isEmpty();
                boolean zIsEmpty2 = TextUtils.isEmpty(builder.purchaseToken);
                int hasOldPurchase = 1;
                if (zIsEmpty2 && TextUtils.isEmpty(null)) {
                    hasOldPurchase = 0;
                }
                boolean zIsEmpty3 = TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && !zIsEmpty3) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // For a replacement, the rebuilt PurchaseParams carries the token, so
                // hasOldPurchase is 1. For a plain purchase, tokenOptional lets an empty token
                // through.
                if (!builder.tokenOptional && hasOldPurchase == 0 && zIsEmpty3) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                // The update params take builder.purchaseToken as it is, so a plain purchase
                // carries an update object whose token is null.
                com.android.billingclient.api.a_2 updateParams = new com.android.billingclient.api.a_2(2);
                updateParams.b = builder.purchaseToken;
                flowParams.b = updateParams;
                flowParams.d = new ArrayList<>();
                flowParams.c = s_2.j(arrayList);
                com.android.billingclient.api.c_2 billingClient = this.tracker.billingClient;
                // With no client, code 6 is reported and nothing is launched; otherwise the launch
                // result is logged and its code forwarded.
                if (billingClient == null) {
                    handler.invoke(6);
                } else {
                    g_2 result = billingClient.b(this.activity, flowParams);
                    i_2.f(result, "launchBillingFlow(...)");
                    BillingLifecycle.logBillingResult("launchBillingFlow", result);
                    handler.invoke(result.a);
                }
            } else {
                Log.e("BillingLifecycle", "launchBillingFlow: selected product or offer is no longer available");
                handler.invoke(4);
            }
        } else {
            // Query failure: the original response code is passed through unchanged.
            handler.invoke(responseCode);
        }
        return U5.k_2.a;
    }
}
