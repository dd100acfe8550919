package app.haptic;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.ServiceFactory;

import lazy.LazyValue;

/**
 * Holds the application context for the app's small preference reads: the once-only hints (kept
 * in the "Pref_Version_Name" preferences) and the stored overrides read by key. The one instance
 * is made by ServiceFactory kind 21 on first use.
 */
public final class PrefsHolder {
    public static final String PREFS_NAME = "Pref_Version_Name";

    /** The lazily made instance (a LazyValue over ServiceFactory kind 21). */
    public static final Object instance = new LazyValue(new ServiceFactory(21));

    /** The same instance, typed, for the Kotlin callers. */
    public static final kotlin.Lazy<PrefsHolder> lazyInstance =
            kotlin.LazyKt.lazy(() -> (PrefsHolder) ((LazyValue) instance).getValue());

    public Context context;

    public PrefsHolder() {
    }

    /** The stored value of key, or defaultValue when none is stored (or there is no context yet). */
    public final String getString(String key, String defaultValue) {
        Context context = this.context;
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }
}
