package views;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View animation and layout helpers.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The property animation of view. */
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /**
     * Runs action once, just before view is next drawn (so its layout is done), then removes the
     * listener again. If the view is detached first, the listener is removed without running.
     */
    public static void attachListener(final View view, final Runnable action) {
        final ViewTreeObserver[] observer = {view.getViewTreeObserver()};
        final ViewTreeObserver.OnPreDrawListener[] preDraw = new ViewTreeObserver.OnPreDrawListener[1];
        final View.OnAttachStateChangeListener attach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                observer[0] = v.getViewTreeObserver();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                remove(observer[0], view, preDraw[0], this);
            }
        };
        preDraw[0] = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                remove(observer[0], view, this, attach);
                action.run();
                return true;
            }
        };
        observer[0].addOnPreDrawListener(preDraw[0]);
        view.addOnAttachStateChangeListener(attach);
    }

    private static void remove(ViewTreeObserver observer, View view, ViewTreeObserver.OnPreDrawListener preDraw,
            View.OnAttachStateChangeListener attach) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDraw);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        view.removeOnAttachStateChangeListener(attach);
    }
}
