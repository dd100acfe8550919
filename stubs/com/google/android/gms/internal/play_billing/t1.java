/* Stand-in for the Play Billing logging context message (R8-renamed t1): elapsed time and timestamp. */
package com.google.android.gms.internal.play_billing;

public class t1 extends Message {
    int elapsedRealtimeMs;
    long timeMs;

    /** Sets the elapsed time. */
    public static void B(t1 message, int elapsedRealtimeMs) {
        message.elapsedRealtimeMs = elapsedRealtimeMs;
    }

    @Override
    protected B0_2 newBuilder(Message start, boolean shared) {
        return new s1_2(start, shared);
    }

    @Override
    protected Object[] values() {
        return new Object[] {elapsedRealtimeMs, timeMs};
    }
}
