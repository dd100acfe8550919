/* Stand-in for an R8-merged Runnable of the Play Billing library (U_2); kind selects the task:
   11 shows message (second) as a toast on the activity (first);
   19 answers a purchases query (listener second) that timed out on client (first);
   24 hands a reconnection's setup result (second) to the state listener of the reconnecting handler's client (first). */
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.C_2;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;

public class U_2 implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public U_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                Toast.makeText((Context) first, (String) second, Toast.LENGTH_SHORT).show();
                return;
            case 19:
                ((c_2) first).s(24, 9, C_2.k);
                ((PurchasesResponseListener) second).b(C_2.k, w_2.e);
                return;
            case 24: {
                c_2 client = first instanceof app.billing2.BillingTaskHandler
                        ? (c_2) ((app.billing2.BillingTaskHandler) first).holder
                        : (c_2) ((app.dispatch.ActionDispatcher) first).secondary;
                try {
                    client.B.g((g_2) second);
                } catch (Throwable th) {
                    r_2.i("BillingClient", "Exception calling onBillingSetupFinished.", th);
                }
                return;
            }
            default:
                throw new IllegalStateException("U_2 kind " + kind + " has no stand-in task");
        }
    }
}
