package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.ArrayList;

import U5.g_2;
import app.edgetoedge.PermissionSettingsDialog;
import kotlin.jvm.functions.Function0;

/**
 * Runtime permissions, lazy singletons, the login screen for a signed-out user and the small
 * click and shake animations of the card and test screens.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A synchronized lazy value, read with a(), created by initializer on first access. */
    public static g_2 lazyOf(Function0 initializer) {
        return new g_2(initializer);
    }

    /** True when every one of permissions is granted to the app. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for permissions. rationale is the text the caller has already shown (or is
     * about to show) to explain the request; the system dialog itself shows no app text.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Dispatches a permission result: the permissions that were refused go to settingsDialog,
     * which offers the app-settings screen when one of them is permanently denied.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionSettingsDialog settingsDialog) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (!denied.isEmpty() && settingsDialog != null) {
            settingsDialog.showSettingsDialog(requestCode, denied);
        }
    }

    /** True when there is an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        return dialog.DialogUtils.isNetworkAvailable(context);
    }

    /** Sends a signed-out user to the login screen. */
    public static void showLoginDialog(Activity activity) {
        dialog.DialogUtils.showLoginDialog(activity);
    }

    /** A short press-down and back of a tapped view: scales it to 90 % and back in 150 ms. */
    public static void animateClick(View view) {
        view.animate().cancel();
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(75L)
                .withEndAction(() -> view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(75L).start())
                .start();
    }

    /** Shakes view (a wrong answer): along x when horizontal is true. mask is the default-argument mask. */
    public static void animateView(int mask, View view, boolean horizontal) {
        dialog.DialogUtils.setViewState(mask, view, horizontal);
    }
}
