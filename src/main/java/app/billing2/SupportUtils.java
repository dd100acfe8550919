package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.huawei.hms.support.api.client.Status;

/**
 * Reads the app's configuration strings and starts a store's resolution screen.
 */
public final class SupportUtils {
    private SupportUtils() {
    }

    /**
     * The string resource named prefix + key (a leading "/" of key and other characters a resource
     * name can't hold become "_"), in the package packageName; null if there is none. The value is
     * returned as stored.
     */
    public static String readString(Context context, String packageName, String prefix, String key) {
        if (context == null || key == null) {
            return null;
        }
        String name = (prefix == null ? "" : prefix) + key.replaceFirst("^/", "").replaceAll("[^A-Za-z0-9_.]", "_");
        String pkg = packageName == null ? context.getPackageName() : packageName;
        int id = context.getResources().getIdentifier(name, "string", pkg);
        return id == 0 ? null : context.getString(id);
    }

    /** Starts the screen that resolves status; its result comes back with requestCode. */
    public static void startResolution(Activity activity, Status status, int requestCode) {
        if (activity == null || status == null || !status.hasResolution()) {
            return;
        }
        try {
            status.startResolutionForResult(activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e("SupportUtils", "startResolution failed", e);
        }
    }
}
