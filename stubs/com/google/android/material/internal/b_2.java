/* Stand-in for com.google.android.material.resources.CancelableFontCallback.ApplyFont (R8-renamed
 * material.internal.b_2): a = apply the loaded typeface. */
package com.google.android.material.internal;

import android.graphics.Typeface;

public interface b_2 {
    void a(Typeface typeface);
}
