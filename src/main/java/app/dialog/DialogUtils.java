package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import U5.g_2;
import h6.a_2;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

/**
 * Lazy singletons of the settings, sound and dictionary stores, and the connectivity check.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A synchronized lazy value, read with a(), created by initializer on first access. */
    public static g_2 createLazy(Function0 initializer) {
        return new g_2(initializer);
    }

    /** A synchronized lazy value of a DAO or manager, created by factory on first access. */
    public static LazyValue lazy(a_2 factory) {
        return new LazyValue(factory);
    }

    /** True when there is an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
