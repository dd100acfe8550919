/*
 * Settles the manager's needRefresh flag and an IsWriteable value from three inputs: the requested
 * flag, the stored flag and whether a user id is known. Then, if a user id exists, it collects the
 * current subscription item's SKU, expiry and platform together with flavor, installation id and
 * device type into a parameter list, and POSTs it to the refresh endpoint.
 * SubscriptionResponseHandler receives the reply and stores the returned item.
 */
package app.factory;

import U5.d_2;

import V5.i_2;
import V5.r_2;

import app.color.ColorResolver;
import app.common.util.AppUtils;

import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.subscription.SubscriptionInfo;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.managers.user.HwLoginManager;

import java.util.ArrayList;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

/**
 * Updates the manager's refresh flag, then posts the current subscription data
 * to the refresh endpoint when a user is logged in.
 */
public final class SubscriptionRefreshTask implements Runnable {
   public final boolean needRefresh;
   public final SubscriptionInfoManager manager;

   public SubscriptionRefreshTask(SubscriptionInfoManager manager, boolean needRefresh) {
      this.manager = manager;
      this.needRefresh = needRefresh;
   }

   @Override
   public final void run() {
      // Sent as the IsWriteable field of the request.
      boolean writeable = true;
      boolean needRefresh = this.needRefresh;
      boolean notNeedRefresh = !needRefresh;
      SubscriptionInfoManager manager = this.manager;
      // writeable ends true when no refresh was requested, or when a refresh was requested, the
      // stored flag is set and a user id exists. It ends false otherwise. For example,
      // requested=true with stored=false gives false.
      if (!needRefresh) {
         SubscriptionInfoManager subInfo = manager;
         Object login = HwLoginManager.sharedLazy;
         // With no refresh requested, the stored flag becomes true exactly when no user id is
         // known, and false once one is.
         subInfo.setNeedRefresh(G_2.u().userId == null);
         writeable = notNeedRefresh;
      } else if (manager.needRefresh) {
         Object login = HwLoginManager.sharedLazy;
         if (G_2.u().userId != null) {
            manager.setNeedRefresh(false);
         } else {
            writeable = notNeedRefresh;
         }
      } else {
         writeable = notNeedRefresh;
      }

      Object login = HwLoginManager.sharedLazy;
      Integer userId = G_2.u().userId;
      // Without a user id no request is sent, and run ends after the flag update above.
      if (userId != null) {
         Object sub = SubscriptionManager.sharedLazy;
         SubscribeItem curItem = android.support.v4.media.session.a_2.O().currentItem;
         // Each of the three values is null when there is no current item, and null values are
         // left out of the request. UserId, Flavor, DeviceIDFV, DeviceType and IsWriteable are
         // added in every request.
         String sku = curItem != null ? curItem.sku : null;
         SubscribeItem curItem2 = android.support.v4.media.session.a_2.O().currentItem;
         Long expireDate = curItem2 != null ? curItem2.expiresDateMs : null;
         SubscribeItem curItem3 = android.support.v4.media.session.a_2.O().currentItem;
         String purchasePlatform = curItem3 != null ? curItem3.purchasedPlatform : null;

         ArrayList params = i_2.s1(r_2.a);
         params.add(new d_2(SubscriptionInfo.SubscriptionField.UserId.getValue(), userId));
         if (sku != null) {
            ColorResolver.addParam(SubscriptionInfo.SubscriptionField.Sku.getValue(), sku, params);
         }
         if (expireDate != null) {
            params.add(new d_2(SubscriptionInfo.SubscriptionField.EndDate.getValue(),
                  expireDate));
         }
         if (purchasePlatform != null) {
            ColorResolver.addParam(
                  SubscriptionInfo.SubscriptionField.PurchasedPlatform.getValue(), purchasePlatform, params);
         }
         ColorResolver.addParam(SubscriptionInfo.SubscriptionField.Flavor.getValue(),
               "_huawei", params);
         ColorResolver.addParam(SubscriptionInfo.SubscriptionField.DeviceIDFV.getValue(),
               AppUtils.getInstallationId(), params);
         ColorResolver.addParam(SubscriptionInfo.SubscriptionField.DeviceType.getValue(),
               "Android", params);
         // Carries the value settled in the first half of run.
         params.add(new d_2(SubscriptionInfo.SubscriptionField.IsWriteable.getValue(),
               writeable));

         HttpMethod method = HttpMethod.Post;
         SubscriptionResponseHandler callback = new SubscriptionResponseHandler();
         NetworkUtils.sendRequest(
               "https://api.service.example/whitecard/subscription/refresh",
               method, params, new ResultCallbackAdapter(callback, 0));
      }
   }
}
