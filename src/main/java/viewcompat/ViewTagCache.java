package viewcompat;

import java.util.WeakHashMap;

/**
 * The per-view map of view-property state (as ViewCompat keeps it), keyed weakly by view so a
 * view's entry goes with the view. The views and helpers that touch ViewCompat read it first.
 */
public final class ViewTagCache {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTagCache() {
    }
}
