package app.anim;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

/**
 * Hands the view to onEnd once its animation ends (a test card's exit animation); start and
 * repeat are ignored.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function1 onEnd;
    public final View view;

    public AnimationEndListener(Function1 onEnd, View view) {
        this.onEnd = onEnd;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (onEnd != null) {
            onEnd.invoke(view);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
