package app.compat;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.List;

import app.color.ColorResolver;

/**
 * Resource, request-parameter and message helpers of the login, sync and tips code; they hand on
 * to {@link ColorResolver}.
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** Adds the request parameter name=value to params. */
    public static void addParam(String name, Object value, List params) {
        ColorResolver.addParam(name, value, params);
    }

    /** text followed by the value's text ("null" for none). */
    public static String concat(String text, Object value) {
        return ColorResolver.concatMessage(text, value);
    }

    /** text followed by the value's text ("null" for none). */
    public static String stringPlus(String text, Object value) {
        return ColorResolver.concatMessage(text, value);
    }

    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return ColorResolver.getColor(id, theme);
    }

    /** The display metrics of the app's resources. */
    public static DisplayMetrics getDisplayMetrics() {
        return ColorResolver.displayMetrics();
    }
}
