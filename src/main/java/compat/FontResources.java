package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Loads font resources (res/font) for text appearances.
 */
public final class FontResources {
    /** A TypedValue per thread, for resource lookups. */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /** The failure reason when the resource is not a font file. */
    public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    private FontResources() {
    }

    /** The font of resource id, or null when it can't be loaded. */
    public static Typeface getFont(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return loadFont(context, id, new TypedValue(), 0, null, false, false);
    }

    /**
     * Loads the font of resource id (value receives the resource). With a callback the result or
     * the failure goes to it as well; cachedOnly is kept for the callers' form, the font is read
     * synchronously either way. Throws Resources.NotFoundException for an unknown id.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = null;
        try {
            typeface = resources.getFont(id);
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (typeface != null && style != 0) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.retrievedAsync(typeface);
            } else {
                callback.failAsync(FAIL_REASON_FONT_LOAD_ERROR);
            }
        }
        return typeface;
    }
}
