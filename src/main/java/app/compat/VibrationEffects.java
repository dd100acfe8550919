package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receiver registration as the service factory calls it; see {@link ReceiverCompat}.
 */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ReceiverCompat.registerReceiver(context, receiver, filter);
    }
}
