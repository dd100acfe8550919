package app.util3;

import android.app.Activity;
import android.database.Cursor;


/**
 * Cursor column readers by name, the entries list of the settings enums, and the membership
 * screen shown to non-members.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The enum's constants as a read-only list, in declaration order. */
    public static <E extends Enum<E>> f6.a_2<E> createEntries(E[] values) {
        return new f6.a_2<>(values);
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    /** The column's text; null for a NULL value. */
    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** Opens the member screen the device calls for (see CurveFit.startMemberActivity). */
    public static void showPlan(Activity activity) {
        app.view.util.CurveFit.startMemberActivity(activity);
    }
}
