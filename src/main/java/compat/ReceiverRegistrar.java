package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers the billing proxy's receiver, which only the app itself sends to.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /** API 33+: the receiver is registered as not exported. */
    public static Intent registerApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** API 26 to 32: registered with no flags. */
    public static Intent registerApi26(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 0);
    }
}
