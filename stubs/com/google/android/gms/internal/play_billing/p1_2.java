/* Stand-in for the Play Billing logging enum of broadcast actions (R8-renamed p1_2). */
package com.google.android.gms.internal.play_billing;

public enum p1_2 {
    BROADCAST_ACTION_UNSPECIFIED,
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
