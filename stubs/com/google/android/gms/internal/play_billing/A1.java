/* Stand-in for the builder of the Play Billing log record B1 (R8-renamed A1). */
package com.google.android.gms.internal.play_billing;

public class A1 extends B0_2 {
    A1(Message start, boolean shared) {
        super(start, shared);
    }

    /** Sets the logging context. */
    public void d(t1 context) {
        c();
        ((B1) b).context = context;
    }
}
