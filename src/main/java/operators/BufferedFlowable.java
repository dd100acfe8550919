package operators;

import app.util2.AppHelper;

import schedulers.Scheduler;

/**
 * A source whose signals are to be delivered on another scheduler, through a buffer of
 * bufferSize items (what AppHelper.buffer returns). Nothing subscribes to it in the app, so it
 * only records what it was built from.
 */
public final class BufferedFlowable {
    public final AppHelper source;
    public final Scheduler scheduler;
    public final int bufferSize;

    public BufferedFlowable(AppHelper source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }
}
