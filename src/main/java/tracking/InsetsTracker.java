package tracking;

import android.graphics.Insets;

import java.util.ArrayList;

/**
 * Follows a view's visible and stable window insets and tells its targets when either changes.
 */
public class InsetsTracker {
    public Insets currentInsets = Insets.NONE;
    public Insets currentStableInsets = Insets.NONE;
    /** The {@link InsetsTarget}s to tell. */
    public final ArrayList targets = new ArrayList();
}
