/* Stand-in for the Play Billing logging message of a successful API call (R8-renamed k1_2). */
package com.google.android.gms.internal.play_billing;

public class k1_2 extends Message {
    int apiType;
    w1_2 detail;
    p1_2 action;

    /** The payload for an API call of apiType that succeeded, with its broadcast action. */
    public static k1_2 of(int apiType, p1_2 action) {
        k1_2 message = new k1_2();
        message.apiType = apiType;
        message.action = action;
        return message;
    }

    /** newBuilder() */
    public static B0_2 p() {
        return new B0_2(new k1_2(), false);
    }

    public static void o(k1_2 message, int apiType) {
        message.apiType = apiType;
    }

    public static void s(k1_2 message, w1_2 detail) {
        message.detail = detail;
    }

    @Override
    protected Object[] values() {
        return new Object[] {apiType, detail, action};
    }
}
