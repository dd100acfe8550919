package app.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action on a handler after a delay, and again after each further delay while repeating,
 * until stopped.
 */
public class DelayedTask {
    public Runnable action;
    public long delayMillis;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable repeatRunnable;
    public boolean repeating;
    public boolean stopRequested;

    /** Ends the repeats and removes any pending run. */
    public void stop() {
        repeating = false;
        stopRequested = false;
        if (repeatRunnable != null) {
            handler.removeCallbacks(repeatRunnable);
        }
    }
}
