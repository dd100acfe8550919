/* Stand-in for an R8-merged Play Billing interface (A_2): the app calls only its static c, which builds the
   logging payload for an API call that succeeded. */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.p1_2;

public interface A_2 {
    static k1_2 c(int apiType, p1_2 action) {
        return k1_2.of(apiType, action);
    }
}
