package app.common;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import U5.g_2;
import app.common.util.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * Helpers of the feedback, privacy and word-card code: lazy singletons, the login screen, the
 * app's text style and colours.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A synchronized lazy value (a kotlin.Lazy, read with a()) created by initializer on first access. */
    public static g_2 lazy(Function0 initializer) {
        return new g_2(initializer);
    }

    /** Opens the login screen (the caller has told the user why). */
    public static void openLogin(Activity activity) {
        dialog.DialogUtils.openLogin(activity);
    }

    /** The app's text style (typeface of the chosen font, no font padding) at the view's own size. */
    public static void applyTextStyle(TextView view) {
        AppUtils.applyTextStyle(view, null);
    }

    /** A colour resource resolved against the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
