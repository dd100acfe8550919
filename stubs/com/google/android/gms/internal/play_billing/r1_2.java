/* Stand-in for the Play Billing logging message of a broadcast action (R8-renamed r1_2). */
package com.google.android.gms.internal.play_billing;

public class r1_2 extends Message {
    int type;
    p1_2 action;
    m1_2 result;
    F1_2 status;

    /** newBuilder() */
    public static B0_2 o() {
        return new B0_2(new r1_2(), false);
    }

    public static void p(r1_2 message, p1_2 action) {
        message.action = action;
    }

    public static void q(r1_2 message, m1_2 result) {
        message.result = result;
    }

    /** Clears the billing result. */
    public static void r(r1_2 message) {
        message.result = null;
    }

    public static void s(r1_2 message, F1_2 status) {
        message.status = status;
    }

    public static void t(r1_2 message, int type) {
        message.type = type;
    }

    @Override
    protected Object[] values() {
        return new Object[] {type, action, result, status};
    }
}
