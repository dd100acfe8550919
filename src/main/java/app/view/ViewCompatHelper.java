package app.view;

import java.util.WeakHashMap;

/**
 * View animation bookkeeping: the property animators running per view, held weakly so a view that
 * is gone drops its entry.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
