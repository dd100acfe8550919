/*
 * Grants a Huawei consumable membership purchase. deliverPurchase hands the product id and
 * purchase token to deliverToken, then tells the activity held in activityRef that the purchase
 * succeeded and, on large screens, asks the subscription manager to refresh. deliverToken skips
 * tokens already listed under DeliveredTokens in the HwConsumableDeliver preferences; otherwise it
 * calls recordSubscription and then adds the token to that list. recordSubscription maps the
 * product id to a number of months and stores a new SubscribeItem whose expiry is moved forward by
 * that many months.
 */
package app.billing.huawei;

import app.common.util.AppUtils;
import app.factory.ManagerFactory;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.root.setting.member.HwMemberActivity;

import core.AppContextHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import util.LazyUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

public final class HwConsumableDeliver {
    public static final Object lazyInstance = LazyUtils.lazy(new ManagerFactory(8));
    public WeakReference activityRef;
    public WeakReference ownerRef;

    public final void deliverPurchase(HwMemberActivity hwMemberActivity, String str, String str2) {
        deliverToken(str, str2);
        // activityRef is a weak reference, so a null field or a collected activity just skips the
        // notification; the listener is called with true whether or not deliverToken changed
        // anything.
        WeakReference weakReference = this.activityRef;
        if (weakReference != null) {
            PurchaseResultListener listener = (PurchaseResultListener) weakReference.get();
            if (listener != null) {
                ((HwMemberActivity) listener).onPurchaseResult(true);
            }
        }
        if (AppUtils.isLargeScreen(hwMemberActivity)) {
            Object lazy = SubscriptionInfoManager.lazyHolder;
            AppUtils.getSubscriptionManager().refreshSubscriptionInfo(false);
        }
    }

    // Each purchase token is delivered only once; delivered tokens are remembered in preferences.
    public static void deliverToken(String str, String str2) {
        // A null or empty product id does nothing. An empty token still records the subscription,
        // but with nothing to key on it is never remembered, so each such call extends the
        // membership again.
        if (str != null && str.length() != 0) {
            if (str2 != null && str2.length() != 0) {
                Context context = TEApplication.appContext;
                SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("HwConsumableDeliver", 0);
                Set emptySet = EmptySet.INSTANCE;
                boolean delivered;
                if (sharedPreferences == null) {
                    delivered = false;
                } else {
                    // A null stored set counts as empty, so the first purchase is treated as
                    // undelivered.
                    Set<String> stringSet = sharedPreferences.getStringSet("DeliveredTokens", emptySet);
                    delivered = (stringSet == null ? emptySet : stringSet).contains(str2);
                }
                if (!delivered) {
                    // The subscription is recorded before the token is saved, so if recording
                    // throws, the token stays unmarked and a later call tries again.
                    recordSubscription(str, str2);
                    SharedPreferences preferences = AppContextHolder.getAppContext().getSharedPreferences("HwConsumableDeliver", 0);
                    if (preferences != null) {
                        Set<String> stringSet = preferences.getStringSet("DeliveredTokens", emptySet);
                        Set tokens;
                        if (stringSet != null) {
                            // The set returned by getStringSet must not be modified in place, so
                            // it is copied before the token is added; apply() then writes it
                            // asynchronously.
                            tokens = CollectionsKt.toMutableSet(stringSet);
                        } else {
                            tokens = new LinkedHashSet<>();
                        }
                        tokens.add(str2);
                        preferences.edit().putStringSet("DeliveredTokens", tokens).apply();
                    }
                }
            } else {
                recordSubscription(str, null);
            }
        }
    }

    // Extends the membership by the product's number of months, starting from the later of now and the current expiry.
    public static void recordSubscription(String str, String str2) {
        int i;
        // Months per product id suffix: member1 1, member2 3, member3 12, member8 24, member9 36,
        // member10 60; any other id returns with no change.
        if (Intrinsics.areEqual(str, "com.ou.tools.baika.member1")) {
            i = 1;
        } else if (Intrinsics.areEqual(str, "com.ou.tools.baika.member2")) {
            i = 3;
        } else if (Intrinsics.areEqual(str, "com.ou.tools.baika.member3")) {
            i = 12;
        } else if (Intrinsics.areEqual(str, "com.ou.tools.baika.member8")) {
            i = 24;
        } else if (Intrinsics.areEqual(str, "com.ou.tools.baika.member9")) {
            i = 36;
        } else if (!Intrinsics.areEqual(str, "com.ou.tools.baika.member10")) {
            return;
        } else {
            i = 60;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Object lazy = SubscriptionManager.sharedLazy;
        SubscribeItem subscribeItem = android.support.v4.media.session.a_2.O().currentItem;
        long startTime = 0;
        // A missing current item or a missing expiry gives 0, which the next check replaces with
        // now.
        if (subscribeItem != null) {
            Long l = subscribeItem.expiresDateMs;
            startTime = l != null ? l.longValue() : 0L;
        }
        // Example: if the expiry is ten days ahead, member2 gives that expiry plus three months;
        // if the expiry has lapsed, the three months start from now.
        if (startTime <= currentTimeMillis) {
            startTime = currentTimeMillis;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        // Field 2 is Calendar.MONTH, so calendar months are added rather than a fixed number of
        // days; 31 January plus one month lands on the last day of February.
        calendar.add(2, i);
        android.support.v4.media.session.a_2.O().setSubscription(new SubscribeItem(str, Long.valueOf(calendar.getTimeInMillis()), str2, "huawei"));
    }
}
