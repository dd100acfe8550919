/* Stand-in for the builder of the Play Billing logging context t1 (R8-renamed s1_2). */
package com.google.android.gms.internal.play_billing;

public class s1_2 extends B0_2 {
    s1_2(Message start, boolean shared) {
        super(start, shared);
    }

    /** Sets the timestamp. */
    public void f(long timeMs) {
        c();
        ((t1) b).timeMs = timeMs;
    }
}
