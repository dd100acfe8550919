/* Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams (R8-renamed e_2). After R8 its
   builder is the app's merged class ActivityBinding. */
package com.android.billingclient.api;

import app.billing2.ActivityBinding;

public class e_2 {
    /** Product details. */
    public final l_2 b;
    public final String offerToken;

    public e_2(ActivityBinding builder) {
        this.b = (l_2) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }
}
