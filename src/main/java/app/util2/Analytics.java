package app.util2;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events, handed on to the analytics service.
 */
public final class Analytics {
    private Analytics() {
    }

    /** Sends the named event to the analytics service. */
    public static void logEvent(String eventId) {
        MobclickAgent.onEvent(AppHelper.getAppContext(), eventId);
    }

    /** Sends the named event to the analytics service. */
    public static void track(String eventId) {
        MobclickAgent.onEvent(AppHelper.getAppContext(), eventId);
    }
}
