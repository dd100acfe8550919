/*
 * Schedules callbacks on the Android main thread and lazily creates the single shared
 * BillingLifecycle instance.
 */
package app.tasks;

import app.helpers.DialogUtils;
import app.factory.ManagerFactory;
import app.billing.BillingLifecycle;
import app.util2.AppHelper;
import kotlin.jvm.functions.Function0;
import remote.ColorUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {
    public static final Object lock;

    static {
        lock = DialogUtils.create(new ManagerFactory(12));
    }

    public static void runOnMainThread(final Function0 callback) {
        // A new Handler on the main looper is made for each call; post only queues the callback,
        // so it runs later even when this is called from the main thread.
        final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new CallbackRunnable(callback, 0));
    }

    public static BillingLifecycle getInstance() {
        final Object lockObj = BillingLifecycle.Companion;
        final Context appContext = AppHelper.getAppContext();
        BillingLifecycle billingLifecycle = BillingLifecycle.instance;
        if (billingLifecycle == null) {
            // The field is read again under the lock on BillingLifecycle.Companion, so two threads
            // that both pass the first null check build only one instance.
            synchronized (lockObj) {
                billingLifecycle = BillingLifecycle.instance;
                if (billingLifecycle == null) {
                    // The instance is built from the application context of AppHelper's context.
                    final Context applicationContext = appContext.getApplicationContext();
                    billingLifecycle = new BillingLifecycle(applicationContext);
                    BillingLifecycle.instance = billingLifecycle;
                }
            }
        }
        return billingLifecycle;
    }
}
