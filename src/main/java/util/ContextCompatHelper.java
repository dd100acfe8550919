package util;

import java.util.ArrayList;

/**
 * Small text helpers of the app (static only).
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** Adds the name/value pair to the request parameters; a blank value is sent as "". */
    public static void addParam(String name, String value, ArrayList params) {
        params.add(new Y5.d_2(name, value == null ? "" : value));
    }

    /** The message followed by the detail; a null detail adds nothing. */
    public static String formatMessage(String message, String detail) {
        return detail == null ? message : message + detail;
    }

    /** The fallback text followed by the value. */
    public static String intToString(int value, String fallback) {
        return fallback + value;
    }
}
