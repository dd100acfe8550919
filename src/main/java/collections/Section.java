/*
 * Logs the pairs of a tracked action as a single line at info level under the Analytics tag.
 */
package collections;

import android.util.Log;

import app.lang.Pair;

/**
 * Reports the key/value pairs of a tracked action.
 */
public final class Section {
    private Section() {
    }

    public static void trackEvent(Pair[] pairs) {
        StringBuilder builder = new StringBuilder();
        for (Pair pair : pairs) {
            // Only pairs after the first get a leading separator, so two pairs give a=1, b=2, and
            // an empty array logs an empty line.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(pair.first).append('=').append(pair.second);
        }
        Log.i("Analytics", builder.toString());
    }
}
