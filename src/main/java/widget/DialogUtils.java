package widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Draws the eye to a view the user must act on first (e.g. the agreement button of sign-up).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Rocks view between -5 and 5 degrees about its centre in count reversing passes of
     * 250/count ms each; count must be positive.
     */
    public static void shake(View view, int count) {
        RotateAnimation animation = new RotateAnimation(-5f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(250L / count);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(count - 1);
        view.startAnimation(animation);
    }
}
