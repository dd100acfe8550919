package vivoid;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Reads the advertising id (OAID) that vivo devices publish through their id provider.
 */
public final class VivoIdHelper {
    public static Context context;
    public static VivoIdHelper instance;
    public static boolean supported;
    public static String oaid;
    public static ContentObserver oaidObserver;

    private VivoIdHelper() {
    }

    /** Sets up the shared helper on first use and checks whether the device offers the ids. */
    public static synchronized VivoIdHelper getInstance(Context ctx) {
        if (instance == null) {
            context = ctx.getApplicationContext();
            supported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            instance = new VivoIdHelper();
        }
        return instance;
    }

    private static String systemProperty(String key, String fallback) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, fallback);
            return value != null ? value.toString() : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Reads the id of the type (0 is OAID) into oaid; nothing is changed when it cannot be read. */
    public static void query(int type) {
        if (type != 0 || context == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            Log.e("VivoIdHelper", "OAID query failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
