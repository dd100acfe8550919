/*
 * Reads the display metrics from the application context's resources on every call and caches
 * nothing.
 */
package app.display;

import android.util.DisplayMetrics;

import app.util2.AppHelper;

/**
 * Display metrics of the app.
 */
public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static DisplayMetrics getMetrics() {
        return AppHelper.getAppContext().getResources().getDisplayMetrics();
    }
}
