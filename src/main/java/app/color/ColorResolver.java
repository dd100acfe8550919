package app.color;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.List;

import kotlin.Pair;

import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing suffix to builder and returns the whole text. */
    public static String appendTail(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The display metrics of the app's resources. */
    public static DisplayMetrics displayMetrics() {
        return TEApplication.appContext.getResources().getDisplayMetrics();
    }

    /** message followed by the value's text ("null" for none). */
    public static String concatMessage(String message, Object value) {
        return message + value;
    }

    /** The display metrics of the app's resources. */
    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics();
    }

    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }

    /** Adds the request parameter name=value to params (a null value is sent empty). */
    public static void addParam(String name, Object value, List params) {
        params.add(new Pair(name, value));
    }

    /** Adds the query parameter name=value to params (a null value is sent empty). */
    public static void addQueryParam(String name, Object value, List params) {
        addParam(name, value, params);
    }

    /** (end - start) * fraction + offset: the point at fraction between start and end, moved by offset - start. */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
