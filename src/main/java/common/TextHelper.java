package common;

import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return TEApplication.appContext.getString(id);
    }

    /** Appends each part to the builder, in order; the builder is returned. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
