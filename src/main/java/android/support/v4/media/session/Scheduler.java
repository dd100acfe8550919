package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the main thread after a delay.
 */
public final class Scheduler {
    private Scheduler() {
    }

    /** Runs action on the main thread once seconds have passed (0.7 gives 700 ms). */
    public static void runAfterSeconds(float seconds, Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, (long) (seconds * 1000.0f));
    }
}
