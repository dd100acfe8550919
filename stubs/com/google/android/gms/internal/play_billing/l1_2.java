/* Stand-in for the builder of the Play Billing billing-result message m1_2 (R8-renamed l1_2). */
package com.google.android.gms.internal.play_billing;

public class l1_2 extends B0_2 {
    l1_2(Message start, boolean shared) {
        super(start, shared);
    }

    /** Sets the failure reason. */
    public void d(int reason) {
        c();
        ((m1_2) b).reason = reason;
    }

    /** Sets the response code. */
    public void e(int responseCode) {
        c();
        ((m1_2) b).responseCode = responseCode;
    }
}
