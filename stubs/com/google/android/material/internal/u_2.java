/* Stand-in for com.google.android.material.internal.TextDrawableHelper (R8-renamed u_2): a = the text paint,
 * b = the font callback, f = the text appearance (the app's app.text3.TextAppearance), a(text) = text width. */
package com.google.android.material.internal;

import android.graphics.Paint;
import android.text.TextPaint;

public class u_2 {
    public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public s_2 b;
    public app.text3.TextAppearance f;
    private final t_2 delegate;

    public u_2(t_2 delegate) {
        this.delegate = delegate;
    }

    /** getTextWidth */
    public float a(String text) {
        return text == null ? 0f : a.measureText(text, 0, text.length());
    }
}
