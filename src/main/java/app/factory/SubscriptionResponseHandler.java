/*
 * Parses the refresh reply JSON as a list of SubscriptionInfo. When the call succeeded and the
 * list is non-null, it builds a SubscribeItem from the entry that i_2.a1 returns, if any, and
 * stores that item as the current subscription. It then returns k_2.a.
 */
package app.factory;

import U5.k_2;

import V5.i_2;

import com.google.gson.Gson;
import com.ou.wc.managers.subscription.SubscriptionInfo;

import h6.q_2;

import java.util.List;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

/**
 * Deserializes the subscription refresh response and stores the returned item
 * in {@link SubscriptionManager}.
 */
public final class SubscriptionResponseHandler implements functions.ResponseCallback {
   @Override
   public final Object onResult(Object success, Object errMsg, Object data) {
      Boolean ok = (Boolean) success;
      String json = (String) data;

      Gson gson = new Gson();
      java.lang.reflect.Type collectionType =
            new com.ou.wc.managers.subscription.SubscriptionInfoRefreshListTypeToken().getType();

      List<SubscriptionInfo> list = gson.fromJson(json, collectionType);
      // Gson yields null for null or empty JSON, so an empty body skips the update just as a
      // failed call does.
      if (ok && list != null) {
         SubscriptionInfo info = (SubscriptionInfo) i_2.a1(list);
         if (info != null) {
            SubscribeItem item =
                  new SubscribeItem(
                        info.getSku() != null ? info.getSku() : "",
                        info.getEndDateMs(),
                        null,
                        null);

            Object sub = SubscriptionManager.sharedLazy;
            android.support.v4.media.session.a_2.O().setSubscription(item);
         }
      }
      return k_2.a;
   }
}
