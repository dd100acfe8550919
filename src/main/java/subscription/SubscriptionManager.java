/*
 * Keeps the current subscription in memory and in SharedPreferences. setSubscription replaces the
 * current item, notifies observers through NotificationManager2 and writes the item to the
 * SubscriptionItem preferences file. mergeSubscription accepts an incoming item when no expiry is
 * stored, or updates the stored expiry when the new one is at least as late. It then hands the
 * result to setSubscription on the object returned by a_2.O().
 */
package subscription;

import app.edgetoedge.NotificationManager2;

import app.factory.ManagerFactory;

import android.content.SharedPreferences;

import app.util2.AppHelper;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionManager {
    public static final Object sharedLazy=DialogUtils.lazy(new ManagerFactory(4));
    public SubscribeItem currentItem;
    /**
     * A null item skips the update and notification but still rewrites the current item, if there
     * is one, to preferences.
     */
    public final void setSubscription(SubscribeItem item) {
        if (item != null) {
            this.currentItem = item;
            NotificationManager2.INSTANCE.notifyObservers(item, "Subscribe.SubscriptionInfo_Changed_with_sync_finished");
        }
        SubscribeItem item2 = this.currentItem;
        if (item2 != null) {

            SharedPreferences subscriptionPref = AppHelper.getAppContext().getSharedPreferences("SubscriptionItem", 0);
            if (subscriptionPref != null) {
                SharedPreferences.Editor ed = subscriptionPref.edit();
                ed.putString("SubKey_Sku", item2.sku);
                Long expiresDate = item2.expiresDateMs;
                // A null expiry is stored as 0.
                ed.putLong("SubKey_ExpiresDate", expiresDate != null ? expiresDate.longValue() : 0L);
                ed.putString("SubKey_PurchaseToken", item2.purchaseToken);
                ed.putString("SubKey_PurchasePlatform", item2.purchasedPlatform);
                // commit writes synchronously, so the values are saved when this returns.
                ed.commit();
            }

        }
    }

    public final void mergeSubscription(SubscribeItem item) {
        // An incoming item without an expiry is ignored.
        if (item.expiresDateMs == null) {
            return;
        }
        SubscribeItem item2 = this.currentItem;
        // With no current item, or a current item that has no expiry, the incoming item is taken
        // whole.
        if ((item2 != null ? item2.expiresDateMs : null) == null) {
            android.support.v4.media.session.a_2.O().setSubscription(item);
            return;
        }
        Long currentExpires = item2.expiresDateMs;
        Intrinsics.checkNotNull(currentExpires);
        long longValue = currentExpires.longValue();
        Long newExpires = item.expiresDateMs;
        Intrinsics.checkNotNull(newExpires);
        // Only extend the stored subscription, never shorten it
        if (longValue <= newExpires.longValue()) {
            // Only the expiry is copied, and the current item keeps its sku, token and platform.
            // For example, a stored expiry of 500 and an incoming 800 leave the stored item at
            // 800, while an incoming 300 changes nothing. Equal values still lead to a
            // setSubscription call.
            item2.expiresDateMs = item.expiresDateMs;
            android.support.v4.media.session.a_2.O().setSubscription(item2);
        }
    }


}
