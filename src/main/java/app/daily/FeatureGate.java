/*
 * Decides whether the user may use paid features and exposes the expiry instant of the current
 * subscription item. isVip counts a free-app configuration as VIP and otherwise asks the current
 * SubscribeItem whether it is valid. ensureAccess builds on isVip and, on refusal, calls
 * CurveFit.startMemberActivity and shows a string-resource message through G_2.M. getServerTime
 * turns the item's expiresDateMs into a Date, and getServerTimeString formats that Date or returns
 * an empty string.
 */
package app.daily;

import android.app.Activity;

import app.factory.ManagerFactory;
import app.util2.AppHelper;
import app.config2.ConfigSettings;
import app.view.util.CurveFit;

import com.android.billingclient.api.G_2;

import dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import subscription.SubscribeItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Gates VIP-only features and reads the server time of the current subscription.
 */
public final class FeatureGate {

    public static final Object shared$delegate = DialogUtils.lazy(new ManagerFactory(25));

    public FeatureGate() {
    }

    /**
     * Returns true for VIP users; other users are passed to {@link CurveFit} and shown a message.
     */
    public static boolean ensureAccess(FeatureGate gate, Activity activity) {
        if (isVip()) {
            return true;
        } else {
            CurveFit.startMemberActivity(activity);
            // checkNotNull throws if the resource lookup yields null, so the message shown is
            // never null.
            String message = AppHelper.getAppContext().getString(2131886410);
            Intrinsics.checkNotNull(message);
            G_2.M(message);
            return false;
        }
    }

    public static Date getServerTime() {
        // The returned instant is the current item's expiresDateMs, read as epoch milliseconds; it
        // is null when there is no current item or the item has no expiry value.
        SubscribeItem subscription = android.support.v4.media.session.a_2.O().currentItem;
        if (subscription != null) {
            Number serverTime = subscription.expiresDateMs;
            if (serverTime != null) {
                long millis = serverTime.longValue();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                return calendar.getTime();
            }
        }
        return null;
    }

    public static String getServerTimeString() {
        Date serverTime = getServerTime();
        if (serverTime != null) {
            // Uses a fixed pattern with the China locale, so the text does not vary with the
            // device locale.
            String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(serverTime);
            if (formatted != null) {
                return formatted;
            }
        }

        // The empty string stands for "no subscription time", so callers never receive null.
        return "";
    }

    /**
     * The free-app flag short-circuits, so subscription state is not consulted; with no current
     * item the user is not VIP.
     */
    public static boolean isVip() {
        if (app.core.ConfigAccess.getConfigSettings().isFreeApp()) {
            return true;
        }
        SubscribeItem subscription = android.support.v4.media.session.a_2.O().currentItem;
        if (subscription != null) {
            return subscription.isValid();
        }
        return false;
    }
}
