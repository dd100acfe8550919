/*
 * Resolves a theme color from the held context each time c() runs, choosing by the kind fixed at
 * construction.
 */
package app.theme4;

import android.content.Context;
import android.graphics.Color;

import app.content.ContextHolder;
import app.util.AppUtils;

import h6.a_2;

import i6.j_2;

public final class ThemeColorProvider extends j_2 implements a_2 {
    public final int kind;
    public final ContextHolder source;

    public ThemeColorProvider(ContextHolder contextHolder, int kind) {
        super(0);
        this.kind = kind;
        this.source = contextHolder;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Secondary text color at 30% opacity
                int color = AppUtils.getThemeColor((Context) this.source.context, android.R.attr.textColorSecondary);
                // 255 * 0.3 is 76.5, truncated to alpha 76, while red, green and blue are kept
                // from the theme color.
                return Color.argb((int) (255 * 0.3f), Color.red(color), Color.green(color), Color.blue(color));
            // Every kind other than 0 reads attribute 2130903278 with no alpha change.
            default:
                return AppUtils.getThemeColor((Context) this.source.context, 2130903278);
        }
    }
}
