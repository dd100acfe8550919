package common;

import android.content.Context;
import android.content.pm.PackageManager;

import app.edgetoedge.PermissionRequester;

/**
 * App facts for the feedback screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's version name, or "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The shared permission requester. */
    public static PermissionRequester getPermissionRequester() {
        return app.common.util.AppUtils.getSettingsManager();
    }

    /** True on a screen whose smallest width is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
