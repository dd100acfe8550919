/* Stand-in for the Play Billing alternative client (R8-renamed z_2): answers as c_2 does. */
package com.android.billingclient.api;

import android.content.Context;

import app.billing.BillingLifecycle;

public class z_2 extends c_2 {
    public z_2(x2.e_2 params, Context context, BillingLifecycle listener, b_2 builder) {
        super(params, context, listener, builder);
    }

    public z_2(x2.e_2 params, Context context, b_2 builder) {
        super(params, context, builder);
    }
}
