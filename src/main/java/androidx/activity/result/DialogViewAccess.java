package androidx.activity.result;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.db.LocalDatabase;

import dialog.DialogState;

import java.util.Locale;

/**
 * App helpers the settings screens share: a dialog's custom view, the lesson database, the
 * device maker and the app version.
 */
public final class DialogViewAccess {
    private DialogViewAccess() {
    }

    /**
     * Inflates layoutRes as the dialog's custom view, below the title and above the buttons. A
     * scrollable view is wrapped in a ScrollView (used in landscape, where the screen is short).
     * defaults is the compiler's default-argument mask of the call.
     */
    public static DialogState configure(DialogState dialog, int layoutRes, boolean scrollable, int defaults) {
        ViewGroup content = dialog.view.getContentLayout();
        View custom = LayoutInflater.from(dialog.windowContext).inflate(layoutRes, content, false);
        if (scrollable) {
            ScrollView scroll = new ScrollView(dialog.windowContext);
            scroll.addView(custom);
            custom = scroll;
        }
        content.addView(custom);
        return dialog;
    }

    /** The shared lesson database (lessons, favorites, memos). */
    public static LocalDatabase getLessonDatabase() {
        return app.util.AppUtils.getLocalDatabase();
    }

    /** The device maker in lower case, e.g. "huawei" or "honor". */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ROOT);
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equals(getManufacturer());
    }

    /** The app's versionName; empty when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
