package tasks;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

/**
 * Starts a stroke view's animation once its start delay is over (kind 1).
 */
public final class DelayedStart implements Runnable {
    public final StrokerSurfaceView view;
    public final int kind;

    public DelayedStart(StrokerSurfaceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.startStrokeAnimation();
    }
}
