package app.data;

import app.core.CoreUtils;
import app.print.AppUtils;
import app.recording.MyDataDatabase;

/**
 * Keys and stored values of the user's recordings database.
 */
public final class DataUtils {
    private DataUtils() {
    }

    /** The user's recordings database. */
    public static MyDataDatabase getPrimaryInstance() {
        return (MyDataDatabase) CoreUtils.getDatabase();
    }

    public static String toSafeUrl(String text) {
        return AppUtils.toSafeUrl(text);
    }

    public static String withRandomPrefix(String text) {
        return AppUtils.withRandomPrefix(text);
    }
}
