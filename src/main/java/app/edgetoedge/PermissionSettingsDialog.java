/*
 * Offers the app's system settings screen when at least one of the given permissions is reported
 * as permanently denied. It reaches the activity only through the requester's weak reference, so
 * it does nothing if that reference was never set, was cleared or points to a destroyed activity.
 * The dialog's texts come from the request code's rationale with fallback strings, and the dialog
 * is launched through the easypermissions holder activity.
 */
package app.edgetoedge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.checks.NullChecks;
import app.permissions.DenialChecker;

import com.ou.wc.R;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/**
 * Helper for managing permission settings dialog
 */
public final class PermissionSettingsDialog {
    public final PermissionRequester requester;

    public PermissionSettingsDialog(PermissionRequester requester) {
        this.requester = requester;
    }

    public final void showSettingsDialog(int requestCode, List<String> perms) {
        // If any permission is permanently denied, let the user grant it in Settings
        NullChecks.checkParameter(perms, "perms");
        // Null before any request was made and after onRequestPermissionsResult has cleared it.
        WeakReference<Activity> ref = requester.activityRef;
        if (ref != null) {
            Activity activity = ref.get();
            if (activity != null) {
                DenialChecker helper = DenialChecker.forActivity(activity);
                Iterable<String> candidates = perms;
                boolean anyDenied = false;
                // Stops at the first permanently denied permission; an empty list shows nothing.
                for (String perm : candidates) {
                    if (helper.isPermanentlyDenied(perm)) {
                        anyDenied = true;
                        break;
                    }
                }

                if (anyDenied) {
                    // Show settings dialog
                    String title = activity.getString(R.string.permissions_req_settings_title);
                    // Unknown request codes give null, which isEmpty treats like an empty string,
                    // so the common body text is used instead.
                    String rationale = PermissionRequester.getRationaleMessage(requestCode);
                    String rationaleBody = TextUtils.isEmpty(rationale)
                            ? activity.getString(R.string.permissions_common_rsl_body)
                            : rationale;
                    String positive = TextUtils.isEmpty(title)
                            ? activity.getString(R.string.permissions_common_title)
                            : title;
                    String negative = null;
                    // With negative fixed at null the OK string is always chosen, and the next
                    // expression likewise always yields the cancel string.
                    String finalNeg = TextUtils.isEmpty(negative)
                            ? activity.getString(android.R.string.ok)
                            : negative;
                    String rationaleFinal1 = TextUtils.isEmpty(null)
                            ? activity.getString(android.R.string.cancel)
                            : null;

                    AppSettingsDialog dialog = new AppSettingsDialog(
                            activity,
                            rationaleBody,
                            positive,
                            finalNeg,
                            rationaleFinal1,
                            AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE
                    );
                    Context context = dialog.i;
                    Intent intent = new Intent(context, AppSettingsDialogHolderActivity.class);
                    intent.putExtra("extra_app_settings", dialog);
                    Activity host = dialog.h;
                    if (host != null) {
                        // The result comes back to the host under request code 16061; without a
                        // host nothing is launched.
                        host.startActivityForResult(intent, 16061);
                    }
                }
            }
        }
    }
}
