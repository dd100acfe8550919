/* Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing): only the members the app calls. */
package com.android.billingclient.api;

public class BillingResult {
    /** Response code (0 = OK). */
    public int a;
    /** Sub-response code. */
    public int b;
    /** Debug message. */
    public String c;

    public BillingResult(int responseCode, int subResponseCode, String debugMessage) {
        this.a = responseCode;
        this.b = subResponseCode;
        this.c = debugMessage;
    }

    /** BillingResult.newBuilder(). */
    public static C6.A_2 a() {
        return new C6.A_2();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + c;
    }
}
