package views;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A property animation of one view (from ViewHelper.animate): each call goes on to the view's own
 * ViewPropertyAnimator, which starts on the next frame.
 */
public final class ViewAnimator {
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    /** Stops the running animation where it is; its listener gets onAnimationCancel. */
    public void cancel() {
        view.animate().cancel();
    }

    /** listener: an Animator.AnimatorListener, or null to remove the current one. */
    public ViewAnimator setListener(Object listener) {
        ViewPropertyAnimator animator = view.animate();
        animator.setListener((Animator.AnimatorListener) listener);
        return this;
    }
}
