/* Stand-in for com.android.billingclient.api.BillingFlowParams (R8-renamed f): only the fields the app sets. */
package com.android.billingclient.api;

import java.util.ArrayList;

public class f {
    public boolean a;
    /** Subscription update params. */
    public a_2 b;
    /** Product details params. */
    public com.google.android.gms.internal.play_billing.p_2 c;
    public ArrayList d;
}
