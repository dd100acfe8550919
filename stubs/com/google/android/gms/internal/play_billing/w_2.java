/* Stand-in for the Play Billing library's holder of the empty purchase list (R8-renamed w_2). */
package com.google.android.gms.internal.play_billing;

public final class w_2 {
    /** The empty list. */
    public static final p_2 e = s_2.b;

    private w_2() {
    }
}
