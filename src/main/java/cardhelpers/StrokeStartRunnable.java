package cardhelpers;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

/**
 * Posted after a card's stroke view got a new glyph: animates its strokes from the first one.
 */
public final class StrokeStartRunnable implements Runnable {
    private final StrokerSurfaceView view;
    private final long delay;

    public StrokeStartRunnable(StrokerSurfaceView view, int delay) {
        this.view = view;
        this.delay = delay;
    }

    @Override
    public void run() {
        view.startAfterDelay(delay, view.showOrganic);
    }
}
