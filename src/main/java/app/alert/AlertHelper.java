package app.alert;

import android.app.Activity;

import app.common.util.AppUtils;

import h6.a_2;

/**
 * Confirmation dialogs.
 */
public final class AlertHelper {
    private AlertHelper() {
    }

    /** A message dialog with one button that runs the action; flags are the dialog defaults. */
    public static void showConfirm(String title, String message, String confirmText, Activity activity, Object action, int flags) {
        AppUtils.showMessageDialog(title, message, confirmText, activity, (a_2) action, flags);
    }
}
