/* Stand-in for the Play Billing logging message of a failed API call (R8-renamed i1_2). */
package com.google.android.gms.internal.play_billing;

public class i1_2 extends Message {
    int apiType;
    m1_2 result;
    w1_2 detail;
    z1_2 details;

    /** newBuilder() */
    public static h1_2 r() {
        return new h1_2(new i1_2(), false);
    }

    public static void o(i1_2 message, z1_2 details) {
        message.details = details;
    }

    public static void w(i1_2 message, w1_2 detail) {
        message.detail = detail;
    }

    /** The details, an empty one when none are set. */
    public z1_2 t() {
        return details != null ? details : new z1_2();
    }

    @Override
    protected B0_2 newBuilder(Message start, boolean shared) {
        return new h1_2(start, shared);
    }

    @Override
    protected Object[] values() {
        return new Object[] {apiType, result, detail, details};
    }
}
