/* Stand-in for the Play Billing logging details message (R8-renamed z1_2). */
package com.google.android.gms.internal.play_billing;

public class z1_2 extends Message {
    boolean shouldLogImpressions;

    public static void p(z1_2 message, boolean shouldLogImpressions) {
        message.shouldLogImpressions = shouldLogImpressions;
    }

    @Override
    protected B0_2 newBuilder(Message start, boolean shared) {
        return new x1_2(start, shared);
    }

    @Override
    protected Object[] values() {
        return new Object[] {shouldLogImpressions};
    }
}
