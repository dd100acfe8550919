package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

import stroke.Glyph;

/**
 * The end of one stroke's animation on a stroke view: the stroke counts as drawn and the next
 * one starts, until the glyph's last stroke is done.
 */
public final class StrokeEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final StrokerSurfaceView view;

    public StrokeEndListener(int kind, StrokerSurfaceView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Glyph glyph = view.stroker;
        if (glyph == null) {
            return;
        }
        view.strokeIndex++;
        view.progress = 0.0f;
        if (view.strokeIndex < glyph.getStrokes().length) {
            view.startStrokeAnimation();
        }
    }
}
