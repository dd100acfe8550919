package fonts;

import android.content.Context;
import android.graphics.Typeface;

import compat.FontResources;

/**
 * Loads the app's bundled fonts by resource id.
 */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font of resource id, or null when it can't be loaded (see FontResources.getFont). */
    public static Typeface getFont(Context context, int id) {
        return FontResources.getFont(context, id);
    }
}
