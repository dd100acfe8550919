package tracking;

import android.graphics.Insets;

/**
 * Something told by an {@link InsetsTracker} when the insets change: it gets the new visible and
 * stable insets, then onInsetsChanged.
 */
public abstract class InsetsTarget {
    public Insets insets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;

    public abstract void onInsetsChanged();
}
