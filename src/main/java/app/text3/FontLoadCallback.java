/*
 * Adapts the b_2 callbacks that TextAppearance.requestFont hands to l_2.b into AppUtil calls. Both
 * g and h set appearance.fontResolved before calling out, so later loadFont or requestFont calls
 * return the stored typeface instead of loading again.
 */
package app.text3;

import android.graphics.Typeface;

import D.b_2;

import com.ou.android.network.AppUtil;

public final class FontLoadCallback extends b_2 {
    public final TextAppearance appearance;
    public final AppUtil callback;

    public FontLoadCallback(TextAppearance appearance, AppUtil callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void g(int reason) {
        // The reason code reaches setMode unchanged; requestFont itself sends -4 through a when
        // the context is restricted.
        this.appearance.fontResolved = true;
        this.callback.setMode(reason);
    }

    @Override
    public final void h(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        // The textStyle is applied here; passing false, against true on requestFont's direct path,
        // lets the receiver tell the two deliveries apart.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        this.callback.setTypefaceStyle(appearance.typeface, false);
    }
}
