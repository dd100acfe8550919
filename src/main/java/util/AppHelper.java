package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import app.support.util.AppUtils;

import dictionary.BookDao;

/**
 * App context, the selected book and the loading indicator.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static Context getAppContext() {
        return app.util2.AppHelper.getAppContext();
    }

    /** The database of the selected book. */
    public static BookDao getCachedRepository() {
        return app.util2.AppHelper.getCachedRepository();
    }

    /** Shows a spinner with the message over the activity, replacing any earlier one. */
    public static void showLoading(Activity activity, String message) {
        ProgressDialog previous = AppUtils.progressDialog;
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        AppUtils.progressDialog = dialog;
    }
}
