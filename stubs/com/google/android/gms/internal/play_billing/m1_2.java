/* Stand-in for the Play Billing logging message of a billing result (R8-renamed m1_2). */
package com.google.android.gms.internal.play_billing;

public class m1_2 extends Message {
    int responseCode;
    int reason;
    String debugMessage;

    /** newBuilder() */
    public static l1_2 p() {
        return new l1_2(new m1_2(), false);
    }

    public static void r(m1_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    @Override
    protected B0_2 newBuilder(Message start, boolean shared) {
        return new l1_2(start, shared);
    }

    @Override
    protected Object[] values() {
        return new Object[] {responseCode, reason, debugMessage};
    }
}
