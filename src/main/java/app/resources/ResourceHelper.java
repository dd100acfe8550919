package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Drawable look-up.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The drawable resource, or null when it cannot be loaded. */
    public static Drawable getDrawable(Context context, int resId) {
        try {
            return context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
