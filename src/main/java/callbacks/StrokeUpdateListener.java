package callbacks;

import android.animation.ValueAnimator;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

/**
 * Each frame of a stroke's animation: the drawn part of the current stroke's median grows with
 * the animated fraction. The view's draw loop paints it.
 */
public final class StrokeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StrokerSurfaceView view;
    public final int kind;

    public StrokeUpdateListener(StrokerSurfaceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progress = animation.getAnimatedFraction() * view.pathMeasure.getLength();
    }
}
