package timer;

import app.dispatch.TaskRunnable;
import app.timer.DelayedTask;

/**
 * A DelayedTask that repeats: start runs the action after the delay and again after each
 * further delay until stop.
 */
public final class PeriodicRunner extends DelayedTask {

    public PeriodicRunner(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Replaces any running action; the first run comes one delay after the start. */
    public void start(Runnable action) {
        stop();
        this.action = action;
        this.repeating = true;
        this.repeatRunnable = new TaskRunnable(10, this);
        handler.postDelayed(repeatRunnable, delayMillis);
    }
}
