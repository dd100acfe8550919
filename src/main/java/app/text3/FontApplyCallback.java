/*
 * Passes a typeface to target.a when either AppUtil callback fires. setMode applies the typeface
 * given at construction, setTypefaceStyle applies the resolved one, and a true cancelled flag
 * makes both do nothing.
 */
package app.text3;

import android.graphics.Typeface;

import com.ou.android.network.AppUtil;

public final class FontApplyCallback extends AppUtil {
    public boolean cancelled;
    public final Typeface typeface;
    public final com.google.android.material.internal.b_2 target;

    public FontApplyCallback(com.google.android.material.internal.b_2 target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public final void setMode(int mode) {
        if (!cancelled) {
            target.a(typeface);
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface resolvedTypeface, boolean fontResolvedSynchronously) {
        if (!cancelled) {
            target.a(resolvedTypeface);
        }
    }
}
