/* Stand-in for the Play Billing parameter builders the app fills by kind after R8 (a_2): 0 acknowledge params,
   1 old product id, 2 subscription update token, 3 query product. Only the members the app calls. */
package com.android.billingclient.api;

public class a_2 {
    public final int kind;
    /** The token or product id the builder carries. */
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }
}
