package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its action once on the main thread, delayMillis after it was made. An action set later
 * still runs at that time; with none set nothing runs.
 */
public final class DelayedTask {
    public final long delayMillis;
    public Runnable action;
    /** The owner cancels the task when it is destroyed (see {@link #cancel()}). */
    public boolean cancelOnDestroy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Runnable action = DelayedTask.this.action;
            if (action != null) {
                action.run();
            }
        }
    };

    public DelayedTask(long delayMillis) {
        this.delayMillis = delayMillis;
        this.handler.postDelayed(this.tick, delayMillis);
    }

    public final void setAction(Runnable action) {
        this.action = action;
    }

    /** Drops the pending run. */
    public final void cancel() {
        this.handler.removeCallbacks(this.tick);
    }
}
