/* Stand-in for the Play Billing log record message (R8-renamed B1): a context and one payload. */
package com.google.android.gms.internal.play_billing;

public class B1 extends Message {
    t1 context;
    Message payload;

    /** newBuilder() */
    public static A1 q() {
        return new A1(new B1(), false);
    }

    /**
     * These setters store a null payload without complaint, unlike generated protobuf-lite
     * setters, which throw NullPointerException on null.
     */
    public static void o(B1 record, H1_2 payload) {
        record.payload = payload;
    }

    public static void p(B1 record, I1 payload) {
        record.payload = payload;
    }

    public static void p(B1 record, I1_2 payload) {
        record.payload = payload;
    }

    public static void r(B1 record, i1_2 payload) {
        record.payload = payload;
    }

    public static void s(B1 record, k1_2 payload) {
        record.payload = payload;
    }

    public static void t(B1 record, o1_2 payload) {
        record.payload = payload;
    }

    public static void u(B1 record, r1_2 payload) {
        record.payload = payload;
    }

    @Override
    protected B0_2 newBuilder(Message start, boolean shared) {
        return new A1(start, shared);
    }

    @Override
    protected Object[] values() {
        return new Object[] {context, payload};
    }
}
