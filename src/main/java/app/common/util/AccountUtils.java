package app.common.util;

import android.app.Activity;

import com.android.billingclient.api.G_2;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;

/** The account checks of the membership screens. */
public final class AccountUtils {
    private AccountUtils() {
    }

    /** The subscription manager (see AppUtils.getSubscriptionManager). */
    public static SubscriptionInfoManager getSubscriptionService() {
        return AppUtils.getSubscriptionManager();
    }

    /** True when a user is signed in (a saved user id). */
    public static boolean isSignedIn(Activity activity) {
        return G_2.u().userId != null;
    }
}
