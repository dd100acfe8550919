package app.support.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import dialog.DialogState;

/**
 * Theme and resource lookups for the dialogs' views.
 */
public final class DialogResources {
    private DialogResources() {
    }

    /** The drawable the theme attribute attr names, or null when the theme sets none. */
    public static Drawable resolveDrawable(Context context, int attr) {
        return R0.c_2.e(context, attr);
    }

    /**
     * The text of the string resource res, else of fallback; null when both are missing (0 or
     * null).
     */
    public static CharSequence resolveString(DialogState dialog, Integer res, int fallback) {
        int id = res != null ? res : fallback;
        if (id == 0) {
            return null;
        }
        return dialog.windowContext.getResources().getText(id);
    }

    /**
     * Colours the text (and hint) with the colours of the given theme attributes; a null or 0
     * attribute, or one the theme leaves unset, keeps the view's colour.
     */
    public static void maybeSetTextColor(TextView view, Context context, Integer colorAttr, Integer hintColorAttr) {
        R0.c_2.c(view, context, colorAttr != null ? colorAttr : 0, hintColorAttr != null ? hintColorAttr : 0);
    }
}
