/* Stand-in for a Play Billing logging detail message holding one number (R8-renamed w1_2). */
package com.google.android.gms.internal.play_billing;

public class w1_2 extends Message {
    int value;

    /** newBuilder() */
    public static B0_2 o() {
        return new B0_2(new w1_2(), false);
    }

    public static void p(w1_2 message, int value) {
        message.value = value;
    }

    @Override
    protected Object[] values() {
        return new Object[] {value};
    }
}
