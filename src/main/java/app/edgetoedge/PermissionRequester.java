/*
 * Checks and requests runtime permissions for a fixed set of features, each tied to a request code
 * from 0 to 6 that also selects its rationale text. Every check method builds its permission list,
 * sometimes per API level, and funnels into requestPermissions. That method either runs the
 * caller's action at once, requests directly, or first shows a rationale dialog whose confirm
 * action makes the request. The requesting activity is kept in a weak reference until
 * onRequestPermissionsResult clears it, and PermissionSettingsDialog reads it from there.
 */
package app.edgetoedge;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import app.checks.NullChecks;
import app.common.util.AppUtils;
import app.dialogs.DialogUtils;
import app.factory.ManagerFactory;
import app.functions.Callable;
import app.strings.StringBuilderUtil;

import com.android.billingclient.api.G_2;
import com.ou.wc.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import permission.dialog.RetainedValue;

/**
 * Centralized permission request helper
 */
public final class PermissionRequester {
    /**
     * Set only when a request is actually made and reset to null once the result is handled; it is
     * weak so a pending request does not keep a finished activity in memory.
     */
    public WeakReference<Activity> activityRef;
    public final PermissionSettingsDialog settingsDialogHelper = new PermissionSettingsDialog(this);

    public static final Object permissionsLazy = DialogUtils.lazyOf(new ManagerFactory(16));

    /**
     * Request codes 0 to 6 match the codes the check methods pass (2 camera, 5 notifications, and
     * so on); any other code yields null, so callers must cope with a missing text.
     */
    public static String getRationaleMessage(int requestCode) {
        switch (requestCode) {
            case 0:
                return StringBuilderUtil.getString(R.string.permissions_rsl_audio_message);
            case 1:
                return StringBuilderUtil.getString(R.string.permissions_rsl_catch_file_snapshot_message);
            case 2:
                return StringBuilderUtil.getString(R.string.permissions_rsl_camera_message);
            case 3:
                return StringBuilderUtil.getString(R.string.permissions_rsl_vibrate_message);
            case 4:
                return StringBuilderUtil.getString(R.string.permissions_rsl_images_message);
            case 5:
                return StringBuilderUtil.getString(R.string.permissions_rsl_notifications_message);
            case 6:
                return StringBuilderUtil.getString(R.string.permissions_rsl_camera_images_message);
            default:
                return null;
        }
    }

    /**
     * If every permission is already held, the action runs synchronously and nothing is requested;
     * the action is run only on that path here. With showRationale false the request is made at
     * once; otherwise a dialog is shown and the request happens from its confirm action. For
     * example checkRecord(activity, null, a) arrives with showRationale false and requests
     * RECORD_AUDIO straight away.
     */
    public final void requestPermissions(Activity activity, int requestCode, String[] permissions, int messageResId, boolean showRationale, Callable action) {
        if (DialogUtils.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            if (action != null) {
                action.invoke();
            }
            return;
        }
        // Stored before either request path, so the settings helper can still reach the activity
        // when the result comes back.
        this.activityRef = new WeakReference<>(activity);
        if (!showRationale) {
            G_2.M(activity.getString(messageResId));
            DialogUtils.requestPermissions(activity, activity.getString(messageResId),
                    requestCode, Arrays.copyOf(permissions, permissions.length));
            return;
        }

        String title = StringBuilderUtil.getString(R.string.permissions_rsl_title);
        // The body uses the caller's message resource, which can differ from the default text for
        // the request code.
        String message = StringBuilderUtil.getString(messageResId);
        String confirm = StringBuilderUtil.getString(R.string.permissions_rsl_confirm);
        String cancel = StringBuilderUtil.getString(R.string.permissions_rsl_cancel);
        AppUtils.showSimpleDialog(title, message, confirm, cancel, activity,
                new PermissionRequestAction(this, requestCode, activity, messageResId, permissions));
    }

    /**
     * The result is forwarded first and the reference dropped afterwards, so the settings helper
     * can still read the activity during the forward call.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.checkParameter(permissions, "permissions");
        DialogUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this.settingsDialogHelper);
        this.activityRef = null;
    }

    /**
     * The annotation value equals the request code passed below; each check method keeps the two
     * the same.
     */
    @RetainedValue(2)
    public final void checkCamera(Activity activity, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        requestPermissions(activity, 2, new String[]{Manifest.permission.CAMERA},
                R.string.permissions_rsl_camera_message, false, action);
    }

    @RetainedValue(6)
    public final void checkCameraAndImages(Activity activity, Integer rationaleResId, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        String[] permissions;
        // From API level 33 only the camera is requested; below it, reading storage is added.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // A non-null rationale resource both replaces the default message and turns on the
        // rationale dialog; null means a direct request with the default text.
        boolean showRationale = rationaleResId != null;
        requestPermissions(activity, 6, permissions,
                rationaleResId != null ? rationaleResId : R.string.permissions_rsl_camera_images_message,
                showRationale, action);
    }

    @RetainedValue(4)
    public final void checkImages(Activity activity, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        // Storage read is asked for only below API 33; from 33 on the list is empty.
        String[] perms = Build.VERSION.SDK_INT >= 33 ? new String[0] : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions(activity, 4, perms,
                R.string.permissions_rsl_images_message, false, action);
    }

    @RetainedValue(5)
    public final void checkPostNotification(Activity activity, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        String[] permissions;
        // Notification and exact-alarm permissions are requested only from API 33; below that an
        // empty list is passed.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.SCHEDULE_EXACT_ALARM,
                    Manifest.permission.USE_EXACT_ALARM
            };
        } else {
            permissions = new String[0];
        }
        requestPermissions(activity, 5, permissions,
                R.string.permissions_rsl_notifications_message, false, action);
    }

    @RetainedValue(0)
    public final void checkRecord(Activity activity, Integer rationaleResId, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        boolean showRationale = rationaleResId != null;
        requestPermissions(activity, 0, new String[]{Manifest.permission.RECORD_AUDIO},
                rationaleResId != null ? rationaleResId : R.string.permissions_rsl_audio_message,
                showRationale, action);
    }

    @RetainedValue(1)
    public final void checkStorageImages(Activity activity, Integer rationaleResId, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        // Write and read storage are requested only below API 33; from 33 on the list is empty.
        String[] perms = Build.VERSION.SDK_INT >= 33 ? new String[0] : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        boolean showRationale = rationaleResId != null;
        requestPermissions(activity, 1, perms,
                rationaleResId != null ? rationaleResId : R.string.permissions_rsl_catch_file_snapshot_message,
                showRationale, action);
    }

    @RetainedValue(3)
    public final void checkVibrator(Activity activity, Callable action) {
        NullChecks.checkParameter(activity, "activity");
        requestPermissions(activity, 3, new String[]{Manifest.permission.VIBRATE},
                R.string.permissions_rsl_vibrate_message, false, action);
    }
}
