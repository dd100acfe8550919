/*
 * Serves TextAppearance.applyFont while the font is not yet available: a later resolved typeface
 * is applied to the same TextPaint, with style faking, size and letter spacing, and then forwarded
 * to the wrapped callback. Failure codes pass straight through without touching the paint.
 */
package app.text3;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.ou.android.network.AppUtil;

public final class FontPaintCallback extends AppUtil {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final AppUtil callback;

    public FontPaintCallback(TextAppearance appearance, TextPaint paint, AppUtil callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void setMode(int mode) {
        this.callback.setMode(mode);
    }

    @Override
    public final void setTypefaceStyle(Typeface resolvedTypeface, boolean fontResolvedSynchronously) {
        // The paint is updated first, so the wrapped callback already sees it with the final
        // typeface.
        this.appearance.applyTypefaceToPaint(this.paint, resolvedTypeface);
        this.callback.setTypefaceStyle(resolvedTypeface, fontResolvedSynchronously);
    }
}
