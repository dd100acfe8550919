/*
 * Sets a view's transition alpha, an opacity kept apart from its regular alpha.
 */
package app.transition;

import android.view.View;

/**
 * View properties that transitions animate.
 */
public final class TransitionViews {
    private TransitionViews() {
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
