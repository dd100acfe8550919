/* Stand-in for a Play Billing logging payload message (optional API event; R8-renamed I1_2). The app only passes it on. */
package com.google.android.gms.internal.play_billing;

public class I1_2 extends Message {
    @Override
    protected Object[] values() {
        return new Object[0];
    }
}
