/* Stand-in for the builder of the Play Billing failed-call message i1_2 (R8-renamed h1_2). */
package com.google.android.gms.internal.play_billing;

public class h1_2 extends B0_2 {
    h1_2(Message start, boolean shared) {
        super(start, shared);
    }

    /** Sets the billing result from its builder. */
    public void d(B0_2 resultBuilder) {
        c();
        ((i1_2) b).result = (m1_2) resultBuilder.a();
    }

    /** Sets the API type. */
    public void f(int apiType) {
        c();
        ((i1_2) b).apiType = apiType;
    }
}
