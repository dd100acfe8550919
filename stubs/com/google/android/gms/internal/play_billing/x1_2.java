/* Stand-in for the builder of the Play Billing logging details message z1_2 (R8-renamed x1_2). */
package com.google.android.gms.internal.play_billing;

public class x1_2 extends B0_2 {
    x1_2(Message start, boolean shared) {
        super(start, shared);
    }
}
