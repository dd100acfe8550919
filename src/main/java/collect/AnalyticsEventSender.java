package collect;

import android.util.Log;

/**
 * Reports the key/value parameters of a tracked action.
 */
public final class AnalyticsEventSender {
    private AnalyticsEventSender() {
    }

    /** The same as {@link #track}, for callers passing the pairs one by one. */
    public static void send(Object... params) {
        track(params);
    }

    public static void track(Object[] params) {
        StringBuilder builder = new StringBuilder();
        for (Object param : params) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(param);
        }
        Log.i("Analytics", builder.toString());
    }
}
