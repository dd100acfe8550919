package app.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Tells whether a runtime permission is permanently denied for an activity: not granted, and the
 * system no longer offers to ask for it ("don't ask again").
 */
public final class DenialChecker {
    public final Activity activity;

    private DenialChecker(Activity activity) {
        this.activity = activity;
    }

    public static DenialChecker forActivity(Activity activity) {
        return new DenialChecker(activity);
    }

    public boolean isPermanentlyDenied(String permission) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return !activity.shouldShowRequestPermissionRationale(permission);
    }
}
