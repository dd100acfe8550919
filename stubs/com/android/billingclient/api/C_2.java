/* Stand-in for the Play Billing library's fixed BillingResult constants (R8-renamed C_2). */
package com.android.billingclient.api;

public final class C_2 {
    /** OK. */
    public static final g_2 i = new g_2(0, "");
    /** SERVICE_DISCONNECTED. */
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    /** SERVICE_TIMEOUT. */
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    /** FEATURE_NOT_SUPPORTED. */
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");

    private C_2() {
    }
}
