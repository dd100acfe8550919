/*
 * Runs subscription refresh tasks one at a time on a private single-thread executor, and keeps a
 * needRefresh flag that is written to shared preferences each time it is set.
 */
package com.ou.wc.managers.subscription;

import common.DialogUtils;

import app.factory.ManagerFactory;
import app.factory.SubscriptionRefreshTask;
import util.AppHelper;

import com.ou.wc.app.ate.TEApplication;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SubscriptionInfoManager {
  /**
   * Value returned by DialogUtils.lazyOf for a ManagerFactory given 0; UserDataManager follows the
   * same pattern with 3.
   */
  public static final Object lazyHolder;
  
  public final ExecutorService executor;
  
  public boolean needRefresh;
  
  static {
    lazyHolder = DialogUtils.lazyOf(new ManagerFactory(0));
  }
  
  public SubscriptionInfoManager() {
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(...)");
    this.executor = executorService;
  }
  
  public final void refreshSubscriptionInfo(boolean paramBoolean) {
    // Each call queues a new task holding this manager and the flag; the single worker runs queued
    // refreshes in the order they were submitted, never two at once.
    SubscriptionRefreshTask subscriptionRefreshTask = new SubscriptionRefreshTask(this, paramBoolean);
    this.executor.execute(subscriptionRefreshTask);
  }
  
  public final void setNeedRefresh(boolean paramBoolean) {
    this.needRefresh = paramBoolean;
    Context context = TEApplication.appContext;
    SharedPreferences sharedPreferences = AppHelper.getAppContext().getSharedPreferences("Sub_scription_Info_Manager", 0);
    if (sharedPreferences != null) {
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putBoolean("is_need_a_refresh", this.needRefresh);
      // commit writes synchronously, so the calling thread waits until the flag is stored.
      editor.commit();
    } 
  }
}
