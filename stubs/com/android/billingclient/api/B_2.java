/* Stand-in for an R8-merged Play Billing interface (B_2): the app uses only its constant j. */
package com.android.billingclient.api;

public interface B_2 {
    /** SERVICE_DISCONNECTED, the result a failed reconnection completes with. */
    g_2 j = C_2.j;
}
