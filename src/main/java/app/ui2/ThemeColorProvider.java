/*
 * Returns the int that c_2.d yields for the context and a fixed id. Kind 0 returns it unchanged,
 * and any other kind keeps its red, green and blue but replaces the alpha with 30.
 */
package app.ui2;

import R0.c_2;

import android.content.Context;
import android.graphics.Color;

import i6.j_2;

public final class ThemeColorProvider extends j_2 implements h6.a_2 {
    public final int kind;
    public final Context context;

    public ThemeColorProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                c_2 utils = c_2.a;
                Integer attr = 2130903291;
                return c_2.d(utils, context, null, attr, null, 10);
            default:
                c_2 colorUtils = c_2.a;
                Integer colorAttr = 2130903291;
                int color = c_2.d(colorUtils, context, null, colorAttr, null, 10);
                // 255*0.12 is 30.6 and the int cast truncates it to 30, so 0xFF336699 becomes
                // 0x1E336699.
                float alpha = 255 * 0.12f;
                return Color.argb((int)alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
    }
}
