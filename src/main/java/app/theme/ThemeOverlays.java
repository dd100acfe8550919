/*
 * Wraps a context in a theme overlay when the view's attributes or default style name one. If no
 * overlay is named, or the context is already a c_2 whose a field equals that overlay id, the
 * context is returned as is, which prevents double wrapping. Otherwise the new wrapper also
 * applies a theme set on the tag itself: android:theme is preferred, with the second attribute as
 * fallback. The theme is applied with force, so its values override the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import g.c_2;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            2130904146
    };
    public static final int[] overlayAttrs = {/* attr theme to overlay style */
            2130903734
    };

    public static Context wrapContext(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        TypedArray styledAttributes;
        int themeId = 0;
        styledAttributes = context.obtainStyledAttributes(attrs, ThemeOverlays.overlayAttrs, defStyleAttr, defStyleRes);
        final int themeOverlayId = styledAttributes.getResourceId(0, 0);
        styledAttributes.recycle();

        final boolean isContextWrapped = context instanceof c_2
                && ((c_2) context).a == themeOverlayId;
        if (themeOverlayId == 0 || isContextWrapped) {
            return context;
        }

        c_2 themedContext = new c_2(context, themeOverlayId);
        // Reads attrs without the default style, so only themes written on the tag count.
        styledAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int level = 0;
        themeId = styledAttributes.getResourceId(level, themeId);
        final int appThemeId = styledAttributes.getResourceId(1, 0);
        styledAttributes.recycle();
        // the android:theme attribute wins over the app theme attribute
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // force=true lets the tag theme replace values the overlay already set.
            themedContext.getTheme().applyStyle(themeId, true);
        }

        return themedContext;
    }
}
