package viewcompat;

import android.view.WindowInsets;

/**
 * The window insets handed to an {@link ApplyInsetsListener}; impl reads them by type.
 */
public final class InsetsCompat {
    public final InsetsState impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsState(insets);
    }

    /** The platform insets. */
    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
