/* Stand-in for the Play Billing service connection (R8-renamed v_2): e is the client, d the API type its setup is
   logged under, d(result) hands the setup result to the state listener. */
package com.android.billingclient.api;

public class v_2 {
    public final c_2 e;
    public final int d;
    private final d_2 listener;

    public v_2(c_2 client, int apiType, d_2 listener) {
        this.e = client;
        this.d = apiType;
        this.listener = listener;
    }

    public void d(g_2 result) {
        if (listener != null) {
            listener.g(result);
        }
    }
}
