package compat;

import android.app.Activity;
import android.view.View;

/**
 * View look-ups of an activity from API 28.
 */
public final class ActivityViews {
    private ActivityViews() {
    }

    /** The activity's nav host view (id 0x7f090161); throws IllegalArgumentException when it is missing. */
    public static View requireNavHostView(Activity activity) {
        return activity.requireViewById(2131296609);
    }
}
