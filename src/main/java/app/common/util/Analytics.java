package app.common.util;

import app.util2.AppHelper;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events, handed on to the analytics service.
 */
public final class Analytics {
    private Analytics() {
    }

    /** Sends the named event to the analytics service. */
    public static void event(String eventId) {
        MobclickAgent.onEvent(AppHelper.getAppContext(), eventId);
    }

    /** Sends the named event to the analytics service. */
    public static void logEvent(String eventId) {
        MobclickAgent.onEvent(AppHelper.getAppContext(), eventId);
    }

    /** Sends the named event to the analytics service. */
    public static void trackEvent(String eventId) {
        MobclickAgent.onEvent(AppHelper.getAppContext(), eventId);
    }
}
