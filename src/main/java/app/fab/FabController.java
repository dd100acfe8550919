package app.fab;

import android.animation.Animator;

/**
 * Show/hide state of a floating action button: animState is 0 when idle, 1 while hiding and 2
 * while showing; currentAnimator is the running animation, null when idle.
 */
public class FabController {
    /** The button whose visibility the controller changes. */
    public interface VisibilityView {
        /** Sets the visibility; fromUser tells whether the change was asked for by the user. */
        void a(int visibility, boolean fromUser);
    }

    public final VisibilityView view;
    public int animState;
    public Animator currentAnimator;

    public FabController(VisibilityView view) {
        this.view = view;
    }
}
