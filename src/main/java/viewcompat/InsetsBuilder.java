package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Builds changed insets from given ones: setInsets replaces the insets of the types in a mask,
 * build makes the result. Each API level has its own way (see the subclasses).
 */
public abstract class InsetsBuilder {
    protected final WindowInsets source;

    protected InsetsBuilder(InsetsCompat insets) {
        this.source = insets == null ? null : insets.toWindowInsets();
    }

    public abstract void setInsets(int typeMask, Insets insets);

    public abstract InsetsCompat build();
}
