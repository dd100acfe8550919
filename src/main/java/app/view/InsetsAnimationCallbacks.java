package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

/**
 * Hands insets animation events down a view tree: each view whose tag is an insets animation
 * callback is told.
 */
public final class InsetsAnimationCallbacks {
    private InsetsAnimationCallbacks() {
    }

    /** Tells the callbacks of view and of every view below it that the animation ended. */
    public static void dispatchOnEnd(View view, InsetsAnimation animation) {
        Object tag = view.getTag();
        if (tag instanceof WindowInsetsAnimation.Callback) {
            ((WindowInsetsAnimation.Callback) tag).onEnd(animation.impl);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i), animation);
            }
        }
    }
}
