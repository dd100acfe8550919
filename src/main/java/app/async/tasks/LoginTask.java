/*
 * Holds an owner and target pair whose types depend on which interface method is called.
 * applyToDatabase reads a batch of events with their metadata from an EventStore. execute deletes
 * events or records dropped-event counts for an Uploader. onAuthResult forwards a WeChat login to
 * HwLoginManager, onProductDetailsResponse logs and passes on billing product details, and
 * onFailure handles a failed sign-in for a LoginManager. kind is read only by execute.
 */
package app.async.tasks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.billingclient.api.p_2;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.feature.service.AuthService;

import app.billing.BillingLifecycle;
import app.billing2.ActivityBinding;
import app.billing2.BillingTaskHandler;
import app.login.LoginManager;
import app.login.listener.LoginResultCallback;
import app.ui.base.BaseActivity;
import com.ou.android.network.AppUtil;
import com.ou.wc.managers.user.HwLoginManager;

import auth.AuthResultListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import metrics.DropReason;

import priority.Priority;

import payment.WxPayRequest;

import persistence.DatabaseFunction;
import persistence.EventStore;
import persistence.Metadata;
import persistence.PersistedEvent;
import persistence.StoreConfig;

import scheduling.Uploader;

import synchronization.CriticalSection;

import tasks.OnFailureListener;

import text.Strings;

import transport.Event;
import transport.TransportContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class LoginTask implements AuthResultListener, OnFailureListener, CriticalSection, DatabaseFunction {
   public final int kind;
   public final Object owner;
   public final Object target;

   public LoginTask(Object owner, int kind, Object target) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   /**
    * Loads up to config.loadBatchSize events, starting with the context's own priority and topping
    * up from the other priorities in Priority.values() order, then attaches stored metadata.
    * Example: with a batch size of 200 and 150 own-priority events, the next priority may fill 50,
    * and the loop stops once the total reaches 200.
    */
   public Object applyToDatabase(Object db) {
      SQLiteDatabase database = (SQLiteDatabase)db;
      EventStore store = (EventStore)this.owner;
      StoreConfig config = store.config;
      int batchSize = config.loadBatchSize;
      TransportContext context = (TransportContext)this.target;
      ArrayList events = store.loadEvents(database, context, batchSize);

      // Fill the remaining batch with events of the other priorities.
      for (Priority priority : Priority.values()) {
         if (priority != context.priority) {
            int size = events.size();
            int remaining = config.loadBatchSize - size;
            // Stops as soon as the batch is full, so later priorities are never queried.
            if (remaining <= 0) {
               break;
            }

            // Each extra query keeps the original backend name and extras; only the priority
            // differs.
            ActivityBinding builder = TransportContext.builder();
            builder.setBackendName(context.backendName);
            if (priority == null) {
               throw new NullPointerException("Null priority");
            }

            builder.priority = priority;
            builder.extras = context.extras;
            events.addAll(store.loadEvents(database, builder.build(), remaining));
         }
      }

      HashMap metadataById = new HashMap<>();
      // Builds the selection from the numeric ids, with commas only between entries: ids 3, 7 and
      // 9 give event_id IN (3,7,9).
      StringBuilder selection = new StringBuilder("event_id IN (");

      for(int i = 0; i < events.size(); ++i) {
         selection.append(((PersistedEvent)events.get(i)).id);
         if (i < events.size() - 1) {
            selection.append(',');
         }
      }

      selection.append(')');
      // A single query fetches metadata for the whole batch instead of one query per event.
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);

      try {
         while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Groups rows by event id, creating the set the first time an id appears.
            Set values = (Set)metadataById.get(eventId);
            if (values == null) {
               values = new HashSet<>();
               metadataById.put(eventId, values);
            }

            values.add(new Metadata(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // Closes the cursor even if reading a row throws.
         cursor.close();
      }

      // A ListIterator lets each event be replaced in place while the batch order is kept.
      ListIterator iterator = events.listIterator();

      while(iterator.hasNext()) {
         PersistedEvent persisted = (PersistedEvent)iterator.next();
         // Events with no metadata rows are returned exactly as loaded.
         if (metadataById.containsKey(persisted.id)) {
            WxPayRequest eventBuilder = persisted.event.toBuilder();
            long eventId = persisted.id;

            for (Metadata metadata : (Set<Metadata>)metadataById.get(eventId)) {
               eventBuilder.addMetadata(metadata.name, metadata.value);
            }

            Event event = eventBuilder.build();
            // The rebuilt event keeps the original id and name.
            iterator.set(new PersistedEvent(eventId, persisted.name, event));
         }
      }

      return events;
   }

   public Object execute() {
      switch(this.kind) {
      // Kind 3 deletes the events whose ids are in target.
      case 3:
         EventStore store = (EventStore)((Uploader)this.owner).eventStore;
         store.getClass();
         Iterable ids = (Iterable)this.target;
         // An empty id collection skips the statement, so no DELETE with an empty list is ever
         // compiled.
         if (ids.iterator().hasNext()) {
            String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
            store.getDatabase().compileStatement(sql).execute();
         }

         return null;
      default:
         Uploader uploader = (Uploader)this.owner;
         uploader.getClass();

         // For every other kind, target maps a key string to an Integer drop count, and each entry
         // is recorded in metricsStore with reason INVALID_PAYLOD.
         for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.target).entrySet()) {
            long count = ((Integer)entry.getValue()).intValue();
            DropReason reason = DropReason.INVALID_PAYLOD;
            String key = (String)entry.getKey();
            ((EventStore)uploader.metricsStore).recordDroppedEvent(count, reason, key);
         }

         return null;
      }
   }

   /**
    * Always reports the provider as Wechat, whatever started the login.
    */
   public void onAuthResult(boolean success, Exception error, ActivityBinding result) {
      HwLoginManager manager = (HwLoginManager)this.owner;
      LoginProvider provider = LoginProvider.Wechat;
      LoginResultCallback callback = (LoginResultCallback)this.target;
      manager.onLoginResult(provider, success, error, result, callback);
   }

   /**
    * Logs the billing result, then one error line per unfetched product with its id and status
    * code, and finally hands billingResult and the details list to the Function2 in target.
    */
   public void onProductDetailsResponse(com.android.billingclient.api.g_2 billingResult, BillingTaskHandler response) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      ((BillingLifecycle)this.owner).getClass();
      BillingLifecycle.logBillingResult("queryProductDetailsAsync", billingResult);
      Iterable unfetched = (AbstractCollection)response.holder;
      Intrinsics.checkNotNullExpressionValue(unfetched, "getUnfetchedProductList(...)");

      for (p_2 product : (Iterable<p_2>)unfetched) {
         Log.e("BillingLifecycle", Strings.builderOf("queryProductDetailsAsync: productId=", product.b, ", statusCode=").append(product.d).toString());
      }

      AbstractCollection details = (AbstractCollection)response.target;
      Intrinsics.checkNotNullExpressionValue(details, "getProductDetailsList(...)");
      ((Function2)this.target).invoke(billingResult, details);
   }

   /**
    * An ApiException falls back to launching the AuthService sign-in intent full screen. Any other
    * error goes to manager.callback as a failed result, or is dropped if no callback is set.
    */
   public void onFailure(Exception error) {
      AppUtil.logDebugTag(error.getMessage());
      boolean apiError = error instanceof ApiException;
      LoginManager manager = (LoginManager)this.owner;
      if (apiError) {
         AuthService authService = manager.authService;
         // authService must already be set; checkNotNull throws if it is null.
         Intrinsics.checkNotNull(authService);
         Intent signInIntent = authService.getSignInIntent();
         signInIntent.putExtra("intent.extra.isfullscreen", true);
         BaseActivity activity = (BaseActivity)this.target;
         // The outcome returns to the activity's onActivityResult under request code 1000.
         activity.startActivityForResult(signInIntent, 1000);
      } else {
         UserLoginCallback callback = manager.callback;
         if (callback != null) {
            callback.onAuthResult(false, error, null);
         }
      }

   }
}
