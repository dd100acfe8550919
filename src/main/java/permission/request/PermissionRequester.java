package permission.request;

import android.app.Activity;

/** Asks the system for runtime permissions on behalf of an activity. */
public final class PermissionRequester {
    public final Activity activity;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester forActivity(Activity activity) {
        return new PermissionRequester(activity);
    }

    /** Shows the system's request; the answer reaches the activity's onRequestPermissionsResult. */
    public final void request(int requestCode, String[] permissions) {
        this.activity.requestPermissions(permissions, requestCode);
    }
}
