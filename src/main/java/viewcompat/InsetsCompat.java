package viewcompat;

import android.view.WindowInsets;

import M.h0_2;

/**
 * The window insets handed to an {@link ApplyInsetsListener}; impl reads them by type. It is the
 * same WindowInsetsCompat as M.h0_2 (toWindowInsets comes from there), under the names the insets
 * handlers use.
 */
public final class InsetsCompat extends h0_2 {
    public final InsetsState impl;

    public InsetsCompat(WindowInsets insets) {
        super(insets);
        this.impl = new InsetsState(insets);
    }
}
