/* Stand-in for com.android.billingclient.api.BillingResult as the app names it after R8 (g_2): the results the
   client stand-in hands out. */
package com.android.billingclient.api;

public class g_2 extends BillingResult {
    public g_2(int responseCode, String debugMessage) {
        super(responseCode, 0, debugMessage);
    }
}
