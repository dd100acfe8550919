package runtime;

import android.content.Context;
import android.util.Log;

import destination.LogDestination;

import encoding.PayloadEncoding;

import java.util.Collections;
import java.util.Set;

/**
 * The process-wide runtime that takes encoded log events (the billing logger's). initialize must
 * run first; getInstance then answers the one runtime. A factory made for a destination offers the
 * "proto" encoding. This program has no log backend to upload to, so a sent event is only written
 * to the debug log with its destination and size.
 */
public final class LogRuntime {
    private static volatile LogRuntime instance;

    public final Context context;

    private LogRuntime(Context context) {
        this.context = context;
    }

    /** Sets up the runtime once; later calls keep the first one. */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (LogRuntime.class) {
                if (instance == null) {
                    instance = new LogRuntime(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static LogRuntime getInstance() {
        LogRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public Factory newFactory(LogDestination destination) {
        return new Factory(destination, this);
    }

    /** Takes one encoded event for the context it was logged under. */
    public void send(Object logContext, PayloadEncoding encoding, byte[] payload) {
        Log.d("LogRuntime", "event for " + logContext + " (" + encoding.name + ", " + payload.length + " bytes)");
    }

    /** What a destination offers: its encodings, the context events are logged under, the runtime. */
    public static final class Factory {
        public final Set<PayloadEncoding> encodings;
        public final Object context;
        public final LogRuntime runtime;

        Factory(LogDestination destination, LogRuntime runtime) {
            this.encodings = Collections.singleton(new PayloadEncoding("proto"));
            this.context = destination;
            this.runtime = runtime;
        }
    }
}
