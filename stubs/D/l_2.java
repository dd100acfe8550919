/* Stand-in for androidx.core.content.res.ResourcesCompat font loading (R8-renamed D.l_2). */
package D;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class l_2 {
    /** FontCallback.FAIL_REASON_FONT_LOAD_ERROR. */
    static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    private l_2() {
    }

    /** getFont: null when the context is restricted. */
    public static Typeface a(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return b(context, id, new TypedValue(), 0, null, false, false);
    }

    /** loadFont: the font resource with the style applied; the callback (if any) is told the outcome. */
    public static Typeface b(Context context, int id, TypedValue value, int style, b_2 callback,
                             boolean useHandler, boolean isRequestFromLayoutInflator) {
        Typeface typeface = null;
        try {
            typeface = context.getResources().getFont(id);
            if (typeface != null && style != 0) {
                typeface = Typeface.create(typeface, style);
            }
        } catch (Resources.NotFoundException e) {
            if (callback == null) {
                throw e;
            }
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                callback.h(typeface);
            } else {
                callback.g(FAIL_REASON_FONT_LOAD_ERROR);
            }
        }
        return typeface;
    }
}
